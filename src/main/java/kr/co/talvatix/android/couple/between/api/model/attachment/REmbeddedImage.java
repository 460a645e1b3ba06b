/*
 * Stores an embedded image, made of a list of RImage entries and an optional RPalette, as a Realm
 * object, and converts it to and from CEmbeddedImage. The constructor builds the nested R objects
 * from the C values. toCObject turns them back with RImage.toCObject and RPalette.toCObject.
 * Access goes through the realmGet$/realmSet$ methods, and equals compares both fields.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import io.realm.REmbeddedImageRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

public class REmbeddedImage extends RealmObject implements REmbeddedImageRealmProxyInterface {

    /**
     * Null when the source had no image list. Otherwise it holds one RImage for each non-null
     * source entry, in source order.
     */
    private RealmList<RImage>	images;
    private RPalette			palette;

    public REmbeddedImage(){

    }

    /**
     * The object must not be null. A null image list or palette in the source leaves the matching
     * field null here.
     */
    public REmbeddedImage(CEmbeddedImage object){

        if(object.getImages() != null){
            RealmList<RImage> _tmpValue = new RealmList<>();
            for(CImage _itr : object.getImages()) {
                // Null source entries are skipped, so [img1, null] yields a one-element RealmList.
                if(_itr != null) _tmpValue.add(new RImage(_itr));
            }
            setImages(_tmpValue);
        }

        if(object.getPalette() != null){
            setPalette(new RPalette(object.getPalette()));
        }

    }

    /**
     * 
     * Set {@link RealmList} of {@link RImage}.
     * 
     * @param images {@link RealmList} of {@link RImage}
     */
    public void setImages(RealmList<RImage> images){
        this.realmSet$images(images);
    }

    /**
     * 
     * Get {@link RealmList} of {@link RImage}.
     * 
     * @return {@link RealmList} of {@link RImage}
     */
    public RealmList<RImage> getImages(){
        return this.realmGet$images();
    }

    /**
     * 
     * Set {@link RPalette}.
     * 
     * @param palette {@link RPalette}
     */
    public void setPalette(RPalette palette){
        this.realmSet$palette(palette);
    }

    /**
     * 
     * Get {@link RPalette}.
     * 
     * @return {@link RPalette}
     */
    public RPalette getPalette(){
        return this.realmGet$palette();
    }

    /**
     * Returns null for a null argument. Otherwise it returns a new CEmbeddedImage whose image list
     * is a fresh ArrayList, again without null entries, and whose palette is converted only when
     * present.
     */
    public static CEmbeddedImage toCObject(REmbeddedImage object){
        CEmbeddedImage cobj = null;

        if(object == null){
            cobj = null;
        }else{
            cobj = new CEmbeddedImage();

            if(object.getImages() != null){
                java.util.List<CImage> _tmpValue = new java.util.ArrayList<CImage>();
                for(RImage _itr : object.getImages()) {
                    if(_itr != null) _tmpValue.add(kr.co.talvatix.android.couple.between.api.model.attachment.RImage.toCObject(_itr));
                }
                cobj.setImages(_tmpValue);
            }

            if(object.getPalette() != null){
                cobj.setPalette(kr.co.talvatix.android.couple.between.api.model.attachment.RPalette.toCObject(object.getPalette()
                            ));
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
            // The class must match exactly, and any exception during the comparison makes the
            // result false.
            if (obj == null || getClass() != obj.getClass()) return false;

            REmbeddedImage that = (REmbeddedImage) obj;
            // Null-safe comparison: two null image lists count as equal, while null against an
            // empty list does not.
            if (!com.google.common.base.Objects.equal(this.getImages(), that.getImages())) return false;
            if (!com.google.common.base.Objects.equal(this.getPalette(), that.getPalette())) return false;

            return true;

        } catch(Exception e) {
            return false;
        }

    }
    
    /* Auto generated realm functions */

    @Override
    public RealmList realmGet$images() {
        return this.images;
    }
    @Override
    public void realmSet$images(RealmList value) {
        this.images = value;
    }
    
    
    
    
    @Override
    public RPalette realmGet$palette() {
        return this.palette;
    }
    @Override
    public void realmSet$palette(RPalette value) {
        this.palette = value;
    }
    
    
    
    
    
}
