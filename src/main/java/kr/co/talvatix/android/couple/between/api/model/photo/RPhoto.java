/*
 * Stores a photo record as a Realm object keyed by id and converts it to and from CPhoto. The
 * constructor copies scalars directly and rebuilds nested images, comments, like, location and
 * palette through their own converters, skipping null parts. toCObject does the reverse. Comments
 * are split into a RealmList of entries plus a separate primitive count. toCObject joins them back
 * into one CCollection. Public accessors delegate to the realmGet$/realmSet$ pairs that the proxy
 * interface declares.
 */
package kr.co.talvatix.android.couple.between.api.model.photo;

import com.google.common.base.Objects;

import io.realm.RealmList;
import io.realm.RPhotoRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.ArrayList;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RComment;
import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RLike;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;
import kr.co.talvatix.android.couple.between.api.model.place.RGeolocation;

public class RPhoto extends RealmObject implements RPhotoRealmProxyInterface {
    /**
     * Copied straight from CPhoto.getCommentCount and independent of commentsCount, which comes
     * from the comments collection instead.
     */
    private Integer commentCount;
    private String date;
    private Long createdTime;
    private Long updatedTime;
    private RealmList<RImage> images;
    /**
     * Primitive, so it stays 0 when the source has no comments collection. toCObject writes it
     * back as that collection's count.
     */
    private int commentsCount;
    /**
     * Holds only the collection's data entries; the collection's count is kept apart in
     * commentsCount.
     */
    private RealmList<RComment> comments;
    private RLike like;
    private String storyId;
    private String baseUrl;
    private String source;
    private String momentId;
    private String reference;
    private String name;
    private Integer width;
    private RGeolocation location;
    private String from;
    private RPalette palette;
    @PrimaryKey
    @Required
    private String id;
    private Integer height;

    /**
     * Public no-argument constructor for Realm's own instantiation; object fields start null and
     * commentsCount starts 0.
     */
    public RPhoto() {}

    /**
     * cObject must be non-null, since its getters are called at once. Nested parts are converted
     * only when present, so a missing list or object leaves the field null. Scalar values, nulls
     * included, are copied unchanged.
     */
    public RPhoto(CPhoto cObject) {
        setCommentCount(cObject.getCommentCount());
        setDate(cObject.getDate());
        setCreatedTime(cObject.getCreatedTime());
        setUpdatedTime(cObject.getUpdatedTime());
        // Drops null elements, so [a, null, b] becomes two RImage items. An empty list stays empty
        // rather than becoming null.
        if (cObject.getImages() != null) {
            RealmList<RImage> value = new RealmList<>();
            for (CImage v : cObject.getImages()) {
                if (v != null) {
                    value.add(new RImage(v));
                }
            }
            setImages(value);
        }
        // The collection wrapper is flattened. Its data list becomes comments, with nulls skipped,
        // and its count becomes commentsCount.
        if (cObject.getComments() != null) {
            if (cObject.getComments().getData() != null) {
                RealmList<RComment> value = new RealmList<>();
                for (CComment v : cObject.getComments().getData()) {
                    if (v != null) {
                        value.add(new RComment(v));
                    }
                }
                setComments(value);
            }
            // Runs whenever the collection exists, even with no data. A collection with count 5
            // and null data stores commentsCount 5 and leaves comments null.
            setCommentsCount(cObject.getComments().getCount());
        }
        // Like, location and palette are each converted only when non-null; otherwise the field
        // keeps its previous value.
        if (cObject.getLike() != null) {
            setLike(new RLike(cObject.getLike()));
        }
        setStoryId(cObject.getStoryId());
        setBaseUrl(cObject.getBaseUrl());
        setSource(cObject.getSource());
        setMomentId(cObject.getMomentId());
        setReference(cObject.getReference());
        setName(cObject.getName());
        setWidth(cObject.getWidth());
        if (cObject.getLocation() != null) {
            setLocation(new RGeolocation(cObject.getLocation()));
        }
        setFrom(cObject.getFrom());
        if (cObject.getPalette() != null) {
            setPalette(new RPalette(cObject.getPalette()));
        }
        setId(cObject.getId());
        setHeight(cObject.getHeight());
    }

    public void setCommentCount(Integer commentCount) {
        realmSet$commentCount(commentCount);
    }

    public Integer getCommentCount() {
        return realmGet$commentCount();
    }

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

    public void setImages(RealmList<RImage> images) {
        realmSet$images(images);
    }

    public RealmList<RImage> getImages() {
        return realmGet$images();
    }

