package kr.co.talvatix.android.couple.feature.letter;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * API model read from the server's JSON; RLetterPage is its stored copy.
 */
@JsonObject
public class CLetterPage {

    @JsonField(name = "text")
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
