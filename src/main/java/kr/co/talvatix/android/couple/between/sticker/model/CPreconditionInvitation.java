/*
 * Jackson-mapped model with four strings (title, full message, short message and link) and a
 * CImage, each bound to the JSON key of the same name. Unlike the response models that extend
 * CBaseObject, it extends nothing. The ProGuard Keep annotations keep the class, its fields and
 * its accessors under their own names for reflective mapping.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CPreconditionInvitation {

    @JsonProperty("shareTitle")
    private String shareTitle;

    @JsonProperty("shareMessage")
    private String shareMessage;

    @JsonProperty("shareMessageShort")
    private String shareMessageShort;

    @JsonProperty("shareLink")
    private String shareLink;

    @JsonProperty("shareImage")
    private CImage shareImage;


    /**
     * Jackson instantiates through this no-argument constructor. Every field is null until bound
     * or set, and stays null for any key missing from the JSON.
     */
    public CPreconditionInvitation() {
        super();
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    public void setShareMessage(String shareMessage) {
        this.shareMessage = shareMessage;
    }

    public String getShareMessageShort() {
        return shareMessageShort;
    }

    public void setShareMessageShort(String shareMessageShort) {
        this.shareMessageShort = shareMessageShort;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public CImage getShareImage() {
        return shareImage;
    }

    public void setShareImage(CImage shareImage) {
        this.shareImage = shareImage;
    }

}
