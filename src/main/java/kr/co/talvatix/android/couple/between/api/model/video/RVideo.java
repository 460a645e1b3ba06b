/*
 * Stores a video entry as a Realm object and converts it to and from CVideo. The entry has a
 * required string primary key, dates, timestamps, a like, comments and a video file. The CVideo
 * constructor flattens the nested comment collection into a RealmList of RComment plus a separate
 * int count, and wraps the like and file in their own Realm types. toCObject reverses each step
 * through the matching static toCObject methods. Public accessors delegate to the
 * realmGet$/realmSet$ pairs, which read or write the fields here.
 */
package kr.co.talvatix.android.couple.between.api.model.video;

import com.google.common.base.Objects;

import io.realm.RealmList;
import io.realm.RVideoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.android.couple.between.api.model.attachment.RComment;
import kr.co.talvatix.android.couple.between.api.model.attachment.RLike;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RVideoFile;

public class RVideo extends RealmObject implements RVideoRealmProxyInterface {

    /**
     * This is Realm's primary key, and Required makes null invalid for it, so id must be set
     * before the object is stored.
     */
    @PrimaryKey
    @Required
    private String id;

    private String reference;
    private String momentId;
    private String date;
    private String form;

    /**
     * commentCount is copied straight from CVideo.getCommentCount, while commentsCount below comes
     * from the count of the nested comment collection. The two are set independently and need not
     * match.
     */
    private Integer commentCount;
    private Long createdTime;
    private Long updatedTime;
    private RLike like;

    private RVideoFile videoFile;

    /**
     * Stays null when the source had no comment collection or the collection had no data list.
     */
    private RealmList<RComment> comments;
    private int commentsCount;

    public RVideo() {

    }

    /**
     * useCase must not be null. Values that are null in useCase stay null here, except
     * commentsCount: it is a primitive and stays 0 when there is no comment collection.
     */
    public RVideo(CVideo useCase) {

        setReference(useCase.getReference());
        setMomentId(useCase.getMomentId());
        setDate(useCase.getDate());
        setCommentCount(useCase.getCommentCount());
        setCreatedTime(useCase.getCreatedTime());
        setUpdatedTime(useCase.getUpdatedTime());

        if (useCase.getComments() != null) {
            // A collection with a count but no data list still records the count below while
            // comments stays null, so the count and the list size can differ.
            if (useCase.getComments().getData() != null) {
                RealmList<RComment> realmList = new RealmList<>();

                for (CComment comment : useCase.getComments().getData()) {
                    // Null entries are skipped, so for example data [a, null, b] yields a
                    // RealmList of two RComment objects.
                    if (comment != null) {
                        RComment object = new RComment(comment);
                        realmList.add(object);
                    }
                }

                setComments(realmList);
            }

            setCommentsCount(useCase.getComments().getCount());

        }

        // The like and the video file are converted only when present; otherwise those fields stay
        // null rather than holding empty objects.
        if (useCase.getLike() != null) {
            setLike(new RLike(useCase.getLike()));
        }
        setForm(useCase.getForm());
        setId(useCase.getId());
        if (useCase.getVideoFile() != null) {
            setVideoFile(new RVideoFile(useCase.getVideoFile()));
        }

    }

    public void setReference(String reference) {
        realmSet$reference(reference);
    }

    public String getReference() {
        return realmGet$reference();
    }

    public void setMomentId(String moment) {
        realmSet$momentId(moment);
    }

