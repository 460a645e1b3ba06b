/*
 * Stores one moment in Realm and converts it to and from the CMomentV3 model. The constructor
 * copies a CMomentV3 into persisted fields, wrapping each nested model (comments, like, photo,
 * memo, video) in its own Realm type. The static toCObject reverses that through each nested
 * type's own toCObject. The public getters and setters never touch fields directly; they go
 * through the realmGet$/realmSet$ accessors of the proxy interface, which a Realm-managed instance
 * routes to the database. equals compares field by field through those same getters.
 */
package kr.co.talvatix.android.couple.between.api.model.moment;

import com.google.common.base.Objects;

import io.realm.RealmList;
import io.realm.RMomentV3RealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.android.couple.between.api.model.attachment.RComment;
import kr.co.talvatix.android.couple.between.api.model.attachment.RLike;
import kr.co.talvatix.android.couple.between.api.model.memo.RMemoV3;
import kr.co.talvatix.android.couple.between.api.model.photo.RPhotoV3;
import kr.co.talvatix.android.couple.between.api.model.video.RVideoV3;

public class RMomentV3 extends RealmObject implements RMomentV3RealmProxyInterface {

    /**
     * Realm keys stored moments by this value; the constructor sets it from the source moment's
     * id.
     */
    @PrimaryKey
    @Required
    private String      id;

    private String      date;
    private Long        createdTime;
    private Long        updatedTime;
    /**
     * Kept apart from the comments list because it is copied from the collection's own count, so
     * it can exceed the number of stored comments; it stays 0 when the source has no comments
     * collection.
     */
    private int         commentsCount;
    /**
     * Stays null unless the source moment carried a comments collection with non-null data.
     */
    private RealmList<RComment> comments;
    private RLike       like;
    private String      storyId;
    private RPhotoV3    photo;
    private RVideoV3    video;
    private RMemoV3     memo;
    private String      from;
    /**
     * The moment type enum is held as text; toCObject turns it back into a CMomentType.
     */
    private String      momentType;

    /**
     * Realm needs a public no-argument constructor to build instances itself; fields start null,
     * with commentsCount at 0.
     */
    public RMomentV3() {
    }

    /**
     * Assumes moment is non-null. Nested objects are wrapped only when present, so a missing
     * photo, memo, video or like leaves the matching field null rather than holding an empty
     * object.
     */
    public RMomentV3(CMomentV3 moment) {

        setDate(moment.getDate());
        setCreatedTime(moment.getCreatedTime());
        setUpdatedTime(moment.getUpdatedTime());
        // The count and the list are guarded separately: a collection with null data still gives
        // its count but no list.
        if (moment.getComments() != null) {
            if (moment.getComments().getData() != null) {
                RealmList<RComment> rCommentList = new RealmList<>();
                for (CComment c : moment.getComments().getData()) {

                    // Null entries are dropped, so a source list of 3 with one null stores 2
                    // comments while commentsCount may still say 3.
                    if (c != null) {
                        rCommentList.add((new RComment(c)));
                    }

                }
                setComments(rCommentList);
            }
            // Taken from the collection's reported total, not from the size of the list built
            // above.
            setCommentsCount(moment.getComments().getCount());
        }
        if (moment.getLike() != null) {
            setLike(new RLike(moment.getLike()));
        }
        setStoryId(moment.getStoryId());
        if (moment.getPhoto() != null) {
            setPhoto(new RPhotoV3(moment.getPhoto()));
        }
        if (moment.getMemo() != null) {
            setMemo(new RMemoV3(moment.getMemo()));
        }
        setFrom(moment.getFrom());
        setId(moment.getId());
        if (moment.getVideo() != null) {
            setVideo(new RVideoV3(moment.getVideo()));
        }
        // A null type leaves the field null; otherwise the enum's toString text is stored.
        if (moment.getMomentType() != null) {
            setMomentType(moment.getMomentType().toString());
        }

    }

