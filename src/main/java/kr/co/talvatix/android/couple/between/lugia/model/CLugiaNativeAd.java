/*
 * A plain mutable holder with no JSON annotations: it is filled through its setters, one per
 * field, and read back through the matching getters. Nothing is checked on the way in, so a field
 * that was never set stays at its default.
 */
package kr.co.talvatix.android.couple.between.lugia.model;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.check.model.CAction;

/**
 * An image ad as the ad views show it: its images and action, and the ids and token its views and
 * clicks are logged with.
 */
public class CLugiaNativeAd {

    /**
     * A primitive int, so it reads 0 until setResourceId is called, while every other field reads
     * null.
     */
    private int resourceId;
    private List<CImage> images;
    private CAction action;
    private String groupId;
    private String creativeId;
    private String badgeId;
    /**
     * Null until set; UNKNOWN is its own enum value, so a null bucket and an UNKNOWN bucket are
     * distinct states.
     */
    private CHomeImageAdBucket bucket;
    private String logToken;

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public List<CImage> getImages() {
        return images;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getImages.
     */
    public void setImages(List<CImage> images) {
        this.images = images;
    }

    public CAction getAction() {
        return action;
    }

    public void setAction(CAction action) {
        this.action = action;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public String getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(String badgeId) {
        this.badgeId = badgeId;
    }

    public CHomeImageAdBucket getBucket() {
        return bucket;
    }

    public void setBucket(CHomeImageAdBucket bucket) {
        this.bucket = bucket;
    }

    public String getLogToken() {
        return logToken;
    }

    public void setLogToken(String logToken) {
        this.logToken = logToken;
    }
}
