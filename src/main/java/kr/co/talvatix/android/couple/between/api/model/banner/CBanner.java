/*
 * Holds one banner: an id, a creation time, a skeleton string, a word map, a link, button text,
 * menus, icon and main images with their palettes, and a read flag. Each field carries both a
 * LoganSquare @JsonField and a Gson @SerializedName with the same JSON key, so both libraries read
 * and write the same shape. On the LoganSquare path, CBanner$$JsonObjectMapper fills the fields
 * only through the setters. equals, hashCode and toString all cover the same twelve fields.
 */
package kr.co.talvatix.android.couple.between.api.model.banner;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CPalette;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.android.couple.core.json.converter.MillisZonedDateTimeConverter;

import org.threeten.bp.ZonedDateTime;

@Keep
@JsonObject
public class CBanner extends CBaseObject {

    /**
     * 배너의 아이디
     */
    @JsonField(name = "id")
    @SerializedName("id")
    String id;

    /**
     * 배너가 만들어진 시간
     */
    @JsonField(name = "created_time", typeConverter = MillisZonedDateTimeConverter.class)
    @SerializedName("created_time")
    ZonedDateTime createdTime;

    @JsonField(name = "skeleton")
    @SerializedName("skeleton")
    String skeleton;

    /**
     * Keyed by the names inside the JSON "words" object; an entry may map to null when the JSON
     * gave null for that key.
     */
    @JsonField(name = "words")
    @SerializedName("words")
    Map<String, CWord> words;

    @JsonField(name = "link")
    @SerializedName("link")
    String link;

    @JsonField(name = "button_text")
    @SerializedName("button_text")
    String buttonText;
    
    /**
     * 선택할 수 있는 메뉴가 들어있다.
     */
    @JsonField(name = "menus")
    @SerializedName("menus")
    List<CMenu> menus;

    /**
     * The Java name differs from its JSON key "icon_images". After parsing, the list may contain
     * null elements, which serialization then drops.
     */
    @JsonField(name = "icon_images")
    @SerializedName("icon_images")
    List<CImage> icon;

	/**
     * 아이콘의 대표 색상
     */
    @JsonField(name = "icon_palette")
    @SerializedName("icon_palette")
    CPalette iconPalette;

    /**
     * Null when the JSON value is missing or is not an array; elements may be null, as for icon.
     */
    @JsonField(name = "main_images")
    @SerializedName("main_images")
    List<CImage> mainImages;

	/**
     * 메인 이미지의 팔레트
     */
    @JsonField(name = "main_palette")
    @SerializedName("main_palette")
    CPalette mainPalette;

	/**
	 * Boxed so that null can mean the flag was absent; null and false are different states and are
	 * unequal in equals.
	 */
	@JsonField(name = "read")
    @SerializedName("read")
    Boolean read;

    /**
     * Compares only the fields declared here; nothing inherited from CBaseObject is checked.
     * Because the classes must match exactly, a subclass instance never equals a plain CBanner.
     * Objects.equal treats two nulls as equal, and lists compare element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CBanner cBanner = (CBanner) o;
        return Objects.equal(id, cBanner.id) &&
                Objects.equal(createdTime, cBanner.createdTime) &&
                Objects.equal(skeleton, cBanner.skeleton) &&
                Objects.equal(words, cBanner.words) &&
                Objects.equal(link, cBanner.link) &&
                Objects.equal(buttonText, cBanner.buttonText) &&
                Objects.equal(menus, cBanner.menus) &&
                Objects.equal(icon, cBanner.icon) &&
               	Objects.equal(iconPalette, cBanner.iconPalette) &&
                Objects.equal(mainImages, cBanner.mainImages) &&
                Objects.equal(mainPalette, cBanner.mainPalette) &&
                Objects.equal(read, cBanner.read);
    }

    public String getButtonText() {
        return buttonText;
    }

    public ZonedDateTime getCreatedTime() {
        return createdTime;
    }

    /**
     * Returns the stored list itself, not a copy, so mutating the result changes this banner.
     */
    public List<CImage> getIcon() {
        return icon;
    }

    public CPalette getIconPalette() {
        return iconPalette;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public List<CImage> getMainImages() {
        return mainImages;
    }

    public CPalette getMainPalette() {
        return mainPalette;
    }

    public List<CMenu> getMenus() {
        return menus;
    }

    public Boolean getRead() {
        return read;
    }

    public String getSkeleton() {
        return skeleton;
    }

    public Map<String, CWord> getWords() {
        return words;
    }

    /**
     * Hashes the same fields that equals compares, so equal banners hash alike. Every field is
     * mutable, so changing one after the banner is put in a HashSet or used as a HashMap key
     * changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(
                id, createdTime, skeleton, words,
                link, buttonText, menus, icon, iconPalette,
                mainImages, mainPalette, read
        );
    }

    /**
     * The setters that return this can be chained; setIconPalette, setMainImages, setMainPalette
     * and setRead return nothing and end a chain.
     */
    public CBanner setButtonText(String buttonText) {
        this.buttonText = buttonText;
        return this;
    }

    public CBanner setCreatedTime(ZonedDateTime createdTime) {
        this.createdTime = createdTime;
        return this;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes to that list show
     * through getIcon and affect equals.
     */
    public CBanner setIcon(List<CImage> icon) {
        this.icon = icon;
        return this;
    }

    public void setIconPalette(CPalette iconPalette) {
        this.iconPalette = iconPalette;
    }

    public CBanner setId(String id) {
        this.id = id;
        return this;
    }

    public CBanner setLink(String link) {
        this.link = link;
        return this;
    }

    public void setMainImages(List<CImage> mainImages) {
        this.mainImages = mainImages;
    }

    public void setMainPalette(CPalette mainPalette) {
        this.mainPalette = mainPalette;
    }

    public CBanner setMenus(List<CMenu> menus) {
        this.menus = menus;
        return this;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public CBanner setSkeleton(String skeleton) {
        this.skeleton = skeleton;
        return this;
    }

    public CBanner setWords(Map<String, CWord> words) {
        this.words = words;
        return this;
    }

    /**
     * Guava's helper prints every field including nulls, and prints the nested lists and map
     * through their own toString.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("createdTime", createdTime)
                .add("skeleton", skeleton)
                .add("words", words)
                .add("link", link)
                .add("buttonText", buttonText)
                .add("menus", menus)
                .add("icon", icon)
                .add("iconPalette", iconPalette)
                .add("mainImages", mainImages)
                .add("mainPalette", mainPalette)
                .add("read", read)
                .toString();
    }
}
