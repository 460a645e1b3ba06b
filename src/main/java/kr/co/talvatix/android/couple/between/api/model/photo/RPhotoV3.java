/*
 * Stores a photo as a Realm object made of an image file, a caption and a geolocation, and
 * converts it to and from CPhotoV3. The constructor and toCObject mirror each other. They convert
 * the file and the location through their own converters only when present and copy the caption
 * directly. Public accessors delegate to the realmGet$/realmSet$ pairs of the proxy interface.
 */
package kr.co.talvatix.android.couple.between.api.model.photo;

import com.google.common.base.Objects;

import io.realm.RPhotoV3RealmProxyInterface;
import io.realm.RealmObject;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.RImageFile;
import kr.co.talvatix.android.couple.between.api.model.place.RGeolocation;

public class RPhotoV3 extends RealmObject implements RPhotoV3RealmProxyInterface {
    private RImageFile file;
    private String caption;
    private RGeolocation location;

    /**
     * Public no-argument constructor for Realm; all three fields start null.
     */
    public RPhotoV3() {}

    /**
     * cObject must be non-null. A missing file or location leaves that field null, and a null
     * caption is copied as null.
     */
    public RPhotoV3(CPhotoV3 cObject) {
        if (cObject.getFile() != null) {
            setFile(new RImageFile(cObject.getFile()));
        }
        setCaption(cObject.getCaption());
        if (cObject.getLocation() != null) {
            setLocation(new RGeolocation(cObject.getLocation()));
        }
    }

    public void setFile(RImageFile file) {
        realmSet$file(file);
    }

    public RImageFile getFile() {
        return realmGet$file();
    }

    public void setCaption(String caption) {
        realmSet$caption(caption);
    }

    public String getCaption() {
        return realmGet$caption();
    }

    public void setLocation(RGeolocation location) {
        realmSet$location(location);
    }

    public RGeolocation getLocation() {
        return realmGet$location();
    }

    /**
     * A null input returns null. Otherwise it builds a new CPhotoV3 and leaves its file and
     * location unset when this object has none.
     */
    public static CPhotoV3 toCObject(RPhotoV3 value) {
        if (value == null) return null;
        CPhotoV3 cObject = new CPhotoV3();
        if (value.getFile() != null) {
            cObject.setFile(RImageFile.toCObject(value.getFile()));
        }
        cObject.setCaption(value.getCaption());
        if (value.getLocation() != null) {
            cObject.setLocation(RGeolocation.toCObject(value.getLocation()));
        }
        return cObject;
    }

    /**
     * Compares file, caption and location with Guava's Objects.equal, where two nulls match. It
     * returns false for null, a different runtime class, or any exception while reading fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        try {

            if (o == null || getClass() != o.getClass()) return false;

            RPhotoV3 v = (RPhotoV3) o;

            if (!Objects.equal(getFile(), v.getFile())) return false;
            if (!Objects.equal(getCaption(), v.getCaption())) return false;
            if (!Objects.equal(getLocation(), v.getLocation())) return false;
            return true;
        } catch (Exception e) {}return false;
    }

    /**
     * Raw field pairs from the proxy interface; on an unmanaged instance they hold the data
     * directly.
     */
    @Override
    public RImageFile realmGet$file() {
        return file;
    }

    @Override
    public void realmSet$file(RImageFile value) {
        this.file = value;
    }

    @Override
    public String realmGet$caption() {
        return caption;
    }

    @Override
    public void realmSet$caption(String value) {
        this.caption = value;
    }

    @Override
    public RGeolocation realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(RGeolocation value) {
        this.location = value;
    }
}
