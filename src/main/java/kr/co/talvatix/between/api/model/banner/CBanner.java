/*
 * Holds a banner: an id, a creation time, a text skeleton with the words that fill it, a link with
 * its button text, menus and icon images. Only getters are defined, and nothing in the class
 * writes the fields.
 */
package kr.co.talvatix.between.api.model.banner;

import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.banner.CMenu;
import kr.co.talvatix.android.couple.between.api.model.banner.CWord;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A banner shown in the app.
 */
@Keep
@KeepClassMembers
public class CBanner extends CBaseObject {

    @Bind("id")
    private String id;

    /**
     * A Long, so the getter returns null when no time was set, and unboxing that null to long
     * throws NullPointerException.
     */
    @Bind("created_time")
    private Long createdTime;

    /**
     * The text template; words supplies the values keyed by name.
     */
    @Bind("skeleton")
    private String skeleton;

    @Bind("words")
    private Map<String, CWord> words;

    @Bind("link")
    private String link;

    @Bind("button_text")
    private String buttonText;

    @Bind("menus")
    private List<CMenu> menus;

    /**
     * Bound to the icon_images key but exposed as getIcon, so the Java name and the serialized key
     * differ; searching for one will not find the other.
     */
    @Bind("icon_images")
    private List<CImage> icon;

    public String getId() {
        return id;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public String getSkeleton() {
        return skeleton;
    }

    public Map<String, CWord> getWords() {
        return words;
    }

    public String getLink() {
        return link;
    }

    public String getButtonText() {
        return buttonText;
    }

    public List<CMenu> getMenus() {
        return menus;
    }

    public List<CImage> getIcon() {
        return icon;
    }
}
