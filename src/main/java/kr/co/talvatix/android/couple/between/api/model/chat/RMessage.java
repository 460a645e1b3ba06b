/*
 * Stores a chat message as a database object keyed by its id. It holds created and updated times
 * as Longs, a content type, a sender, a body and a list of attachments. The constructor copies a
 * CMessage and converts each attachment into an RAttachment. toCObject rebuilds a CMessage with a
 * fresh ArrayList of CAttachment. The public getters and setters route through the
 * realmGet$/realmSet$ accessors, and equals compares all seven fields.
 */
package kr.co.talvatix.android.couple.between.api.model.chat;

import com.google.common.base.Objects;

import io.realm.RealmList;
import io.realm.RMessageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.android.couple.between.api.model.attachment.RAttachment;

public class RMessage extends RealmObject implements RMessageRealmProxyInterface {
    /**
     * Both timestamps are copied unchanged in each direction and may be null. No unit conversion
     * happens here.
     */
    private Long createdTime;
    private Long updatedTime;
    private RealmList<RAttachment> attachments;
    private String contentType;
    private String from;
    /**
     * id is the primary key and is marked required. It must be non-null, and unique among stored
     * messages, before the object is saved.
     */
    @PrimaryKey
    @Required
    private String id;
    private String content;

    public RMessage(){
    }

    /**
     * The argument must be non-null. Apart from the attachments, every field is copied verbatim,
     * including nulls.
     */
    public RMessage(CMessage obj){
        setCreatedTime(obj.getCreatedTime());
        setUpdatedTime(obj.getUpdatedTime());
        
        // Null attachments are skipped, so [a, null] stores one attachment. A null list leaves
        // attachments null rather than empty.
        if(obj.getAttachments() != null) {
            RealmList<RAttachment> objs = new RealmList<RAttachment>();
            for(CAttachment item : obj.getAttachments()) {
                if(item != null) objs.add(new RAttachment(item));
            }

            setAttachments(objs);
        }
        setContentType(obj.getContentType());
        setFrom(obj.getFrom());
        // The id is copied as-is. A CMessage without an id gives an object that cannot be stored
        // under the required primary key.
        setId(obj.getId());
        setContent(obj.getContent());
    }

    public void setCreatedTime(Long createdTime){
        realmSet$createdTime(createdTime);
    }

    public Long getCreatedTime(){
        return realmGet$createdTime();
    }

    public void setUpdatedTime(Long updatedTime){
        realmSet$updatedTime(updatedTime);
    }

    public Long getUpdatedTime(){
        return realmGet$updatedTime();
    }

    public void setAttachments(RealmList<RAttachment> attachments){
        realmSet$attachments(attachments);
    }

    public RealmList<RAttachment> getAttachments(){
        return realmGet$attachments();
    }

    public void setContentType(String contentType){
        realmSet$contentType(contentType);
    }

    public String getContentType(){
        return realmGet$contentType();
    }

    public void setFrom(String from){
        realmSet$from(from);
    }

    public String getFrom(){
        return realmGet$from();
    }

    public void setId(String id){
        realmSet$id(id);
    }

    public String getId(){
        return realmGet$id();
    }

    public void setContent(String content){
        realmSet$content(content);
    }

    public String getContent(){
        return realmGet$content();
    }

    /**
     * A null input returns null. Otherwise each field is copied back in the same order as the
     * constructor.
     */
    public static CMessage toCObject(RMessage obj) {
        CMessage ret = null;

        if(obj == null)  ret = null;
        else {
            ret = new CMessage();

            ret.setCreatedTime(obj.getCreatedTime());
            ret.setUpdatedTime(obj.getUpdatedTime());
            
            // A new ArrayList is built on each call, so changing the returned list does not touch
            // the stored RealmList.
            if(obj.getAttachments() != null) {
                List<CAttachment> objs = new ArrayList<CAttachment>();
                for(RAttachment item : obj.getAttachments()) {
                    // Each RAttachment converts through its own toCObject, and null elements are
                    // skipped as in the constructor.
                    if(item != null) objs.add(RAttachment.toCObject(item));
                }

                ret.setAttachments(objs);
            }
            ret.setContentType(obj.getContentType());
            ret.setFrom(obj.getFrom());
            ret.setId(obj.getId());
            ret.setContent(obj.getContent());
        }

        return ret;
    }

    @Override
    public boolean equals(Object obj){
        // Any exception raised while the fields are read yields false instead of being thrown.
        try {
            if (this != obj) {
                if (obj == null || getClass() != obj.getClass()) return false;
                RMessage comp = (RMessage)obj;

                if(!Objects.equal(getCreatedTime(), comp.getCreatedTime())) return false;
                if(!Objects.equal(getUpdatedTime(), comp.getUpdatedTime())) return false;
                // The attachments are compared through the list's own equals, which relies on each
                // element's equals.
                if(!Objects.equal(getAttachments(), comp.getAttachments())) return false;
                if(!Objects.equal(getContentType(), comp.getContentType())) return false;
                if(!Objects.equal(getFrom(), comp.getFrom())) return false;
                // Matching ids are not enough: two messages with the same id but different content
                // or times compare unequal.
                if(!Objects.equal(getId(), comp.getId())) return false;
                if(!Objects.equal(getContent(), comp.getContent())) return false;

            }

            return true;
        } catch (Exception e) { return false; }
    }

    /**
     * The public getters and setters delegate to these proxy-interface accessors rather than
     * reading the fields directly.
     */
    @Override
    public Long realmGet$createdTime() {
        return createdTime;
    }

    @Override
    public void realmSet$createdTime(Long value) {
        this.createdTime = value;
    }

    @Override
    public Long realmGet$updatedTime() {
        return updatedTime;
    }

    @Override
    public void realmSet$updatedTime(Long value) {
        this.updatedTime = value;
    }

    @Override
    public RealmList<RAttachment> realmGet$attachments() {
        return attachments;
    }

    @Override
    public void realmSet$attachments(RealmList<RAttachment> value) {
        this.attachments = value;
    }

    @Override
    public String realmGet$contentType() {
        return contentType;
    }

    @Override
    public void realmSet$contentType(String value) {
        this.contentType = value;
    }

    @Override
    public String realmGet$from() {
        return from;
    }

    @Override
    public void realmSet$from(String value) {
        this.from = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }
}
