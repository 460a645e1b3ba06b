/*
 * Stores a reference, made of a reference string and a type, as a Realm object, and converts it to
 * and from CReference. The CType enum is stored as its string form. toCObject parses it back with
 * CType.valueOf and uses CType.UNKNOWN for text that names no constant. equals compares both
 * stored strings.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import io.realm.RReferenceRealmProxyInterface;
import io.realm.RealmObject;

import kr.co.talvatix.android.couple.between.api.model.CType;

public class RReference extends RealmObject implements RReferenceRealmProxyInterface {

    private String	reference;
    /**
     * Holds the result of the source type's toString(), or null when the source had no type.
     */
    private String	type;

    public RReference(){

    }

    /**
     * The object must not be null. The reference string is copied as is, while the type is
     * converted only when it is present.
     */
    public RReference(CReference object){

        setReference(object.getReference());

        // Guarded because calling toString() on a null type would throw.
        if(object.getType() != null) setType(object.getType().toString());

    }

    /**
     * 
     * Set {@link String}.
     * 
     * @param reference {@link String}
     */
    public void setReference(String reference){
        this.realmSet$reference(reference);
    }

    /**
     * 
     * Get {@link String}.
     * 
     * @return {@link String}
     */
    public String getReference(){
        return this.realmGet$reference();
    }

    /**
     * 
     * Set the name of a {@link CType}.
     * 
     */
    public void setType(String type){
        this.realmSet$type(type);
    }

    /**
     * 
     * Get the name of a {@link CType}.
     * 
     */
    public String getType(){
        return this.realmGet$type();
    }

    /**
     * A null argument gives null. Otherwise it returns a new CReference with the reference copied
     * and the type parsed back.
     */
    public static CReference toCObject(RReference object){
        CReference cobj = null;

        if(object == null){
            cobj = null;
        }else{
            cobj = new CReference();

            cobj.setReference(object.getReference());

            // CType.valueOf throws on a null name, so a null stored type stays unset.
            if(object.getType() != null) {
                try {
                    // Only an exact, case-sensitive constant name parses successfully.
                    cobj.setType(kr.co.talvatix.android.couple.between.api.model.CType.valueOf(object.getType()));
                } catch (IllegalArgumentException _err) {
                    // Any unparseable type string falls back to CType.UNKNOWN, so reading a stored
                    // reference does not fail on its type.
                    cobj.setType(CType.UNKNOWN);
                }
            }

        }
        return cobj;
    }

    /**
     * 
     * Check if this object is equal to given object.
     * 
     * @param obj {@link Object}
     * @return {@code true} if equal
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        try {
            if (obj == null || getClass() != obj.getClass()) return false;

            RReference that = (RReference) obj;
            if (!com.google.common.base.Objects.equal(this.getReference(), that.getReference())) return false;
            // Types are compared as the stored strings, so two references with the same
            // unparseable type string are equal.
            if (!com.google.common.base.Objects.equal(this.getType(), that.getType())) return false;

            return true;

        } catch(Exception e) {
            return false;
        }

    }
    
    /* Auto generated realm functions */

    @Override
    public String realmGet$reference() {
        return this.reference;
    }
    @Override
    public void realmSet$reference(String value) {
        this.reference = value;
    }
    
    
    
    
    @Override
    public String realmGet$type() {
        return this.type;
    }
    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }
    
    
    
    
    
}
