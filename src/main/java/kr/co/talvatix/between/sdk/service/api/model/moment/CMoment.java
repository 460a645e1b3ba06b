/*
 * Wraps either a photo or a memo, along with a reference and a story id. Most accessors forward to
 * the photo when it is present and fall back to the memo. When both are set, the photo always wins
 * and the memo is ignored by these helpers. When neither is set, getters return null, or -1 for
 * getCommentCount, and setters do nothing. addComment and removeComment keep two counters in step
 * on the chosen owner: the comment collection's own count and the owner's commentCount field.
 */
package kr.co.talvatix.between.sdk.service.api.model.moment;

import com.google.common.collect.Lists;

import java.util.Iterator;

import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.COwnershipState;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CComment;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CLike;
import kr.co.talvatix.between.sdk.service.api.model.memo.CMemo;
import kr.co.talvatix.between.sdk.service.api.model.photo.CPhoto;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CMoment extends CBaseObject {

    @Bind("id")
    private String id;

    @Bind("photo")
    private CPhoto photo;

    @Bind("memo")
    private CMemo memo;

    @Bind("reference")
    private CReference reference;

    @Bind("story_id")
    private String storyId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CPhoto getPhoto() {
        return photo;
    }

    public void setPhoto(CPhoto photo) {
        this.photo = photo;
    }

    public CMemo getMemo() {
        return memo;
    }

    public void setMemo(CMemo memo) {
        this.memo = memo;
    }

    public CReference getReference() {
        return reference;
    }

    public void setReference(CReference reference) {
        this.reference = reference;
    }

    public String getStoryId() {
        return storyId;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    /**
     * Returns the photo's id when a photo is present, else the memo's id, else null. A memo id is
     * never returned while a photo is set.
     */
    public String getObjectId() {
        return getPhoto() != null ? getPhoto().getId() : (getMemo() != null ? getMemo().getId() : null);
    }

    public CLike getLike() {
        return getPhoto() != null ? getPhoto().getLike() : (getMemo() != null ? getMemo().getLike() : null);
    }

    /**
     * Writes only to the photo when one exists. The memo's like is left untouched in that case,
     * and the call is silently dropped when neither is set.
     */
    public void setLike(CLike like) {
        if (getPhoto() != null) {
            getPhoto().setLike(like);
        } else if (getMemo() != null) {
            getMemo().setLike(like);
        }
    }

    /**
     * The -1 result marks that the moment has neither a photo nor a memo. It is distinct from the
     * 0 that CMemo.getCommentCount gives for a memo with no count.
     */
    public int getCommentCount() {
        return getPhoto() != null ? getPhoto().getCommentCount() : (getMemo() != null ? getMemo().getCommentCount() : -1);
    }

    public void setCommentCount(Integer commentCount) {
        if (getPhoto() != null) {
            getPhoto().setCommentCount(commentCount);
        } else if (getMemo() != null) {
            getMemo().setCommentCount(commentCount);
        }
    }

    public CBaseCollection<CComment> getComments() {
        return getPhoto() != null ? getPhoto().getComments() : (getMemo() != null ? getMemo().getComments() : null);
    }

    public String getFrom() {
        return getPhoto() != null ? getPhoto().getFrom() : (getMemo() != null ? getMemo().getFrom() : null);
    }

    public String getDate() {
        return getPhoto() != null ? getPhoto().getDate() : (getMemo() != null ? getMemo().getDate() : null);
    }

    /**
     * True only for a memo whose ownership state is exactly MEMBER_EDITABLE. A photo moment or a
     * null state yields false.
     */
    public boolean isMemoAndMemberEditable() {
        return getMemo() != null && getMemo().getOwnershipState() == COwnershipState.MEMBER_EDITABLE;
    }

    /**
     * Appends to the chosen owner's comment collection when one exists. This expects the
     * collection's data list to be non-null and modifiable. Without a collection, it builds a new
     * one holding just this comment with count 1 and attaches it to the same owner.
     */
    public void addComment(CComment comment) {
        CBaseCollection<CComment> comments = null;
        if (getPhoto() != null) {
            comments = getPhoto().getComments();
        } else if (getMemo() != null) {
            comments = getMemo().getComments();
        }

        // Both branches below run only when an owner exists. Without a photo or memo, the comment
        // is dropped and no counter changes.
        if (getPhoto() != null || getMemo() != null) {
            if (comments != null) {
                comments.getData().add(comment);
                comments.setCount(comments.getCount() + 1);
            } else {
                comments = new CBaseCollection<CComment>();
                comments.setData(Lists.newArrayList(comment));
                comments.setCount(1);
                if (getPhoto() != null) {
                    getPhoto().setComments(comments);
                } else {
                    getMemo().setComments(comments);
                }
            }
            // The owner's commentCount is bumped separately from the collection count. For a memo
            // with commentCount 4 and an existing collection of count 4, both become 5 after this
            // call.
            setCommentCount(getCommentCount() + 1);
        }
    }

    /**
     * Removes the first comment whose id equals commentId. commentId must not be null, because
     * equals is called on it. Only one match is removed even if ids repeat.
     */
    public void removeComment(String commentId) {
        CBaseCollection<CComment> comments = null;
        if (getPhoto() != null) {
            comments = getPhoto().getComments();
        } else if (getMemo() != null) {
            comments = getMemo().getComments();
        }

        if (getPhoto() != null || getMemo() != null) {
            if (comments != null) {
                boolean removed = false;
                Iterator<CComment> itr = comments.getData().iterator();
                while (itr.hasNext()) {
                    CComment comment = itr.next();
                    if (commentId.equals(comment.getId())) {
                        itr.remove();
                        removed = true;
                        break;
                    }
                }
                // When no comment matched, the method returns before touching either counter, so a
                // stale or unknown id leaves the counts as they were.
                if (!removed) {
                    return;
                }
                comments.setCount(comments.getCount() - 1);
            }
            // Reached after a successful removal, for example when a commentCount of 3 with "c1"
            // present drops to 2. It is also reached when the owner has no collection: the search
            // is skipped and only this count drops by one.
            setCommentCount(getCommentCount() - 1);
        }
    }
}
