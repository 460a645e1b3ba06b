/*
 * Stores a notification preview (image list, size, base URL, palette, id and text) as a Realm
 * object and converts it to and from CNotificationPreview. The converting constructor and the
 * static toCObject mirror each other field by field. They rebuild nested images and the palette
 * through the converters of RImage and RPalette. Public getters and setters go through the
 * realmGet$/realmSet$ pair declared by the proxy interface, so each field has one access point.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import com.google.common.base.Objects;

import io.realm.RealmList;
import io.realm.RNotificationPreviewRealmProxyInterface;
import io.realm.RealmObject;

import java.util.ArrayList;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;

public class RNotificationPreview extends RealmObject implements RNotificationPreviewRealmProxyInterface {
    private RealmList<RImage> images;
    private Integer width;
    private String baseUrl;
    private RPalette palette;
    private String id;
    private String text;
    private Integer height;

    /**
     * Realm creates instances itself and needs a public no-argument constructor; every field
     * starts null.
     */
    public RNotificationPreview() {}

    /**
     * cObject must be non-null because it is read at once. Scalars are copied as they are,
     * including nulls. The image list and the palette are converted only when present, so a
     * missing one leaves the field null rather than empty.
     */
    public RNotificationPreview(CNotificationPreview cObject) {
        if (cObject.getImages() != null) {
            // Null entries are dropped: a source of [img1, null, img2] gives a two-item list. An
            // empty source gives an empty RealmList, not null.
            RealmList<RImage> value = new RealmList<>();
            for (CImage v : cObject.getImages()) {
                if (v != null) {
                    value.add(new RImage(v));
                }
            }
            setImages(value);
        }
        setWidth(cObject.getWidth());
        setBaseUrl(cObject.getBaseUrl());
        if (cObject.getPalette() != null) {
            setPalette(new RPalette(cObject.getPalette()));
        }
        setId(cObject.getId());
        setText(cObject.getText());
        setHeight(cObject.getHeight());
    }

    /**
     * The accessors call realmGet$/realmSet$ instead of using fields directly. A Realm-managed
     * proxy overrides those methods, so on a stored object they read and write the row.
     */
    public void setImages(RealmList<RImage> images) {
        realmSet$images(images);
    }

    public RealmList<RImage> getImages() {
        return realmGet$images();
    }

    public void setWidth(Integer width) {
        realmSet$width(width);
    }

    public Integer getWidth() {
        return realmGet$width();
    }

    public void setBaseUrl(String baseUrl) {
        realmSet$baseUrl(baseUrl);
    }

    public String getBaseUrl() {
        return realmGet$baseUrl();
    }

    public void setPalette(RPalette palette) {
        realmSet$palette(palette);
    }

    public RPalette getPalette() {
        return realmGet$palette();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setText(String text) {
        realmSet$text(text);
    }

    public String getText() {
        return realmGet$text();
    }

    public void setHeight(Integer height) {
        realmSet$height(height);
    }

    public Integer getHeight() {
        return realmGet$height();
    }

    /**
     * Reverse of the constructor. A null input returns null. Images and palette are converted back
     * only when present, so absent ones stay at CNotificationPreview's defaults.
     */
    public static CNotificationPreview toCObject(RNotificationPreview value) {
        if (value == null) return null;
        CNotificationPreview cObject = new CNotificationPreview();
        if (value.getImages() != null) {
            ArrayList<CImage> fValue = new ArrayList<>();
            for (RImage v : value.getImages()) {
                if (v != null) {
                    fValue.add(RImage.toCObject(v));
                }
            }
            cObject.setImages(fValue);
        }
        cObject.setWidth(value.getWidth());
        cObject.setBaseUrl(value.getBaseUrl());
        if (value.getPalette() != null) {
            cObject.setPalette(RPalette.toCObject(value.getPalette()));
        }
        cObject.setId(value.getId());
        cObject.setText(value.getText());
        cObject.setHeight(value.getHeight());
        return cObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        try {

            if (o == null || getClass() != o.getClass()) return false;

            RNotificationPreview v = (RNotificationPreview) o;

            if (!Objects.equal(getImages(), v.getImages())) return false;
            if (!Objects.equal(getWidth(), v.getWidth())) return false;
            if (!Objects.equal(getBaseUrl(), v.getBaseUrl())) return false;
            if (!Objects.equal(getPalette(), v.getPalette())) return false;
            if (!Objects.equal(getId(), v.getId())) return false;
            if (!Objects.equal(getText(), v.getText())) return false;
            if (!Objects.equal(getHeight(), v.getHeight())) return false;
            return true;
        } catch (Exception e) {}return false;
    }

    /**
     * On an unmanaged object these plain pairs are the actual storage behind the public accessors.
     */
    @Override
    public RealmList<RImage> realmGet$images() {
        return images;
    }

    @Override
    public void realmSet$images(RealmList<RImage> value) {
        this.images = value;
    }

    @Override
    public Integer realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$width(Integer value) {
        this.width = value;
    }

    @Override
    public String realmGet$baseUrl() {
        return baseUrl;
    }

    @Override
    public void realmSet$baseUrl(String value) {
        this.baseUrl = value;
    }

    @Override
    public RPalette realmGet$palette() {
        return palette;
    }

    @Override
    public void realmSet$palette(RPalette value) {
        this.palette = value;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$text() {
        return text;
    }

    @Override
    public void realmSet$text(String value) {
        this.text = value;
    }

    @Override
    public Integer realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$height(Integer value) {
        this.height = value;
    }
}
