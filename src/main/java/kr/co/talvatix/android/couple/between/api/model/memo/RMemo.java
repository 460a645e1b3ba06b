/*
 * Stores a memo as a Realm row keyed by id and converts it to and from CMemo, including its
 * comment list and like. Nested objects go through RComment and RLike in both directions. The
 * ownership state enum is kept as text and mapped back with valueOf. The comment collection is
 * split into a RealmList of entries and a separate int count. The public getters and setters route
 * through the realmGet$/realmSet$ accessors at the end of the class, which read and write the
 * fields.
 */
package kr.co.talvatix.android.couple.between.api.model.memo;

import com.google.common.base.Objects;

import io.realm.RMemoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.android.couple.between.api.model.attachment.RComment;
import kr.co.talvatix.android.couple.between.api.model.attachment.RLike;
import kr.co.talvatix.between.api.model.memo.COwnershipState;

/**
 * This class describes the value of memo in database.
 **/
public class RMemo extends RealmObject implements RMemoRealmProxyInterface {

    private String momentId;
    /**
     * Copied one-to-one from CMemo.getCommentCount(); it is kept apart from commentsCount, which
     * comes from the comment collection's own count.
     */
    private Integer commentCount;
    private String date;
    private Long createdTime;
    private Long updatedTime;
    /**
     * Primitive, so it reads 0 when the memo arrived with no comment collection; toCObject always
     * writes it into the rebuilt collection's count.
     */
    private int commentsCount;
    /**
     * Only the comment entries; the collection's count lives in commentsCount.
     */
    private RealmList<RComment> comments;
    private RLike like;
    private String from;
    @PrimaryKey
    @Required
    private String id;
    private String ownershipState;
    private String content;

    public RMemo() {
    }

    /**
     * cMemo must not be null, since its getters are called directly.
     */
    public RMemo(final CMemo cMemo) {
        setMomentId(cMemo.getMomentId());
        setCommentCount(cMemo.getCommentCount());
        setDate(cMemo.getDate());
        setCreatedTime(cMemo.getCreatedTime());
        setUpdatedTime(cMemo.getUpdatedTime());
        // With no comment collection, both comments and commentsCount keep their defaults; with a
        // collection whose data is null, only the count is copied.
        if (cMemo.getComments() != null) {
            if (cMemo.getComments().getData() != null) {
                RealmList<RComment> comments = new RealmList<>();
                for (CComment next : cMemo.getComments().getData()) {
                    // Null entries are dropped. A collection with data [c1, null, c2] is stored as
                    // two RComments, while the count below is copied unchanged from the
                    // collection.
                    if (next != null) {
                        comments.add(new RComment(next));
                    }
                }
                setComments(comments);
            }
            // Taken from the collection even when its data is null, so the stored count can differ
            // from the number of stored comments.
            setCommentsCount(cMemo.getComments().getCount());
        }
        if (cMemo.getLike() != null) {
            // The like is copied into a new RLike; none is set when cMemo has no like.
            setLike(new RLike(cMemo.getLike()));
        }
        setFrom(cMemo.getFrom());
        setId(cMemo.getId());
        // Stored as the enum's toString() text, which toCObject reads back with valueOf, so the
        // two must keep matching.
        if (cMemo.getOwnershipState() != null) {
            setOwnershipState(cMemo.getOwnershipState().toString());
        }
        setContent(cMemo.getContent());
    }

    public void setMomentId(final String momentId) {
        this.realmSet$momentId(momentId);
    }

    public String getMomentId() {
        return this.realmGet$momentId();
    }

    public void setCommentCount(final Integer commentCount) {
        this.realmSet$commentCount(commentCount);
    }

    public Integer getCommentCount() {
        return this.realmGet$commentCount();
    }

    public void setDate(final String date) {
        this.realmSet$date(date);
    }

    public String getDate() {
        return this.realmGet$date();
    }

    public void setCreatedTime(final Long createdTime) {
        this.realmSet$createdTime(createdTime);
    }

    public Long getCreatedTime() {
        return this.realmGet$createdTime();
    }

    public void setUpdatedTime(final Long updatedTime) {
        this.realmSet$updatedTime(updatedTime);
    }

    public Long getUpdatedTime() {
        return this.realmGet$updatedTime();
    }

    public int getCommentsCount() {
        return this.realmGet$commentsCount();
    }

    public void setCommentsCount(final int commentsCount) {
        this.realmSet$commentsCount(commentsCount);
    }

    public void setComments(final RealmList<RComment> comments) {
        this.realmSet$comments(comments);
    }

    public RealmList<RComment> getComments() {
        return this.realmGet$comments();
    }

    public void setLike(final RLike like) {
        this.realmSet$like(like);
    }

    public RLike getLike() {
        return this.realmGet$like();
    }

    public void setFrom(final String from) {
        this.realmSet$from(from);
    }

    public String getFrom() {
        return this.realmGet$from();
    }

    public void setId(final String id) {
        this.realmSet$id(id);
    }

    public String getId() {
        return this.realmGet$id();
    }