    /**
     * Like every public accessor here, it goes through the proxy pair, so a Realm-managed copy
     * reads the stored value.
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

    public void setStoryId(String storyId) {
        realmSet$storyId(storyId);
    }

    public String getStoryId() {
        return realmGet$storyId();
    }

    public void setBaseUrl(String baseUrl) {
        realmSet$baseUrl(baseUrl);
    }

    public String getBaseUrl() {
        return realmGet$baseUrl();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public String getSource() {
        return realmGet$source();
    }

    public void setMomentId(String momentId) {
        realmSet$momentId(momentId);
    }

    public String getMomentId() {
        return realmGet$momentId();
    }

    public void setReference(String reference) {
        realmSet$reference(reference);
    }

    public String getReference() {
        return realmGet$reference();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setWidth(Integer width) {
        realmSet$width(width);
    }

    public Integer getWidth() {
        return realmGet$width();
    }

    public void setLocation(RGeolocation location) {
        realmSet$location(location);
    }

    public RGeolocation getLocation() {
        return realmGet$location();
    }

    public void setFrom(String from) {
        realmSet$from(from);
    }

    public String getFrom() {
        return realmGet$from();
    }

    public void setPalette(RPalette palette) {
        realmSet$palette(palette);
    }

    public RPalette getPalette() {
        return realmGet$palette();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setHeight(Integer height) {
        realmSet$height(height);
    }

    public Integer getHeight() {
        return realmGet$height();
    }

    /**
     * Returns null for null input. Otherwise it builds a new CPhoto with the same field values,
     * converting nested parts back through their own toCObject methods.
     */
    public static CPhoto toCObject(RPhoto value) {
        if (value == null) return null;
        CPhoto cObject = new CPhoto();
        cObject.setCommentCount(value.getCommentCount());
        cObject.setDate(value.getDate());
        cObject.setCreatedTime(value.getCreatedTime());
        cObject.setUpdatedTime(value.getUpdatedTime());
        // Mirrors the constructor: null images are skipped and a null list leaves the CPhoto's
        // images unset.
        if (value.getImages() != null) {
            ArrayList<CImage> fValue = new ArrayList<>();
            for (RImage v : value.getImages()) {
                if (v != null) {
                    fValue.add(RImage.toCObject(v));
                }
            }
            cObject.setImages(fValue);
        }
        // A CCollection is always created here, even when the photo had no comments. A photo built
        // from a CPhoto without comments (comments null, commentsCount 0) therefore comes back
        // with a collection of count 0 and no data.
        CCollection fValue = new CCollection();
        if (value.getComments() != null) {
            ArrayList<CComment> ffValue = new ArrayList<>();
            for (RComment v : value.getComments()) {
                if (v != null) {
                    ffValue.add(RComment.toCObject(v));
                }
            }
            fValue.setData(ffValue);
        }
        // Always set from the primitive field, so the count is present even when data is not.
        fValue.setCount(value.getCommentsCount());
        cObject.setComments(fValue);
        if (value.getLike() != null) {
            cObject.setLike(RLike.toCObject(value.getLike()));
        }
        cObject.setStoryId(value.getStoryId());
        cObject.setBaseUrl(value.getBaseUrl());
        cObject.setSource(value.getSource());
        cObject.setMomentId(value.getMomentId());
        cObject.setReference(value.getReference());
        cObject.setName(value.getName());
        cObject.setWidth(value.getWidth());
        if (value.getLocation() != null) {
            cObject.setLocation(RGeolocation.toCObject(value.getLocation()));
        }
        cObject.setFrom(value.getFrom());
        if (value.getPalette() != null) {
            cObject.setPalette(RPalette.toCObject(value.getPalette()));
        }
        cObject.setId(value.getId());
        cObject.setHeight(value.getHeight());
        return cObject;
    }

    /**
     * Field-by-field comparison with Guava's Objects.equal, where two nulls count as equal. It
     * returns false for null, a different runtime class, or any exception while reading fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        try {

            // The exact class must match. Realm proxies are subclasses, so a managed instance and
            // a plain RPhoto never compare equal here.
            if (o == null || getClass() != o.getClass()) return false;

            RPhoto v = (RPhoto) o;

            if (!Objects.equal(getCommentCount(), v.getCommentCount())) return false;
            if (!Objects.equal(getDate(), v.getDate())) return false;
            if (!Objects.equal(getCreatedTime(), v.getCreatedTime())) return false;
            if (!Objects.equal(getUpdatedTime(), v.getUpdatedTime())) return false;
            if (!Objects.equal(getImages(), v.getImages())) return false;
            if (!Objects.equal(getComments(), v.getComments())) return false;
            if (!Objects.equal(getLike(), v.getLike())) return false;
            if (!Objects.equal(getStoryId(), v.getStoryId())) return false;
            if (!Objects.equal(getBaseUrl(), v.getBaseUrl())) return false;
            if (!Objects.equal(getSource(), v.getSource())) return false;
            if (!Objects.equal(getMomentId(), v.getMomentId())) return false;
            if (!Objects.equal(getReference(), v.getReference())) return false;
            if (!Objects.equal(getName(), v.getName())) return false;
            if (!Objects.equal(getWidth(), v.getWidth())) return false;
            if (!Objects.equal(getLocation(), v.getLocation())) return false;
            if (!Objects.equal(getFrom(), v.getFrom())) return false;
            if (!Objects.equal(getPalette(), v.getPalette())) return false;
            if (!Objects.equal(getId(), v.getId())) return false;
            if (!Objects.equal(getHeight(), v.getHeight())) return false;
            return true;
        } catch (Exception e) {}return false;
    }

    /**
     * Raw field pairs required by the proxy interface. On an unmanaged photo they are the storage
     * itself.
     */
    @Override
    public Integer realmGet$commentCount() {
        return commentCount;
    }

    @Override
    public void realmSet$commentCount(Integer value) {
        this.commentCount = value;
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
    public RealmList<RImage> realmGet$images() {
        return images;
    }

    @Override
    public void realmSet$images(RealmList<RImage> value) {
        this.images = value;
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
    public String realmGet$baseUrl() {
        return baseUrl;
    }

    @Override
    public void realmSet$baseUrl(String value) {
        this.baseUrl = value;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public void realmSet$source(String value) {
        this.source = value;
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
    public String realmGet$reference() {
        return reference;
    }

    @Override
    public void realmSet$reference(String value) {
        this.reference = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public Integer realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$width(Integer value) {
        this.width = value;
    }

    @Override
    public RGeolocation realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(RGeolocation value) {
        this.location = value;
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
    public RPalette realmGet$palette() {
        return palette;
    }

    @Override
    public void realmSet$palette(RPalette value) {
        this.palette = value;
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
    public Integer realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$height(Integer value) {
        this.height = value;
    }
}
