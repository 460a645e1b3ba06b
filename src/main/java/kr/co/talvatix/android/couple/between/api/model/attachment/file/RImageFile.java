/*
 * Represents an image attachment in a Realm-storable form: date, size, base URL, source, location,
 * palette and a list of images. A constructor copies in from a CImageFile and a static toCObject
 * copies back out. Nested location, palette and each list entry are converted by RGeolocation,
 * RPalette and RImage. The images list is rebuilt element by element because the two sides use
 * different list types, RealmList and ArrayList. Getters and setters route through the
 * realmGet$/realmSet$ accessors that Realm's proxy overrides. RVideoFile reuses this class for its
 * poster, so changes here also change how video posters convert.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.file;

import com.google.common.base.Objects;

import io.realm.RealmList;
import io.realm.RImageFileRealmProxyInterface;
import io.realm.RealmObject;

import java.util.ArrayList;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;
import kr.co.talvatix.android.couple.between.api.model.place.RGeolocation;

public class RImageFile extends RealmObject implements RImageFileRealmProxyInterface {
    private String date;
    /**
     * Null when the source had no list; otherwise it holds only the non-null entries, in source
     * order.
     */
    private RealmList<RImage> images;
    /**
     * Boxed, so a missing width stays null instead of becoming 0. Height is handled the same way.
     */
    private Integer width;
    private String baseUrl;
    private RGeolocation location;
    private RPalette palette;
    private String source;
    private Integer height;

    public RImageFile() {}

    /**
     * obj must be non-null. Scalar fields are copied directly, null included, while nested objects
     * are built only when present.
     */
    public RImageFile(CImageFile obj) {
        setDate(obj.getDate());
        // A fresh RealmList is filled and then set as a whole. Null entries are skipped, so a
        // source list [a, null, b] becomes the two-element list [a', b']. An empty source list
        // stays empty rather than null.
        if (obj.getImages() != null) {
            RealmList<RImage> imags = new RealmList<>();
            for (CImage image : obj.getImages()) {
                if (image != null) {
                    imags.add(new RImage(image));
                }
            }
            setImages(imags);
        }
        setWidth(obj.getWidth());
        setBaseUrl(obj.getBaseUrl());
        if (obj.getLocation() != null) {
            setLocation(new RGeolocation(obj.getLocation()));
        }
        if (obj.getPalette() != null) {
            setPalette(new RPalette(obj.getPalette()));
        }
        setSource(obj.getSource());
        setHeight(obj.getHeight());
    }

    /**
     * A null obj gives null. Otherwise a new CImageFile is filled from the getters one field at a
     * time, in the same order the constructor uses.
     */
    public static CImageFile toCObject(RImageFile obj) {
        CImageFile result;
        if (obj == null) {
            result = null;
        } else {
            result = new CImageFile();
            result.setDate(obj.getDate());
            // Mirrors the constructor's list handling. A null list stays null, null entries are
            // dropped and order is kept, and each entry goes through RImage.toCObject into a new
            // ArrayList.
            if (obj.getImages() != null) {
                ArrayList<CImage> imgs = new ArrayList<>();
                for (RImage image : obj.getImages()) {
                    if (image != null) {
                        imgs.add(RImage.toCObject(image));
                    }
                }
                result.setImages(imgs);
            }
            result.setWidth(obj.getWidth());
            result.setBaseUrl(obj.getBaseUrl());
            // Location and palette are converted only when present, so the result keeps its
            // default for either one when it is missing here.
            if (obj.getLocation() != null) {
                result.setLocation(RGeolocation.toCObject(obj.getLocation()));
            }
            if (obj.getPalette() != null) {
                result.setPalette(RPalette.toCObject(obj.getPalette()));
            }
            result.setSource(obj.getSource());
            result.setHeight(obj.getHeight());
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        try {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            RImageFile other = (RImageFile) o;
            // All eight fields must match. The images lists are compared with the list's own
            // equals, which goes element by element in order, so the same images in a different
            // order do not match.
            return Objects.equal(getDate(), other.getDate())
                    && Objects.equal(getImages(), other.getImages())
                    && Objects.equal(getWidth(), other.getWidth())
                    && Objects.equal(getBaseUrl(), other.getBaseUrl())
                    && Objects.equal(getLocation(), other.getLocation())
                    && Objects.equal(getPalette(), other.getPalette())
                    && Objects.equal(getSource(), other.getSource())
                    && Objects.equal(getHeight(), other.getHeight());
        } catch (Exception e) {
            // any failure while reading the fields counts as not equal
            return false;
        }
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public RealmList<RImage> getImages() {
        return realmGet$images();
    }

    public void setImages(RealmList<RImage> images) {
        realmSet$images(images);
    }

    public Integer getWidth() {
        return realmGet$width();
    }

    public void setWidth(Integer width) {
        realmSet$width(width);
    }

    public String getBaseUrl() {
        return realmGet$baseUrl();
    }

    public void setBaseUrl(String baseUrl) {
        realmSet$baseUrl(baseUrl);
    }

    public RGeolocation getLocation() {
        return realmGet$location();
    }

    public void setLocation(RGeolocation location) {
        realmSet$location(location);
    }

    public RPalette getPalette() {
        return realmGet$palette();
    }

    public void setPalette(RPalette palette) {
        realmSet$palette(palette);
    }

    public String getSource() {
        return realmGet$source();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public Integer getHeight() {
        return realmGet$height();
    }

    public void setHeight(Integer height) {
        realmSet$height(height);
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public void realmSet$date(String value) {
        this.date = value;
    }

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
    public RGeolocation realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(RGeolocation value) {
        this.location = value;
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
    public String realmGet$source() {
        return source;
    }

    @Override
    public void realmSet$source(String value) {
        this.source = value;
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
