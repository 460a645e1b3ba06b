package kr.co.talvatix.android.couple.between.sticker.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;

/**
 * JSON model for a category of suggested stickers; both Gson and LoganSquare read the same field
 * names.
 */
@JsonObject
@Keep
public class CStickerSuggestionByCategory {
    @SerializedName("backgroundColor")
    @JsonField(name = "backgroundColor")
    String backgroundColor;
    @SerializedName("fontColor")
    @JsonField(name = "fontColor")
    String fontColor;
    /**
     * Boxed so an absent or null id stays null rather than becoming zero.
     */
    @SerializedName("id")
    @JsonField(name = "id")
    Long id;
    @SerializedName("images")
    @JsonField(name = "images")
    List<CImage> images;
    @SerializedName("name")
    @JsonField(name = "name")
    String name;
    @SerializedName("stickers")
    @JsonField(name = "stickers")
    List<String> stickers;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public Long getId() {
        return id;
    }

    public List<CImage> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public List<String> getStickers() {
        return stickers;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public CStickerSuggestionByCategory setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public CStickerSuggestionByCategory setFontColor(String fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public CStickerSuggestionByCategory setId(Long id) {
        this.id = id;
        return this;
    }

    public CStickerSuggestionByCategory setImages(List<CImage> images) {
        this.images = images;
        return this;
    }

    public CStickerSuggestionByCategory setName(String name) {
        this.name = name;
        return this;
    }

    public CStickerSuggestionByCategory setStickers(List<String> stickers) {
        this.stickers = stickers;
        return this;
    }
}