    /**
     * Each public accessor below delegates to its realmGet$/realmSet$ counterpart, so reads and
     * writes on a managed instance reach the database instead of these plain fields.
     */
    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getDate() {
        return realmGet$date();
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

    public int getCommentsCount() {
        return realmGet$commentsCount();
    }

    public void setCommentsCount(int commentsCount) {
        realmSet$commentsCount(commentsCount);
    }

    public void setComments(RealmList<RComment> comments) {
        realmSet$comments(comments);
    }

    public RealmList<RComment> getComments() {
        return realmGet$comments();
    }

    public void setLike(RLike like) {
        realmSet$like(like);
    }

    public RLike getLike() {
        return realmGet$like();
    }

    public void setStoryId(String storyId) {
        realmSet$storyId(storyId);
    }

    public String getStoryId() {
        return realmGet$storyId();
    }

    public void setPhoto(RPhotoV3 photo) {
        realmSet$photo(photo);
    }

    public RPhotoV3 getPhoto() {
        return realmGet$photo();
    }

    public void setMemo(RMemoV3 memo) {
        realmSet$memo(memo);
    }

    public RMemoV3 getMemo() {
        return realmGet$memo();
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

    public void setVideo(RVideoV3 video) {
        realmSet$video(video);
    }

    public RVideoV3 getVideo() {
        return realmGet$video();
    }

    public void setMomentType(String momentType) {
        realmSet$momentType(momentType);
    }

    public String getMomentType() {
        return realmGet$momentType();
    }

    /**
     * Returns null for a null input. Otherwise builds a new CMomentV3, converting nested Realm
     * objects with their own toCObject and skipping those that are null.
     */
    public static CMomentV3 toCObject(RMomentV3 object) {
        if(object == null) {
            return null;
        }

        CMomentV3 cMoment = new CMomentV3();

        cMoment.setDate(object.getDate());
        cMoment.setCreatedTime(object.getCreatedTime());
        cMoment.setUpdatedTime(object.getUpdatedTime());
        // A comments collection is always attached, even when no list was stored, so callers get
        // an empty-data collection carrying only the count.
        CCollection<CComment> comments = new CCollection<>();
        if (object.getComments() != null) {
            ArrayList<CComment> cCommentArrayList = new ArrayList<>();
            for(RComment rComment : object.getComments()){
                if(rComment !=null) {
                    cCommentArrayList.add(RComment.toCObject(rComment));
                }
            }
            comments.setData(cCommentArrayList);
        }
        // Copied even without a list, so a moment stored with a count of 5 but no comments returns
        // a collection of count 5 and no data.
        comments.setCount(object.getCommentsCount());
        cMoment.setComments(comments);
        if (object.getLike() != null) {
            cMoment.setLike(RLike.toCObject(object.getLike()));
        }
        cMoment.setStoryId(object.getStoryId());
        if (object.getPhoto() != null) {
            cMoment.setPhoto(RPhotoV3.toCObject(object.getPhoto()));
        }
        if (object.getMemo() != null) {
            cMoment.setMemo(RMemoV3.toCObject(object.getMemo()));
        }
        cMoment.setFrom(object.getFrom());
        cMoment.setId(object.getId());
        if (object.getVideo() != null) {
            cMoment.setVideo(RVideoV3.toCObject(object.getVideo()));
        }
        // Text that matches no CMomentType constant, for example a type the app does not know,
        // makes valueOf throw IllegalArgumentException and becomes UNKNOWN instead of failing the
        // whole conversion.
        if (object.getMomentType() != null) {
            try{
                cMoment.setMomentType(CMomentType.valueOf(object.getMomentType()));
            }catch (IllegalArgumentException e){
                cMoment.setMomentType(CMomentType.UNKNOWN);
            }

        }
        return cMoment;
    }

    /**
     * Compares every stored field through its getter except commentsCount, so two moments that
     * differ only in that count are equal; nested objects use their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        // Any exception raised while reading fields of either object makes them compare unequal
        // rather than propagating out of equals.
        try {
            if (o == null || getClass() != o.getClass()) return false;

            RMomentV3 that = (RMomentV3) o;

            if(!Objects.equal(getDate(), that.getDate()))  return false;
            if(!Objects.equal(getCreatedTime(), that.getCreatedTime()))  return false;
            if(!Objects.equal(getUpdatedTime(), that.getUpdatedTime()))  return false;
            if(!Objects.equal(getComments(), that.getComments()))  return false;
            if(!Objects.equal(getLike(), that.getLike()))  return false;
            if(!Objects.equal(getStoryId(), that.getStoryId()))  return false;
            if(!Objects.equal(getPhoto(), that.getPhoto()))  return false;
            if(!Objects.equal(getMemo(), that.getMemo()))  return false;
            if(!Objects.equal(getFrom(), that.getFrom()))  return false;
            if(!Objects.equal(getId(), that.getId()))  return false;
            if(!Objects.equal(getVideo(), that.getVideo()))  return false;
            if(!Objects.equal(getMomentType(), that.getMomentType()))  return false;

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The realmGet$/realmSet$ methods read and write the plain fields; they serve instances not
     * managed by Realm.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(String value) {
        this.date = value;
    }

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
    public int realmGet$commentsCount() {
        return commentsCount;
    }

    @Override
    public void realmSet$commentsCount(int value) {
        this.commentsCount = value;
    }

    @Override
    public RealmList<RComment> realmGet$comments() {
        return comments;
    }

    @Override
    public void realmSet$comments(RealmList<RComment> value) {
        this.comments = value;
    }

    @Override
    public RLike realmGet$like() {
        return like;
    }

    @Override
    public void realmSet$like(RLike value) {
        this.like = value;
    }

    @Override
    public String realmGet$storyId() {
        return storyId;
    }

    @Override
    public void realmSet$storyId(String value) {
        this.storyId = value;
    }

    @Override
    public RPhotoV3 realmGet$photo() {
        return photo;
    }

    @Override
    public void realmSet$photo(RPhotoV3 value) {
        this.photo = value;
    }

    @Override
    public RVideoV3 realmGet$video() {
        return video;
    }

    @Override
    public void realmSet$video(RVideoV3 value) {
        this.video = value;
    }

    @Override
    public RMemoV3 realmGet$memo() {
        return memo;
    }

    @Override
    public void realmSet$memo(RMemoV3 value) {
        this.memo = value;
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
    public String realmGet$momentType() {
        return momentType;
    }

    @Override
    public void realmSet$momentType(String value) {
        this.momentType = value;
    }
}
