package kr.co.talvatix.android.couple.between.api.model.attachment.file;

import com.google.common.base.Objects;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RPalette;
import kr.co.talvatix.android.couple.between.api.model.place.RGeolocation;
import lombok.Getter;
import lombok.Setter;

/**
 * Realm-stored form of an image file, including its list of image variants, location and palette.
 */
public class RImageFile extends RealmObject {
    @Getter
    @Setter
    private String date;
    @Getter
    @Setter
    private RealmList<RImage> images;
    @Getter
    @Setter
    private Integer width;
    @Getter
    @Setter
    private String baseUrl;
    @Getter
    @Setter
    private RGeolocation location;
    @Getter
    @Setter
    private RPalette palette;
    @Getter
    @Setter
    private String source;
    @Getter
    @Setter
    private Integer height;

    public RImageFile() {}

    public RImageFile(CImageFile obj) {
        setDate(obj.getDate());
        // A null list stays null, while a present list is rebuilt as a RealmList; a null source
        // list and an empty one stay distinct.
        if (obj.getImages() != null) {
            RealmList<RImage> imags = new RealmList<>();
            for (CImage image : obj.getImages()) {
                // Null entries are dropped, so the stored list can be shorter than the source; for
                // example, three entries with one null store two.
                if (image != null) {
                    imags.add(new RImage(image));
                }
            }
            setImages(imags);
        }
        // Width and height are boxed Integers copied directly, so a missing dimension stays null
        // rather than becoming 0.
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
     * Null in gives null out; nested location and palette are converted only when present.
     */
    public static CImageFile toCObject(RImageFile obj) {
        CImageFile result;
        if (obj == null) {
            result = null;
        } else {
            result = new CImageFile();
            result.setDate(obj.getDate());
            // Mirrors the constructor: the list is set only when present, and null entries are
            // skipped again on the way out.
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
            // The image lists are compared through the list's own equals, so order and each
            // element's equals decide the result.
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
}
