/*
 * Holds a button's label, the action it carries and its icon images, each bound under its own key.
 * There are only accessors, so any field may be null when its key was not bound.
 */
package kr.co.talvatix.between.api.model.attachment;

import java.util.List;

import kr.co.talvatix.between.api.model.attachment.action.CAction;
import kr.co.talvatix.serial.annotation.Bind;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CEmbeddedButton {
    @Bind("text")
    private String text;

    @Bind("action")
    private CAction action;

    /**
     * A list of images for the icon; nothing here limits how many it holds.
     */
    @Bind("icon")
    private List<CImage> icon;

    public String getText() {
        return this.text;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public CAction getAction() {
        return this.action;
    }

    public void setAction(final CAction action) {
        this.action = action;
    }

    public List<CImage> getIcon() {
        return this.icon;
    }

    public void setIcon(final List<CImage> icon) {
        this.icon = icon;
    }
}
