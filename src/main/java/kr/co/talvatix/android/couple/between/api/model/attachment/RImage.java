package kr.co.talvatix.android.couple.between.api.model.attachment;

import io.realm.RImageRealmProxyInterface;
import io.realm.RealmObject;

/**
 * Realm-stored copy of a CImage: width, source and height.
 */
public class RImage extends RealmObject implements RImageRealmProxyInterface {

    /**
     * The dimensions are boxed Integers, so null stands for "not given" and is kept apart from
     * zero.
     */
    private Integer	width;
    private String	source;
    private Integer	height;

    public RImage(){

    }

    /**
     * Copies all three fields directly, nulls included; the argument itself must not be null.
     */
    public RImage(CImage object){

        setWidth(object.getWidth());

        setSource(object.getSource());

        setHeight(object.getHeight());

    }

    /**
     * 
     * Set {@link Integer}.
     * 
     * @param width {@link Integer}
     */
    public void setWidth(Integer width){
        this.realmSet$width(width);
    }

    /**
     * 
     * Get {@link Integer}.
     * 
     * @return {@link Integer}
     */
    public Integer getWidth(){
        return this.realmGet$width();
    }

    /**
     * 
     * Set {@link String}.
     * 
     * @param source {@link String}
     */
    public void setSource(String source){
        this.realmSet$source(source);
    }

    /**
     * 
     * Get {@link String}.
     * 
     * @return {@link String}
     */
    public String getSource(){
        return this.realmGet$source();
    }

    /**
     * 
     * Set {@link Integer}.
     * 
     * @param height {@link Integer}
     */
    public void setHeight(Integer height){
        this.realmSet$height(height);
    }

    /**
     * 
     * Get {@link Integer}.
     * 
     * @return {@link Integer}
     */
    public Integer getHeight(){
        return this.realmGet$height();
    }

    /**
     * Returns null for a null input, otherwise a field-for-field copy.
     */
    public static CImage toCObject(RImage object){
        CImage cobj = null;

        if(object == null){
            cobj = null;
        }else{
            cobj = new CImage();

            cobj.setWidth(object.getWidth());

            cobj.setSource(object.getSource());

            cobj.setHeight(object.getHeight());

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
        // Exceptions while comparing make equals return false.
        try {
            if (obj == null || getClass() != obj.getClass()) return false;

            RImage that = (RImage) obj;
            // Equal only when width, source and height all match; two nulls match.
            if (!com.google.common.base.Objects.equal(this.getWidth(), that.getWidth())) return false;
            if (!com.google.common.base.Objects.equal(this.getSource(), that.getSource())) return false;
            if (!com.google.common.base.Objects.equal(this.getHeight(), that.getHeight())) return false;

            return true;

        } catch(Exception e) {
            return false;
        }

    }
    
    /* Auto generated realm functions */

    @Override
    public Integer realmGet$width() {
        return this.width;
    }
    @Override
    public void realmSet$width(Integer value) {
        this.width = value;
    }
    
    
    
    
    @Override
    public Integer realmGet$height() {
        return this.height;
    }
    @Override
    public void realmSet$height(Integer value) {
        this.height = value;
    }
    
    
    
    
    @Override
    public String realmGet$source() {
        return this.source;
    }
    @Override
    public void realmSet$source(String value) {
        this.source = value;
    }
    
    
    
    
    
}
