/*
 * Stores a like, made of a created time, a memory id and a from string, as a flat Realm object,
 * and copies it to and from CLike. CLike is imported from the
 * kr.co.talvatix.between.api.model.attachment package, not from this one. With no nested types,
 * both directions copy the three values one to one, nulls included. equals compares all three
 * through the getters.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import io.realm.RLikeRealmProxyInterface;
import io.realm.RealmObject;
import kr.co.talvatix.between.api.model.attachment.CLike;

public class RLike extends RealmObject implements RLikeRealmProxyInterface {

    /**
     * A boxed Long, so a missing time stays null instead of becoming 0.
     */
    private Long	createdTime;
    private String	memoryId;
    private String	from;

    public RLike(){

    }

    /**
     * The object must not be null. The values are copied with no checks, so a null in the source
     * stays null here.
     */
    public RLike(CLike object){

        setCreatedTime(object.getCreatedTime());

        setMemoryId(object.getMemoryId());

        setFrom(object.getFrom());

    }

    /**
     * 
     * Set {@link Long}.
     * 
     * @param createdTime {@link Long}
     */
    public void setCreatedTime(Long createdTime){
        this.realmSet$createdTime(createdTime);
    }

    /**
     * 
     * Get {@link Long}.
     * 
     * @return {@link Long}
     */
    public Long getCreatedTime(){
        return this.realmGet$createdTime();
    }

    /**
     * 
     * Set {@link String}.
     * 
     * @param memoryId {@link String}
     */
    public void setMemoryId(String memoryId){
        this.realmSet$memoryId(memoryId);
    }

    /**
     * 
     * Get {@link String}.
     * 
     * @return {@link String}
     */
    public String getMemoryId(){
        return this.realmGet$memoryId();
    }

    /**
     * 
     * Set {@link String}.
     * 
     * @param from {@link String}
     */
    public void setFrom(String from){
        this.realmSet$from(from);
    }

    /**
     * 
     * Get {@link String}.
     * 
     * @return {@link String}
     */
    public String getFrom(){
        return this.realmGet$from();
    }

    /**
     * A null argument gives null. Otherwise it builds a new CLike carrying the same three values,
     * read through the getters.
     */
    public static CLike toCObject(RLike object){
        CLike cobj = null;

        if(object == null){
            cobj = null;
        }else{
            cobj = new CLike();

            cobj.setCreatedTime(object.getCreatedTime());

            cobj.setMemoryId(object.getMemoryId());

            cobj.setFrom(object.getFrom());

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
            // Exact class match is required, and an exception anywhere in the comparison yields
            // false.
            if (obj == null || getClass() != obj.getClass()) return false;

            RLike that = (RLike) obj;
            // Objects.equal compares the boxed values by value, so two separate Long instances
            // holding the same number are equal.
            if (!com.google.common.base.Objects.equal(this.getCreatedTime(), that.getCreatedTime())) return false;
            if (!com.google.common.base.Objects.equal(this.getMemoryId(), that.getMemoryId())) return false;
            if (!com.google.common.base.Objects.equal(this.getFrom(), that.getFrom())) return false;

            return true;

        } catch(Exception e) {
            return false;
        }

    }
    
    /* Auto generated realm functions */

    @Override
    public Long realmGet$createdTime() {
        return this.createdTime;
    }
    @Override
    public void realmSet$createdTime(Long value) {
        this.createdTime = value;
    }
    
    
    
    
    @Override
    public String realmGet$memoryId() {
        return this.memoryId;
    }
    @Override
    public void realmSet$memoryId(String value) {
        this.memoryId = value;
    }
    
    
    
    
    @Override
    public String realmGet$from() {
        return this.from;
    }
    @Override
    public void realmSet$from(String value) {
        this.from = value;
    }
    
    
    
    
    
}
