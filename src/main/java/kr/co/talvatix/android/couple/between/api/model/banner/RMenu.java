/*
 * Stores one banner menu entry, a link and its text, as a Realm object and converts it to and from
 * CMenu. Getters and setters go through the realmGet$ and realmSet$ accessors of
 * RMenuRealmProxyInterface, which here read and write the two fields directly.
 */
package kr.co.talvatix.android.couple.between.api.model.banner;

import com.google.common.base.Objects;

import io.realm.RMenuRealmProxyInterface;
import io.realm.RealmObject;

public class RMenu extends RealmObject implements RMenuRealmProxyInterface {

    private String link;
    private String text;

    public RMenu() {}

    /**
     * cMenu must not be null; RBanner's constructor skips null menus before calling this.
     */
    public RMenu(CMenu cMenu) {
        setLink(cMenu.getLink());
        setText(cMenu.getText());
    }

    public void setLink(String link) {
        realmSet$link(link);
    }

    public String getLink() {
        return realmGet$link();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public String getText() {
        return realmGet$text();
    }

    /**
     * Returns null for null input, otherwise a new CMenu with link and text copied across.
     */
    public static CMenu toCObject(RMenu rMenu) {
        if (rMenu == null) return null;
        CMenu cMenu = new CMenu();

        cMenu.setLink(rMenu.getLink());
        cMenu.setText(rMenu.getText());

        return cMenu;
    }

    /**
     * Two menus are equal when link and text both match by Objects.equal, with null matching null.
     * An exception while reading the fields gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        try {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            RMenu rMenu = (RMenu) o;

            if (!Objects.equal(getLink(), rMenu.getLink())) {
                return false;
            }
            if (!Objects.equal(getText(), rMenu.getText())) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;

    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$text(String text) {
        this.text = text;
    }

}
