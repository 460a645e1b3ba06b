package kr.co.talvatix.android.couple.between.sticker.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * JSON model for suggestions matched by word; every list is null when absent from the JSON.
 */
@JsonObject
@Keep
public class CStickerSuggestionByWord {
    @SerializedName("emoticons")
    @JsonField(name = "emoticons")
    List<String> emoticons;
    @SerializedName("stickers")
    @JsonField(name = "stickers")
    List<String> stickers;
    @SerializedName("words")
    @JsonField(name = "words")
    List<String> words;

    public List<String> getEmoticons() {
        return emoticons;
    }

    public List<String> getStickers() {
        return stickers;
    }

    public List<String> getWords() {
        return words;
    }

    /**
     * Setters return this so calls can be chained.
     */
    public CStickerSuggestionByWord setEmoticons(List<String> emoticons) {
        this.emoticons = emoticons;
        return this;
    }

    public CStickerSuggestionByWord setStickers(List<String> stickers) {
        this.stickers = stickers;
        return this;
    }

    public CStickerSuggestionByWord setWords(List<String> words) {
        this.words = words;
        return this;
    }
}
