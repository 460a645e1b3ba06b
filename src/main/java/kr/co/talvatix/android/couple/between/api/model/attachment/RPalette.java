/*
 * Stores a colour palette as a Realm list of RPaletteSwatch entries and converts it to and from
 * CPalette. Both directions build a new list element by element and skip nulls. Each swatch is
 * converted by RPaletteSwatch's constructor or its static toCObject.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import io.realm.RPaletteRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

public class RPalette extends RealmObject implements RPaletteRealmProxyInterface {

    /**
     * Null when the source palette had no swatch list. An empty source list gives an empty
     * RealmList.
     */
    private RealmList<RPaletteSwatch>	swatches;

    public RPalette(){

    }

    /**
     * The object must not be null. The swatch list is rebuilt rather than shared.
     */
    public RPalette(CPalette object){

        if(object.getSwatches() != null){
            RealmList<RPaletteSwatch> _tmpValue = new RealmList<>();
            for(CPaletteSwatch _itr : object.getSwatches()) {
                // Null swatches are dropped: [s1, null, s2] becomes two RPaletteSwatch entries in
                // the same order.
                if(_itr != null) _tmpValue.add(new RPaletteSwatch(_itr));
            }
            setSwatches(_tmpValue);
        }

    }

    /**
     * 
     * Set {@link RealmList} of {@link RPaletteSwatch}.
     * 
     * @param swatches {@link RealmList} of {@link RPaletteSwatch}
     */
    public void setSwatches(RealmList<RPaletteSwatch> swatches){
        this.realmSet$swatches(swatches);
    }

    /**
     * 
     * Get {@link RealmList} of {@link RPaletteSwatch}.
     * 
     * @return {@link RealmList} of {@link RPaletteSwatch}
     */
    public RealmList<RPaletteSwatch> getSwatches(){
        return this.realmGet$swatches();
    }

    /**
     * Returns null for a null argument. Otherwise the swatches go into a new ArrayList, with null
     * elements skipped, and a null list stays unset.
     */
    public static CPalette toCObject(RPalette object){
        CPalette cobj = null;

        if(object == null){
            cobj = null;
        }else{
            cobj = new CPalette();

            if(object.getSwatches() != null){
                java.util.List<CPaletteSwatch> _tmpValue = new java.util.ArrayList<CPaletteSwatch>();
                for(RPaletteSwatch _itr : object.getSwatches()) {
                    if(_itr != null) _tmpValue.add(kr.co.talvatix.android.couple.between.api.model.attachment.RPaletteSwatch.toCObject(_itr));
                }
                cobj.setSwatches(_tmpValue);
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

            RPalette that = (RPalette) obj;
            // The swatch lists decide equality; two palettes with null lists are equal.
            if (!com.google.common.base.Objects.equal(this.getSwatches(), that.getSwatches())) return false;

            return true;

        } catch(Exception e) {
            return false;
        }

    }
    
    /* Auto generated realm functions */

    @Override
    public RealmList realmGet$swatches() {
        return this.swatches;
    }
    @Override
    public void realmSet$swatches(RealmList value) {
        this.swatches = value;
    }
    
    
    
    
    
}
