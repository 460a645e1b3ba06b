/*
 * Represents a video attachment in a Realm-storable form: duration, date, size, dimensions,
 * source, location and a poster image. It converts to and from CVideoFile. The constructor and the
 * static toCObject walk the fields in the same order, handing the location to RGeolocation and the
 * poster to RImageFile. The poster therefore follows RImageFile's rules, such as dropping null
 * entries from its images list. Public accessors route through the realmGet$/realmSet$ methods
 * that Realm's proxy overrides for managed instances.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment.file;

import com.google.common.base.Objects;

import io.realm.RVideoFileRealmProxyInterface;
import io.realm.RealmObject;

import kr.co.talvatix.android.couple.between.api.model.place.RGeolocation;

public class RVideoFile extends RealmObject implements RVideoFileRealmProxyInterface {
    /**
     * A boxed Long, so an absent duration stays null; size is handled the same way. Values are
     * copied unchanged in both directions, with no unit conversion.
     */
    private Long duration;
    private String date;
    private Long size;
    private Integer width;
    private RGeolocation location;
    private String source;
    /**
     * A whole RImageFile rather than just a URL, so the poster keeps its own dimensions, location,
     * palette and image list.
     */
    private RImageFile poster;
    private Integer height;

    public RVideoFile() {}

    /**
     * obj must be non-null. Scalars are copied as they are, null included. Location and poster are
     * converted only when present and otherwise stay null.
     */
    public RVideoFile(CVideoFile obj) {
        setDuration(obj.getDuration());
        setDate(obj.getDate());
        setSize(obj.getSize());
        setWidth(obj.getWidth());
        if (obj.getLocation() != null) {
            setLocation(new RGeolocation(obj.getLocation()));
        }
        setSource(obj.getSource());
        if (obj.getPoster() != null) {
            setPoster(new RImageFile(obj.getPoster()));
        }
        setHeight(obj.getHeight());
    }

    /**
     * A null obj gives null. Otherwise a new CVideoFile is filled field by field, and nothing on
     * this object is changed.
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
            // The poster converts through RImageFile.toCObject, which in turn converts its nested
            // location, palette and images, so one call copies the whole poster tree.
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
            // An exact class match is required, so a subclass instance such as a Realm proxy never
            // equals a plain RVideoFile, whatever its fields.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            RVideoFile other = (RVideoFile) o;
            // All eight fields must match. The poster comparison goes into RImageFile.equals, so
            // two videos whose posters differ in a single image entry are unequal.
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

    public Long getDuration() {
        return realmGet$duration();
    }

    public void setDuration(Long duration) {
        realmSet$duration(duration);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    public Long getSize() {
        return realmGet$size();
    }

    public void setSize(Long size) {
        realmSet$size(size);
    }

    public Integer getWidth() {
        return realmGet$width();
    }

    public void setWidth(Integer width) {
        realmSet$width(width);
    }

    public RGeolocation getLocation() {
        return realmGet$location();
    }

    public void setLocation(RGeolocation location) {
        realmSet$location(location);
    }

    public String getSource() {
        return realmGet$source();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public RImageFile getPoster() {
        return realmGet$poster();
    }

    public void setPoster(RImageFile poster) {
        realmSet$poster(poster);
    }

    public Integer getHeight() {
        return realmGet$height();
    }

    public void setHeight(Integer height) {
        realmSet$height(height);
    }

    @Override
    public Long realmGet$duration() {
        return duration;
    }

    @Override
    public void realmSet$duration(Long value) {
        this.duration = value;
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
    public Long realmGet$size() {
        return size;
    }

    @Override
    public void realmSet$size(Long value) {
        this.size = value;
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
    public RGeolocation realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(RGeolocation value) {
        this.location = value;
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
    public RImageFile realmGet$poster() {
        return poster;
    }

    @Override
    public void realmSet$poster(RImageFile value) {
        this.poster = value;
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