    public void setOwnershipState(final String ownershipState) {
        this.realmSet$ownershipState(ownershipState);
    }

    public String getOwnershipState() {
        return this.realmGet$ownershipState();
    }

    public void setContent(final String content) {
        this.realmSet$content(content);
    }

    public String getContent() {
        return this.realmGet$content();
    }

    public static CMemo toCObject(RMemo rMemo) {
        // Returns null for null input.
        CMemo ret = rMemo != null ? new CMemo() : null;

        if (rMemo != null) {
            ret.setMomentId(rMemo.getMomentId());
            ret.setCommentCount(rMemo.getCommentCount());
            ret.setDate(rMemo.getDate());
            ret.setCreatedTime(rMemo.getCreatedTime());
            ret.setUpdatedTime(rMemo.getUpdatedTime());
            // A collection is always created and attached, even when no comments were stored, so
            // getComments() on the result is non-null; in that case its data is never set.
            CCollection<CComment> commentCCollection = new CCollection<>();
            if (rMemo.getComments() != null) {
                List<CComment> comments = new ArrayList<>();
                // Null entries in the stored list are skipped, as in the constructor.
                for (RComment next : rMemo.getComments()) {
                    if (next != null) {
                        comments.add(RComment.toCObject(next));
                    }
                }
                commentCCollection.setData(comments);
            }
            // For example, a memo stored from a CMemo with no comment collection comes back with a
            // collection whose count is 0.
            commentCCollection.setCount(rMemo.getCommentsCount());
            ret.setComments(commentCCollection);
            if (rMemo.getLike() != null) {
                ret.setLike(RLike.toCObject(rMemo.getLike()));
            }
            ret.setFrom(rMemo.getFrom());
            ret.setId(rMemo.getId());
            if (rMemo.getOwnershipState() != null) {
                // A stored name that COwnershipState.valueOf rejects maps to UNKNOWN instead of
                // failing the whole conversion; a null state stays null.
                try {
                    ret.setOwnershipState(COwnershipState.valueOf(rMemo.getOwnershipState()));
                } catch (IllegalArgumentException e) {
                    ret.setOwnershipState(COwnershipState.UNKNOWN);
                }
            }
            ret.setContent(rMemo.getContent());
        }

        return ret;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        try {
            if (o == null || getClass() != o.getClass()) return false;

            RMemo that = (RMemo) o;

            if (!Objects.equal(getMomentId(), that.getMomentId()))
                return false;

            if (!Objects.equal(getCommentCount(), that.getCommentCount()))
                return false;

            if (!Objects.equal(getDate(), that.getDate()))
                return false;

            if (!Objects.equal(getCreatedTime(), that.getCreatedTime()))
                return false;

            if (!Objects.equal(getUpdatedTime(), that.getUpdatedTime()))
                return false;

            if (!Objects.equal(getComments(), that.getComments()))
                return false;

            if (!Objects.equal(getLike(), that.getLike()))
                return false;

            if (!Objects.equal(getFrom(), that.getFrom()))
                return false;

            if (!Objects.equal(getId(), that.getId()))
                return false;

            if (!Objects.equal(getOwnershipState(), that.getOwnershipState()))
                return false;

            if (!Objects.equal(getContent(), that.getContent()))
                return false;

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    @Override
    public Integer realmGet$commentCount() {
        return this.commentCount;
    }

    @Override
    public RealmList realmGet$comments() {
        return this.comments;
    }

    @Override
    public int realmGet$commentsCount() {
        return this.commentsCount;
    }

    @Override
    public String realmGet$content() {
        return this.content;
    }

    @Override
    public Long realmGet$createdTime() {
        return this.createdTime;
    }

    @Override
    public String realmGet$date() {
        return this.date;
    }

    @Override
    public String realmGet$from() {
        return this.from;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public RLike realmGet$like() {
        return this.like;
    }

    @Override
    public String realmGet$momentId() {
        return this.momentId;
    }

    @Override
    public String realmGet$ownershipState() {
        return this.ownershipState;
    }

    @Override
    public Long realmGet$updatedTime() {
        return this.updatedTime;
    }

    @Override
    public void realmSet$commentCount(Integer value) {
        this.commentCount = value;
    }

    @Override
    public void realmSet$comments(RealmList value) {
        this.comments = value;
    }

    @Override
    public void realmSet$commentsCount(int value) {
        this.commentsCount = value;
    }

    @Override
    public void realmSet$content(String value) {
        this.content = value;
    }

    @Override
    public void realmSet$createdTime(Long value) {
        this.createdTime = value;
    }

    @Override
    public void realmSet$date(String value) {
        this.date = value;
    }

    @Override
    public void realmSet$from(String value) {
        this.from = value;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public void realmSet$like(RLike value) {
        this.like = value;
    }

    @Override
    public void realmSet$momentId(String value) {
        this.momentId = value;
    }

    @Override
    public void realmSet$ownershipState(String value) {
        this.ownershipState = value;
    }

    @Override
    public void realmSet$updatedTime(Long value) {
        this.updatedTime = value;
    }
}
