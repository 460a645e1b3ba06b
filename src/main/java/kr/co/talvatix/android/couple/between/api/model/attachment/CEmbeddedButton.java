/*
 * Describes a button embedded in an attachment: its label text, an action, an icon given as a list
 * of CImage entries each with its own source and size, and a palette of colour swatches for that
 * icon.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.List;
import kr.co.talvatix.between.api.model.attachment.action.CAction;

/**
 * API model read from the server's JSON; REmbeddedButton is its stored copy.
 */
@JsonObject
public class CEmbeddedButton {

    @JsonField(name = "icon")
    List<CImage> icon;

    @JsonField(name = "action")
    CAction action;

    @JsonField(name = "text")
    String text;

    /**
     * Read through CPalette's mapper, whose swatches list stays null when the JSON value is not an
     * array.
     */
    @JsonField(name = "icon_palette")
    CPalette iconPalette;

    public List<CImage> getIcon() {
        return icon;
    }

    public void setIcon(List<CImage> icon) {
        this.icon = icon;
    }

    public CAction getAction() {
        return action;
    }

    public void setAction(CAction action) {
        this.action = action;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public CPalette getIconPalette() {
        return iconPalette;
    }

    public void setIconPalette(CPalette iconPalette) {
        this.iconPalette = iconPalette;
    }
}
