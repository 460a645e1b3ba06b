/*
 * Describes an embedded button: label text, a CAction to perform, and an icon given as a list of
 * CImage entries. It is held by CAttachment.embeddedButton. The list is stored and returned by
 * reference, so changes made through getIcon affect this object.
 */
package kr.co.talvatix.between.sdk.service.api.model.attachment;

import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CEmbeddedButton extends CBaseObject {

    @Bind("text")
    private String text;

    @Bind("action")
    private CAction action;

    @Bind("icon")
    private List<CImage> icon;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public CAction getAction() {
        return action;
    }

    public void setAction(CAction action) {
        this.action = action;
    }

    public List<CImage> getIcon() {
        return icon;
    }

    public void setIcon(List<CImage> icon) {
        this.icon = icon;
    }
}
