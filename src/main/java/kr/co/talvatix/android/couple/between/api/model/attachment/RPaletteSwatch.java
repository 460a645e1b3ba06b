/*
 * Stores one palette swatch, a tag and an rgb integer, as a Realm object, and converts it to and
 * from CPaletteSwatch. The enum tag is kept as a string. toCObject turns it back into a
 * CPaletteSwatchTag and falls back to UNKNOWN when the stored text matches no constant.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import io.realm.RPaletteSwatchRealmProxyInterface;
import io.realm.RealmObject;

public class RPaletteSwatch extends RealmObject implements RPaletteSwatchRealmProxyInterface {

    // Stored as the name of a CPaletteSwatchTag.
    private String	tag;
    /**
     * A boxed Integer, copied unchanged in both directions; null means no value.
     */
    private Integer	rgb;

    public RPaletteSwatch(){

    }

    public RPaletteSwatch(CPaletteSwatch object){
        // The null check matters because calling toString() on a null tag would throw. A null tag
        // leaves the field null.
        if(object.getTag() != null) setTag(object.getTag().toString());

        setRgb(object.getRgb());
    }

    /**
     * 
     * Set {@link String}.
     * 
     */
    public void setTag(String tag){
        this.realmSet$tag(tag);
    }

    /**
     * 
     * Get {@link String}.
     * 
     */
    public String getTag(){
        return this.realmGet$tag();
    }

    /**
     * 
     * Set {@link Integer}.
     * 
     * @param rgb {@link Integer}
     */
    public void setRgb(Integer rgb){
        this.realmSet$rgb(rgb);
    }

    /**
     * 
     * Get {@link Integer}.
     * 
     * @return {@link Integer}
     */
    public Integer getRgb(){
        return this.realmGet$rgb();
    }

    /**
     * A null argument gives null. Otherwise it builds a new CPaletteSwatch with the tag parsed
     * back and rgb copied as is.
     */
    public static CPaletteSwatch toCObject(RPaletteSwatch object){
        CPaletteSwatch cobj = null;

        if(object == null){
            cobj = null;
        }else{
            cobj = new CPaletteSwatch();

            // Enum.valueOf throws on a null name, so a null tag is skipped and stays unset on the
            // result.
            if(object.getTag() != null) {
                try {
                    // valueOf matches constant names exactly and by case, so the stored name of an
                    // existing constant maps back to that constant.
                    cobj.setTag(Enum.<CPaletteSwatchTag>valueOf(CPaletteSwatchTag.class, object.getTag()));
                } catch (IllegalArgumentException _err) {
                    // Text with no matching constant, such as a misspelled name, becomes UNKNOWN
                    // instead of failing the whole conversion.
                    cobj.setTag(CPaletteSwatchTag.UNKNOWN);
                }
            }

            cobj.setRgb(object.getRgb());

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

            RPaletteSwatch that = (RPaletteSwatch) obj;
            // Tags are compared as stored strings, not as enum values.
            if (!com.google.common.base.Objects.equal(this.getTag(), that.getTag())) return false;
            if (!com.google.common.base.Objects.equal(this.getRgb(), that.getRgb())) return false;

            return true;

        } catch(Exception e) {
            return false;
        }

    }
    
    /* Auto generated realm functions */

    @Override
    public String realmGet$tag() {
        return this.tag;
    }
    @Override
    public void realmSet$tag(String value) {
        this.tag = value;
    }
    
    
    
    
    @Override
    public Integer realmGet$rgb() {
        return this.rgb;
    }
    @Override
    public void realmSet$rgb(Integer value) {
        this.rgb = value;
    }
    
    
    
    
    
}
