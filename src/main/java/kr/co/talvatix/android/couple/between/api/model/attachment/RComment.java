/*
 * Stores a comment in Realm and converts it to and from the CComment model. The constructor copies
 * the times, sender, id and message directly and wraps a present attachment in RAttachment;
 * toCObject reverses this through RAttachment.toCObject. Public accessors route through the
 * realmGet$ and realmSet$ methods of RCommentRealmProxyInterface, and equals compares all six
 * fields.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.google.common.base.Objects;

import io.realm.RCommentRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class RComment extends RealmObject implements RCommentRealmProxyInterface {
    @PrimaryKey @Required
    private String id;
    /**
     * Boxed, so unknown times stay null; the values are copied unchanged in both directions.
     */
    private Long createdTime;
    private Long updatedTime;
    private String message;
    /**
     * Sender value copied as given; it is only stored and compared here.
     */
    private String from;
    /**
     * Held as its own RAttachment; null when the comment has none.
     */
    private RAttachment attachment;

    public RComment() {
    }

    /**
     * v must not be null; a null attachment leaves the field null, and the other fields are copied
     * even when null.
     */
    public RComment(CComment v) {

        setCreatedTime(v.getCreatedTime());
        setUpdatedTime(v.getUpdatedTime());
        if (v.getAttachment() != null) {
            setAttachment(new RAttachment(v.getAttachment()));
        }
        setFrom(v.getFrom());
        setId(v.getId());
        setMessage(v.getMessage());
    }

    public void setCreatedTime(Long createdTime) {
        realmSet$createdTime(createdTime);
    }

    public Long getCreatedTime() {
        return realmGet$createdTime();
    }

    public void setUpdatedTime(Long updatedTime) {
        realmSet$updatedTime(updatedTime);
    }

    public Long getUpdatedTime() {
        return realmGet$updatedTime();
    }

    public void setAttachment(RAttachment attachment) {
        realmSet$attachment(attachment);
    }

    public RAttachment getAttachment() {
        return realmGet$attachment();
    }

    public void setFrom(String from) {
        realmSet$from(from);
    }

    public String getFrom() {
        return realmGet$from();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public String getMessage() {
        return realmGet$message();
    }

    /**
     * Returns null for a null argument; otherwise builds a new CComment and converts the
     * attachment through RAttachment.toCObject only when one is stored.
     */
    public static CComment toCObject(RComment v) {
        if (v == null) {
            return null;
        }

        CComment ret = new CComment();

        ret.setCreatedTime(v.getCreatedTime());
        ret.setUpdatedTime(v.getUpdatedTime());
        if (v.getAttachment() != null) {
            ret.setAttachment(RAttachment.toCObject(v.getAttachment()));
        }
        ret.setFrom(v.getFrom());
        ret.setId(v.getId());
        ret.setMessage(v.getMessage());

        return ret;
    }

    /**
     * Equal only for the same runtime class with all six fields equal, the attachment through
     * RAttachment.equals; an exception from any getter gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        try {
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            final RComment that = (RComment) other;
            if (!Objects.equal(this.getCreatedTime(), that.getCreatedTime())) {
                return false;
            }
            if (!Objects.equal(this.getUpdatedTime(), that.getUpdatedTime())) {
                return false;
            }
            if (!Objects.equal(this.getAttachment(), that.getAttachment())) {
                return false;
            }
            if (!Objects.equal(this.getFrom(), that.getFrom())) {
                return false;
            }
            if (!Objects.equal(this.getId(), that.getId())) {
                return false;
            }
            if (!Objects.equal(this.getMessage(), that.getMessage())) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Raw field accessors required by the proxy interface; the public getters and setters route
     * through them.
     */
    @Override
    public RAttachment realmGet$attachment() {
        return attachment;
    }

    @Override
    public Long realmGet$createdTime() {
        return createdTime;
    }

    @Override
    public String realmGet$from() {
        return from;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public Long realmGet$updatedTime() {
        return updatedTime;
    }

    @Override
    public void realmSet$attachment(RAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public void realmSet$createdTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    @Override
    public void realmSet$from(String from) {
        this.from = from;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$updatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }
}
