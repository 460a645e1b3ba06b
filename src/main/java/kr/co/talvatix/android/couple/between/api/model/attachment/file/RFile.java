/*
 * Holds a file attachment that may carry an image, voucher, audio or video part, plus an id and a
 * type, and converts it to and from CFile. Each nested part is converted by its own class's
 * constructor or toCObject. For example, a CFile with an image and audio becomes an RFile with an
 * RImageFile and an RAudioFile, and the other parts stay null. The type is kept as a String so it
 * can be stored, and is turned back into a CFileType on the way out. Accessors route through the
 * realmGet$/realmSet$ methods that Realm's proxy overrides for managed instances.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.file;

import com.google.common.base.Objects;

import io.realm.RFileRealmProxyInterface;
import io.realm.RealmObject;

import kr.co.talvatix.android.couple.between.api.model.attachment.RVoucherFile;
import kr.co.talvatix.between.api.model.attachment.file.CFile;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;

public class RFile extends RealmObject implements RFileRealmProxyInterface {
    private RImageFile image;
    private RVoucherFile voucher;
    private String id;
    private RAudioFile audio;
    private RVideoFile videoFile;
    /**
     * Holds the name of a CFileType constant, or null when the source had no type. toCObject maps
     * it back to the enum by name.
     */
    private String type;

    public RFile() {}

    /**
     * obj must be non-null. Nested parts are copied only when present, so a missing part stays
     * null here instead of becoming an empty object. The id is copied even when it is null.
     */
    public RFile(CFile obj) {
        if (obj.getImage() != null) {
            setImage(new RImageFile(obj.getImage()));
        }
        if (obj.getVoucher() != null) {
            setVoucher(new RVoucherFile(obj.getVoucher()));
        }
        setId(obj.getId());
        if (obj.getAudio() != null) {
            setAudio(new RAudioFile(obj.getAudio()));
        }
        if (obj.getVideoFile() != null) {
            setVideoFile(new RVideoFile(obj.getVideoFile()));
        }
        // Stores the enum through toString, so the value read back later must equal a CFileType
        // constant name for valueOf to find it.
        if (obj.getType() != null) {
            setType(obj.getType().toString());
        }
    }

    public static CFile toCObject(RFile obj) {
        CFile result;
        if (obj == null) {
            result = null;
        } else {
            result = new CFile();
            if (obj.getImage() != null) {
                result.setImage(RImageFile.toCObject(obj.getImage()));
            }
            if (obj.getVoucher() != null) {
                result.setVoucher(RVoucherFile.toCObject(obj.getVoucher()));
            }
            result.setId(obj.getId());
            if (obj.getAudio() != null) {
                result.setAudio(RAudioFile.toCObject(obj.getAudio()));
            }
            if (obj.getVideoFile() != null) {
                result.setVideoFile(RVideoFile.toCObject(obj.getVideoFile()));
            }
            // A null stored type stays null on the result; only a non-null string is parsed.
            if (obj.getType() != null) {
                try {
                    result.setType(CFileType.valueOf(obj.getType()));
                } catch (IllegalArgumentException ex) {
                    result.setType(CFileType.UNKNOWN);
                }
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        try {
            // The exact-class test means a subclass instance, such as a Realm proxy, never equals
            // a plain RFile, even when all fields are equal.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            RFile other = (RFile) o;
            // All six fields must match. Nested parts are compared through their own equals, and
            // type is compared as the stored string rather than as the enum.
            return Objects.equal(getImage(), other.getImage())
                    && Objects.equal(getVoucher(), other.getVoucher())
                    && Objects.equal(getId(), other.getId())
                    && Objects.equal(getAudio(), other.getAudio())
                    && Objects.equal(getVideoFile(), other.getVideoFile())
                    && Objects.equal(getType(), other.getType());
        } catch (Exception e) {
            // any failure while reading the fields counts as not equal
            return false;
        }
    }

    public RImageFile getImage() {
        return realmGet$image();
    }

    public void setImage(RImageFile image) {
        realmSet$image(image);
    }

    public RVoucherFile getVoucher() {
        return realmGet$voucher();
    }

    public void setVoucher(RVoucherFile voucher) {
        realmSet$voucher(voucher);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public RAudioFile getAudio() {
        return realmGet$audio();
    }

    public void setAudio(RAudioFile audio) {
        realmSet$audio(audio);
    }

    public RVideoFile getVideoFile() {
        return realmGet$videoFile();
    }

    public void setVideoFile(RVideoFile videoFile) {
        realmSet$videoFile(videoFile);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    @Override
    public RImageFile realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(RImageFile value) {
        this.image = value;
    }

    @Override
    public RVoucherFile realmGet$voucher() {
        return voucher;
    }

    @Override
    public void realmSet$voucher(RVoucherFile value) {
        this.voucher = value;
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
    public RAudioFile realmGet$audio() {
        return audio;
    }

    @Override
    public void realmSet$audio(RAudioFile value) {
        this.audio = value;
    }

    @Override
    public RVideoFile realmGet$videoFile() {
        return videoFile;
    }

    @Override
    public void realmSet$videoFile(RVideoFile value) {
        this.videoFile = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }
}
