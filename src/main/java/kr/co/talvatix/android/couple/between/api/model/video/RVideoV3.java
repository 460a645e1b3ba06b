/*
 * Stores a video file and a caption as a Realm object and converts it to and from CVideoV3. The
 * constructor wraps the source's video file in a new RVideoFile when one is present and copies the
 * caption. toCObject does the reverse through RVideoFile.toCObject. The accessors delegate to the
 * realmGet$/realmSet$ pairs, which read or write the fields.
 */
package kr.co.talvatix.android.couple.between.api.model.video;

import com.google.common.base.Objects;

import io.realm.RVideoV3RealmProxyInterface;
import io.realm.RealmObject;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.RVideoFile;

public class RVideoV3 extends RealmObject implements RVideoV3RealmProxyInterface {

    private RVideoFile videoFile;
    private String caption;

    public RVideoV3() {

    }

    /**
     * video must not be null. A missing video file leaves videoFile null rather than holding an
     * empty RVideoFile.
     */
    public RVideoV3(CVideoV3 video) {

        if (video.getVideoFile() != null) {
            setVideoFile(new RVideoFile(video.getVideoFile()));
        }

        setCaption(video.getCaption());
    }

    public void setVideoFile(RVideoFile videoFile) {
        realmSet$videoFile(videoFile);
    }

    public RVideoFile getVideoFile() {
        return realmGet$videoFile();
    }

    public void setCaption(String caption) {
        realmSet$caption(caption);
    }

    public String getCaption() {
        return realmGet$caption();
    }

    /**
     * Returns null for a null input, and leaves the result's video file unset when none is stored.
     */
    public static CVideoV3 toCObject(RVideoV3 video) {
        if (video == null) {
            return null;
        }
        CVideoV3 result = new CVideoV3();
        if (video.getVideoFile() != null) {
            result.setVideoFile(RVideoFile.toCObject(video.getVideoFile()));
        }
        result.setCaption(video.getCaption());
        return result;
    }

    /**
     * Two objects are equal when they have the same runtime class and both the video file and the
     * caption match by null-aware equality. Any exception while reading values gives false.
     */
    @Override
    public boolean equals(Object obj) {

        try {
            if (this == obj) {
                return true;
            }

            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            RVideoV3 other = (RVideoV3) obj;
            if (!Objects.equal(getVideoFile(), other.getVideoFile())) {
                return false;
            }

            if (!Objects.equal(getCaption(), other.getCaption())) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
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
    public String realmGet$caption() {
        return caption;
    }

    @Override
    public void realmSet$caption(String value) {
        this.caption = value;
    }
}
