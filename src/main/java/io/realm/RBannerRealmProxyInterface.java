/*
 * Declares one get/set pair per stored banner field, each named realmGet$ or realmSet$ followed by
 * the field name. A stored null comes back as null because scalar fields use boxed or String
 * types. To-many fields are typed as RealmList. Single links are typed as the model class.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.PairStringCWordStringMapper;
import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;
import kr.co.talvatix.android.couple.between.api.model.banner.RMenu;

/**
 * Accessors that the proxy overrides in order to redirect field access to the underlying row.
 */
public interface RBannerRealmProxyInterface {
    public String realmGet$createdTimeTZ();
    public void realmSet$createdTimeTZ(String value);
    public Long realmGet$createdTime();
    public void realmSet$createdTime(Long value);
    public String realmGet$skeleton();
    public void realmSet$skeleton(String value);
    public Boolean realmGet$read();
    public void realmSet$read(Boolean value);
    /**
     * icon, words, menus and mainImages are to-many lists; mainPalette and iconPalette each link
     * to a single RPalette.
     */
    public RealmList<RImage> realmGet$icon();
    public void realmSet$icon(RealmList<RImage> value);
    public RPalette realmGet$mainPalette();
    public void realmSet$mainPalette(RPalette value);
    public RealmList<PairStringCWordStringMapper> realmGet$words();
    public void realmSet$words(RealmList<PairStringCWordStringMapper> value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$buttonText();
    public void realmSet$buttonText(String value);
    public RealmList<RMenu> realmGet$menus();
    public void realmSet$menus(RealmList<RMenu> value);
    public RPalette realmGet$iconPalette();
    public void realmSet$iconPalette(RPalette value);
    public RealmList<RImage> realmGet$mainImages();
    public void realmSet$mainImages(RealmList<RImage> value);
}