    public String getMomentId() {
        return realmGet$momentId();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setCommentCount(Integer comment) {
        realmSet$commentCount(comment);
    }

    public Integer getCommentCount() {
        return realmGet$commentCount();
    }

    public void setCreatedTime(Long created_time) {
        realmSet$createdTime(created_time);
    }

    public Long getCreatedTime() {
        return realmGet$createdTime();
    }

    public void setUpdatedTime(Long updated_time) {
        realmSet$updatedTime(updated_time);
    }

    public Long getUpdatedTime() {
        return realmGet$updatedTime();
    }

    /**
     * Primitive int, so it reads 0 when no comment collection was ever copied in.
     */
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

    public void setForm(String form) {
        realmSet$form(form);
    }

    public String getForm() {
        return realmGet$form();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setVideoFile(RVideoFile videoFile) {
        realmSet$videoFile(videoFile);
    }

    public RVideoFile getVideoFile() {
        return realmGet$videoFile();
    }

    /**
     * Returns null for a null input; otherwise it builds a fresh CVideo from the stored values.
     */
    public static CVideo toCObject(RVideo video) {
        if (video == null) {
            return null;
        }
        CVideo result = new CVideo();
        result.setReference(video.getReference());
        result.setMomentId(video.getMomentId());
        result.setDate(video.getDate());
        result.setCommentCount(video.getCommentCount());
        result.setCreatedTime(video.getCreatedTime());
        result.setUpdatedTime(video.getUpdatedTime());

        // the comment collection is always set; its data only when comments are stored
        CCollection<CComment> collection = new CCollection<>();
        if (video.getComments() != null) {
            List<CComment> list = new ArrayList<>();
            // Null entries are skipped as in the constructor, so the list never has more elements
            // than the stored RealmList.
            for (RComment comment : video.getComments()) {
                if (comment != null) {
                    list.add(RComment.toCObject(comment));
                }
            }
            collection.setData(list);
        }
        // The count is copied even when no comments are stored, so a video without a comment list
        // still reports commentsCount, which is 0 if it was never set.
        collection.setCount(video.getCommentsCount());
        result.setComments(collection);

        if (video.getLike() != null) {
            result.setLike(RLike.toCObject(video.getLike()));
        }
        result.setForm(video.getForm());
        result.setId(video.getId());
        if (video.getVideoFile() != null) {
            result.setVideoFile(RVideoFile.toCObject(video.getVideoFile()));
        }
        return result;
    }

    /**
     * Compares eleven values with null-aware equality but leaves out commentsCount, so two videos
     * that differ only in that count are equal. Any exception while reading values yields false.
     */
    @Override
    public boolean equals(Object obj) {

        try {
            if (this == obj) {
                return true;
            }

            // Matching on getClass means only objects of exactly the same runtime class can be
            // equal.
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            RVideo other = (RVideo) obj;
            if (!Objects.equal(getReference(), other.getReference())) {
                return false;
            }

            if (!Objects.equal(getMomentId(), other.getMomentId())) {
                return false;
            }

            if (!Objects.equal(getDate(), other.getDate())) {
                return false;
            }

            if (!Objects.equal(getCommentCount(), other.getCommentCount())) {
                return false;
            }

            if (!Objects.equal(getCreatedTime(), other.getCreatedTime())) {
                return false;
            }

            if (!Objects.equal(getUpdatedTime(), other.getUpdatedTime())) {
                return false;
            }

            if (!Objects.equal(getComments(), other.getComments())) {
                return false;
            }

            if (!Objects.equal(getLike(), other.getLike())) {
                return false;
            }

            if (!Objects.equal(getForm(), other.getForm())) {
                return false;
            }

            if (!Objects.equal(getId(), other.getId())) {
                return false;
            }

            if (!Objects.equal(getVideoFile(), other.getVideoFile())) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * These accessor pairs are the only code that reads or writes the fields directly; every
     * public getter and setter goes through them.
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
    public String realmGet$reference() {
        return reference;
    }

    @Override
    public void realmSet$reference(String value) {
        this.reference = value;
    }

    @Override
    public String realmGet$momentId() {
        return momentId;
    }

    @Override
    public void realmSet$momentId(String value) {
        this.momentId = value;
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
    public String realmGet$form() {
        return form;
    }

    @Override
    public void realmSet$form(String value) {
        this.form = value;
    }

    @Override
    public Integer realmGet$commentCount() {
        return commentCount;
    }

    @Override
    public void realmSet$commentCount(Integer value) {
        this.commentCount = value;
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
    public RLike realmGet$like() {
        return like;
    }

    @Override
    public void realmSet$like(RLike value) {
        this.like = value;
    }

    @Override
    public RVideoFile realmGet$videoFile() {
        return videoFile;
    }

    @Override
    public void realmSet$videoFile(RVideoFile value) {
        this.videoFile = value;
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
    public int realmGet$commentsCount() {
        return commentsCount;
    }

    @Override
    public void realmSet$commentsCount(int value) {
        this.commentsCount = value;
    }
}
