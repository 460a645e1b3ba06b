/*
 * Stores a sticker attachment as a Realm object and converts it to and from CStickerAttachment.
 * The attachment has a sticker id, a list of RStickerSource entries, a width, a height, a source
 * string and a sticker token. Scalar values are copied one to one, nulls included. The source list
 * is rebuilt element by element with RStickerSource's constructor going in and its static
 * toCObject going out. Access goes through the realmGet$/realmSet$ methods, and equals compares
 * all six fields.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import io.realm.RStickerAttachmentRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerSource;
import kr.co.talvatix.android.couple.between.sticker.model.RStickerSource;

public class RStickerAttachment extends RealmObject implements RStickerAttachmentRealmProxyInterface {

    private String				stickerId;
    /**
     * Null when the source had no source list. This is separate from the single source string
     * field.
     */
    private RealmList<RStickerSource>	sources;
    /**
     * Width and height are boxed, so an unknown size stays null instead of becoming 0.
     */
    private Integer				width;
    private String				source;
    private String				stickerToken;
    private Integer				height;

    public RStickerAttachment(){

    }

    /**
     * The object must not be null. Only the source list gets a null check, and every other value
     * is copied directly.
     */
    public RStickerAttachment(CStickerAttachment object){

        setStickerId(object.getStickerId());

        // A null list leaves sources null, while an empty list gives an empty RealmList.
        if(object.getSources() != null){
            RealmList<RStickerSource> _tmpValue = new RealmList<>();
            for(CStickerSource _itr : object.getSources()) {
                // Null entries are dropped: a list [a, null] becomes a single RStickerSource.
                if(_itr != null) _tmpValue.add(new RStickerSource(_itr));
            }
            setSources(_tmpValue);
        }

        setWidth(object.getWidth());

        setSource(object.getSource());

        setStickerToken(object.getStickerToken());

        setHeight(object.getHeight());

    }

    /**
     * 
     * Set {@link String}.
     * 
     * @param stickerId {@link String}
     */
    public void setStickerId(String stickerId){
        this.realmSet$stickerId(stickerId);
    }

    /**
     * 
     * Get {@link String}.
     * 
     * @return {@link String}
     */
    public String getStickerId(){
        return this.realmGet$stickerId();
    }

    /**
     * 
     * Set {@link RealmList} of {@link RStickerSource}.
     * 
     * @param sources {@link RealmList} of {@link RStickerSource}
     */
    public void setSources(RealmList<RStickerSource> sources){
        this.realmSet$sources(sources);
    }

    /**
     * 
     * Get {@link RealmList} of {@link RStickerSource}.
     * 
     * @return {@link RealmList} of {@link RStickerSource}
     */
    public RealmList<RStickerSource> getSources(){
        return this.realmGet$sources();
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
     * Set {@link String}.
     * 
     * @param stickerToken {@link String}
     */
    public void setStickerToken(String stickerToken){
        this.realmSet$stickerToken(stickerToken);
    }

    /**
     * 
     * Get {@link String}.
     * 
     * @return {@link String}
     */
    public String getStickerToken(){
        return this.realmGet$stickerToken();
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
     * A null argument gives null. Otherwise it builds a new CStickerAttachment in the same field
     * order as the constructor.
     */
    public static CStickerAttachment toCObject(RStickerAttachment object){
        CStickerAttachment cobj = null;

        if(object == null){
            cobj = null;
        }else{
            cobj = new CStickerAttachment();

            cobj.setStickerId(object.getStickerId());

            if(object.getSources() != null){
                // The sources go into a new ArrayList, so the result does not share the RealmList.
                java.util.List<CStickerSource> _tmpValue = new java.util.ArrayList<CStickerSource>();
                for(RStickerSource _itr : object.getSources()) {
                    // Null elements are skipped, matching the constructor, so a stored list with a
                    // null comes back shorter by one.
                    if(_itr != null) _tmpValue.add(kr.co.talvatix.android.couple.between.sticker.model.RStickerSource.toCObject(_itr
                                            ));
                }
                cobj.setSources(_tmpValue);
            }

            // The size and string values are copied as is, with nulls kept as null.
            cobj.setWidth(object.getWidth());

            cobj.setSource(object.getSource());

            cobj.setStickerToken(object.getStickerToken());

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
        try {
            // Exact class match is required, and any exception during the comparison yields false.
            if (obj == null || getClass() != obj.getClass()) return false;

            RStickerAttachment that = (RStickerAttachment) obj;
            if (!com.google.common.base.Objects.equal(this.getStickerId(), that.getStickerId())) return false;
            // The source lists are compared with Objects.equal, so two null lists are equal and
            // null against an empty list is not.
            if (!com.google.common.base.Objects.equal(this.getSources(), that.getSources())) return false;
            if (!com.google.common.base.Objects.equal(this.getWidth(), that.getWidth())) return false;
            if (!com.google.common.base.Objects.equal(this.getSource(), that.getSource())) return false;
            if (!com.google.common.base.Objects.equal(this.getStickerToken(), that.getStickerToken())) return false;
            if (!com.google.common.base.Objects.equal(this.getHeight(), that.getHeight())) return false;

            return true;

        } catch(Exception e) {
            return false;
        }

    }
    
    /* Auto generated realm functions */

    @Override
    public String realmGet$source() {
        // Reads the raw field. The public getters and setters call these realmGet$/realmSet$
        // methods rather than the fields themselves.
        return this.source;
    }
    @Override
    public void realmSet$source(String value) {
        this.source = value;
    }
    
    
    
    
    @Override
    public String realmGet$stickerToken() {
        return this.stickerToken;
    }
    @Override
    public void realmSet$stickerToken(String value) {
        this.stickerToken = value;
    }
    
    
    
    
    @Override
    public RealmList realmGet$sources() {
        return this.sources;
    }
    @Override
    public void realmSet$sources(RealmList value) {
        this.sources = value;
    }
    
    
    
    
    @Override
    public String realmGet$stickerId() {
        return this.stickerId;
    }
    @Override
    public void realmSet$stickerId(String value) {
        this.stickerId = value;
    }
    
    
    
    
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
    
    
    
    
    
}
