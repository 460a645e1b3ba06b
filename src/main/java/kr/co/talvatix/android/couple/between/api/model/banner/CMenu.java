package kr.co.talvatix.android.couple.between.api.model.banner;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * API model read from the server's JSON; RMenu is its stored copy.
 */
@JsonObject
public class CMenu {

    @JsonField(name = "link")
    String link;

    @JsonField(name = "text")
    String text;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
