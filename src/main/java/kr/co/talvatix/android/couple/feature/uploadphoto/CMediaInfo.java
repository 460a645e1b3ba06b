/*
 * Holds the metadata of one local media item: id, path, album, size in pixels, orientation,
 * location, timestamps, byte size, content and crop URIs, MIME type and a temporary-file flag.
 * Every field carries the same key for both LoganSquare and Gson, so either library reads and
 * writes the same JSON. setDateTimeMillis keeps dateTimeMillis and its local start-of-day
 * dateMillis in step, and the constructors set the time through it. Equality and hashing depend
 * only on id.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.Time;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.net.MediaType;
import com.google.gson.annotations.SerializedName;

import java.io.File;

import kr.co.talvatix.android.couple.between.sdk.service.api.model.BaseModel;
import kr.co.talvatix.android.couple.utils.media.MediaTypeUtils;

@JsonObject
public class CMediaInfo extends BaseModel {

    @JsonField(name = "id")
    @SerializedName("id")
    String    id;
    @JsonField(name = "path")
    @SerializedName("path")
    String    path;
    @JsonField(name = "albumTitle")
    @SerializedName("albumTitle")
    String    albumTitle;
    /**
     * Compared against the MediaStore.Files.FileColumns media type constants by isMediaTypeImage
     * and isMediaTypeVideo.
     */
    @JsonField(name = "mediaType_int")
    @SerializedName("mediaType_int")
    int       mediaType;
    @JsonField(name = "longitude")
    @SerializedName("longitude")
    Double    longitude;
    @JsonField(name = "latitude")
    @SerializedName("latitude")
    Double    latitude;
    @JsonField(name = "width")
    @SerializedName("width")
    Integer   width;
    @JsonField(name = "height")
    @SerializedName("height")
    Integer   height;
    /**
     * Rotation in degrees. Only 90 and 270 make the rotated getters swap width and height.
     */
    @JsonField(name = "orientation")
    @SerializedName("orientation")
    int       orientation;
    @JsonField(name = "cropFileUri")
    @SerializedName("cropFileUri")
    String    cropFileUri;
    @JsonField(name = "durationMillis")
    @SerializedName("durationMillis")
    Long      durationMillis;
    @JsonField(name = "dateTimeMillis")
    @SerializedName("dateTimeMillis")
    Long      dateTimeMillis;
    /**
     * Local midnight of the day in dateTimeMillis, as filled in by setDateTimeMillis.
     */
    @JsonField(name = "dateMillis")
    @SerializedName("dateMillis")
    Long      dateMillis;
    @JsonField(name = "dataSize")
    @SerializedName("dataSize")
    Long      dataSize;
    @JsonField(name = "contentUri")
    @SerializedName("contentUri")
    String    contentUri;
    @JsonField(name = "mimeType_string")
    @SerializedName("mimeType_string")
    MediaType mimeType;
    @JsonField(name = "isTemporaryFile")
    @SerializedName("isTemporaryFile")
    boolean   temporaryFile;

    public CMediaInfo() {
    }

    /**
     * The time goes through setDateTimeMillis so that dateMillis is filled in too.
     */
    public CMediaInfo(String id, long dateTimeMillis, String path, int mediaType, MediaType mimeType) {
        this.id = id;
        setDateTimeMillis(dateTimeMillis);
        this.path = path;
        this.mediaType = mediaType;
        this.mimeType = mimeType;
    }

    public CMediaInfo(String id, long dateTimeMillis, String path, int mediaType, String mimeType) {
        // The MIME string is turned into a MediaType by MediaTypeUtils.parse before this delegates
        // to the other constructor.
        this(id, dateTimeMillis, path, mediaType, MediaTypeUtils.parse(mimeType));
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public long getDateMillis() {
        // A missing value reads as 0.
        return dateMillis == null ? 0 : dateMillis;
    }

    public long getDateDays() {
        // Whole days by integer division by 86,400,000 ms. For example, 172,800,000 gives 2, and a
        // null value gives 0.
        return dateMillis == null ? 0 : dateMillis / (1000 * 60 * 60 * 24);
    }

    public void setDateTimeMillis(long dataTaken) {
        this.dateTimeMillis = dataTaken;

        // Truncate to the start of the day in local time
        Time t = new Time();
        // Time.set converts the instant to local date and clock fields. Zeroing hour, minute and
        // second keeps the date, and toMillis(true) turns it back into epoch ms while ignoring the
        // DST flag. For example, 14:30:15 on a day becomes 00:00:00 of that same local day.
        t.set(dataTaken);
        t.hour = 0;
        t.minute = 0;
        t.second = 0;
        this.dateMillis = t.toMillis(true);
    }

    public long getDateTimeMillis() {
        return dateTimeMillis == null ? 0 : dateTimeMillis;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getPath() {
        return path;
    }

    public String getPickFilePath() {
        if (cropFileUri != null) {
            File file = new File(Uri.parse(cropFileUri).getPath());
            return file.toString();
        }
        return path;
    }

    public int getMediaType() {
        return mediaType;
    }

    public boolean isMediaTypeImage() {
        return MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE == mediaType;
    }

    public boolean isMediaTypeVideo() {
        return MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO == mediaType;
    }

    public void setMediaType(Integer mediaType) {
        // The argument is unboxed, so passing null throws NullPointerException.
        this.mediaType = mediaType;
    }

    public MediaType getMimeType() {
        return mimeType;
    }

    public void setMimeType(MediaType mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isGif() {
        // Exact MediaType equality; a null mimeType gives false.
        return MediaType.GIF.equals(mimeType);
    }

    public Uri getContentUri() {
        // The URI is stored as a string so it serializes as text, and it is parsed again on each
        // call.
        return Uri.parse(contentUri);
    }

    public void setContentUri(Uri contentUri) {
        this.contentUri = contentUri.toString();
    }

    public Long getDataSize() {
        return dataSize;
    }

    public void setDataSize(Long dataSize) {
        this.dataSize = dataSize;
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public boolean isTemporaryFile() {
        return temporaryFile;
    }

    public void setIsTemporaryFile(boolean isTemporaryFile) {
        this.temporaryFile = isTemporaryFile;
    }

    public Long getDurationMillis() {
        return durationMillis;
    }

    public void setDurationMillis(Long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public String getCropFileUri() {
        return cropFileUri;
    }

    public void setCropFileUri(String cropFileUri) {
        this.cropFileUri = cropFileUri;
    }


    public Integer getRotatedWidth() {
        // For a 4000×3000 photo with orientation 90, this returns 3000, the height.
        switch (orientation) {
            case 90:
            case 270:
                return getHeight();
            default:
                return getWidth();
        }
    }

    public Integer getRotatedHeight() {
        switch (orientation) {
            case 90:
            case 270:
                return getWidth();
            default:
                return getHeight();
        }
    }


    @Override
    public int hashCode() {
        // With an id, equal objects share that id and so share a hash. Without one, the superclass
        // hash is used.
        return id != null ? id.hashCode() : super.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == null){
            return false;
        }

        if (this == o){
            return true;
        }

        if (!(o instanceof CMediaInfo)){
            return false;
        }

        CMediaInfo mediaInfo = (CMediaInfo) o;
        // Two distinct instances whose ids are both null are never equal.
        return getId() != null && getId().equals(mediaInfo.getId());
    }
}
