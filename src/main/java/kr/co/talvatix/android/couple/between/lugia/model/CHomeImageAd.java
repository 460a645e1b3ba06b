/*
 * A plain data holder whose ten fields carry the same JSON key under both Gson's SerializedName
 * and LoganSquare's JsonField, so either library maps the same payload. toString, equals and
 * hashCode all cover the full set of ten fields, and toLugiaNativeAd copies a subset of them into
 * a CLugiaNativeAd.
 */
package kr.co.talvatix.android.couple.between.lugia.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.check.model.CAction;

@JsonObject
public class CHomeImageAd {

    @SerializedName("bucket")
    @JsonField(name = "bucket")
    CHomeImageAdBucket bucket;
    @SerializedName("hideAfterClick")
    @JsonField(name = "hideAfterClick")
    Boolean hideAfterClick;
    @SerializedName("weight")
    @JsonField(name = "weight")
    Integer weight;
    @SerializedName("action")
    @JsonField(name = "action")
    CAction action;
    @SerializedName("images")
    @JsonField(name = "images")
    List<CImage> images;
    /**
     * resourceId is a primitive int, so it defaults to 0 and is never null. In contrast, the boxed
     * weight and hideAfterClick stay null when absent.
     */
    @SerializedName("resourceId")
    @JsonField(name = "resourceId")
    int resourceId;
    @SerializedName("groupId")
    @JsonField(name = "groupId")
    String groupId;
    /**
     * Marked deprecated, yet still parsed, serialized and compared in equals; toLugiaNativeAd does
     * not pass it on.
     */
    @SerializedName("impressionToken")
    @JsonField(name = "impressionToken")
    @Deprecated
    String impressionToken;
    @SerializedName("creativeId")
    @JsonField(name = "creativeId")
    String creativeId;
    @SerializedName("logToken")
    @JsonField(name = "logToken")
    String logToken;

    public CHomeImageAdBucket getBucket() {
        return bucket;
    }

    public void setBucket(CHomeImageAdBucket bucket) {
        this.bucket = bucket;
    }

    public Boolean getHideAfterClick() {
        return hideAfterClick;
    }

    public void setHideAfterClick(Boolean hideAfterClick) {
        this.hideAfterClick = hideAfterClick;
    }

    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    public CAction getAction() {
        return action;
    }

    public void setAction(CAction action) {
        this.action = action;
    }

    public List<CImage> getImages() {
        return images;
    }

    public void setImages(List<CImage> images) {
        this.images = images;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getImpressionToken() {
        return impressionToken;
    }

    public void setImpressionToken(String impressionToken) {
        this.impressionToken = impressionToken;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public String getLogToken() {
        return logToken;
    }

    /**
     * Unlike the other setters, this one returns the instance so calls can be chained.
     */
    public CHomeImageAd setLogToken(String logToken) {
        this.logToken = logToken;
        return this;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("bucket", bucket)
                .add("hideAfterClick", hideAfterClick)
                .add("weight", weight)
                .add("action", action)
                .add("images", images)
                .add("resourceId", resourceId)
                .add("groupId", groupId)
                .add("impressionToken", impressionToken)
                .add("creativeId", creativeId)
                .add("logToken", logToken)
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an instance never equals an instance of a subclass, even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) return false;
        CHomeImageAd that = (CHomeImageAd) o;

        // resourceId is boxed for Objects.equal. The images lists are compared with their own
        // equals, which for standard lists goes element by element.
        return Objects.equal(resourceId, that.resourceId) &&
                Objects.equal(bucket, that.bucket) &&
                Objects.equal(hideAfterClick, that.hideAfterClick) &&
                Objects.equal(weight, that.weight) &&
                Objects.equal(action, that.action) &&
                Objects.equal(images, that.images) &&
                Objects.equal(groupId, that.groupId) &&
                Objects.equal(impressionToken, that.impressionToken) &&
                Objects.equal(creativeId, that.creativeId) &&
                Objects.equal(logToken, that.logToken);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal instances get equal hash
        // codes.
        return Objects.hashCode(
                bucket, hideAfterClick, weight, action, images,
                resourceId, groupId, impressionToken, creativeId, logToken
        );
    }

    /**
     * Copies eight fields onto a new CLugiaNativeAd; hideAfterClick, weight and impressionToken
     * are not carried over.
     */
    public CLugiaNativeAd toLugiaNativeAd() {
        CLugiaNativeAd result = new CLugiaNativeAd();
        result.setResourceId(resourceId);
        result.setImages(images);
        result.setAction(action);
        result.setGroupId(groupId);
        result.setCreativeId(creativeId);
        // groupId fills both the group id and the badge id of the result.
        result.setBadgeId(groupId);
        result.setBucket(bucket);
        result.setLogToken(logToken);
        return result;
    }
}
