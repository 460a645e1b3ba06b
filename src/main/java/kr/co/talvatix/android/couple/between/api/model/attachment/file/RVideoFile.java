package kr.co.talvatix.android.couple.between.api.model.attachment.file;

import com.google.common.base.Objects;

import io.realm.RealmObject;

import kr.co.talvatix.android.couple.between.api.model.place.RGeolocation;
import lombok.Getter;
import lombok.Setter;

/**
 * Realm-stored form of a video file; the poster is stored as a nested RImageFile.
 */
public class RVideoFile extends RealmObject {
    @Getter
    @Setter
    private Long duration;
    @Getter
    @Setter
    private String date;
    @Getter
    @Setter
    private Long size;
    @Getter
    @Setter
    private Integer width;
    @Getter
    @Setter
    private RGeolocation location;
    @Getter
    @Setter
    private String source;
    @Getter
    @Setter
    private RImageFile poster;
    @Getter
    @Setter
    private Integer height;

    public RVideoFile() {}

    public RVideoFile(CVideoFile obj) {
        // Duration and size are boxed Longs and width and height boxed Integers, copied as is, so
        // unknown values stay null rather than 0.
        setDuration(obj.getDuration());
        setDate(obj.getDate());
        setSize(obj.getSize());
        setWidth(obj.getWidth());
        if (obj.getLocation() != null) {
            setLocation(new RGeolocation(obj.getLocation()));
        }
        setSource(obj.getSource());
        // The poster goes through RImageFile's constructor, so its null image entries are dropped
        // too.
        if (obj.getPoster() != null) {
            setPoster(new RImageFile(obj.getPoster()));
        }
        setHeight(obj.getHeight());
    }

    /**
     * Null in gives null out; the poster is converted back through RImageFile.toCObject only when
     * present.
     */
    public static CVideoFile toCObject(RVideoFile obj) {
        CVideoFile result;
        if (obj == null) {
            result = null;
        } else {
            result = new CVideoFile();
            result.setDuration(obj.getDuration());
            result.setDate(obj.getDate());
            result.setSize(obj.getSize());
            result.setWidth(obj.getWidth());
            if (obj.getLocation() != null) {
                result.setLocation(RGeolocation.toCObject(obj.getLocation()));
            }
            result.setSource(obj.getSource());
            if (obj.getPoster() != null) {
                result.setPoster(RImageFile.toCObject(obj.getPoster()));
            }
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
            RVideoFile other = (RVideoFile) o;
            // Poster equality recurses into RImageFile.equals, which compares all of the poster's
            // fields, including its image list.
            return Objects.equal(getDuration(), other.getDuration())
                    && Objects.equal(getDate(), other.getDate())
                    && Objects.equal(getSize(), other.getSize())
                    && Objects.equal(getWidth(), other.getWidth())
                    && Objects.equal(getLocation(), other.getLocation())
                    && Objects.equal(getSource(), other.getSource())
                    && Objects.equal(getPoster(), other.getPoster())
                    && Objects.equal(getHeight(), other.getHeight());
        } catch (Exception e) {
            // any failure while reading the fields counts as not equal
            return false;
        }
    }
}
