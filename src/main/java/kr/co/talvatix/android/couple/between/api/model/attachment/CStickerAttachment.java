/*
 * Holds a sticker attachment as read from or written to JSON, with each field bound to a
 * snake_case key such as sticker_id through @JsonProperty. It is a plain value object: getters and
 * setters store values without checks, and equals and hashCode cover all six fields.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import java.util.List;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSource;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The ProGuard keep annotations stop the class and its members from being removed or renamed
 * during shrinking.
 */
@RealmGenerate
@Keep @KeepClassMembers
public class CStickerAttachment {

    @JsonProperty("sticker_id")
    private String stickerId;
    /**
     * Width and height are boxed, so an absent JSON value stays null rather than 0.
     */
    @JsonProperty("width")
    private Integer width;
    @JsonProperty("height")
    private Integer height;
    @JsonProperty("source")
    private String source;
    @JsonProperty("sources")
    private List<CStickerSource> sources;
    @JsonProperty("sticker_token")
    private String stickerToken;

    public String getStickerId() {
        return stickerId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public List<CStickerSource> getSources() {
        return sources;
    }

    public void setSources(List<CStickerSource> sources) {
        this.sources = sources;
    }

    public String getStickerToken() {
        return stickerToken;
    }

    public void setStickerToken(String v) {
        this.stickerToken = v;
    }

    /**
     * Two attachments are equal only when all six fields match; sources is compared with
     * List.equals, so the same sources in another order are unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        final CStickerAttachment that = (CStickerAttachment) other;

        if (!Objects.equal(this.stickerId, that.stickerId)) {
            return false;
        }
        if (!Objects.equal(this.width, that.width)) {
            return false;
        }
        if (!Objects.equal(this.height, that.height)) {
            return false;
        }
        if (!Objects.equal(this.source, that.source)) {
            return false;
        }
        if (!Objects.equal(this.sources, that.sources)) {
            return false;
        }
        if (!Objects.equal(this.stickerToken, that.stickerToken)) {
            return false;
        }

        return true;
    }

    /**
     * Hashes exactly the fields equals compares, so equal attachments always share a hash code.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(stickerId, width, height, source, sources, stickerToken);
    }
}
