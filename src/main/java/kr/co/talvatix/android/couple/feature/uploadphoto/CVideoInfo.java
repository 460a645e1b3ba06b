/*
 * JSON-mappable video entry that adds a duration to the shared media fields and fixes the media
 * type value passed to CMediaInfo.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class CVideoInfo extends CMediaInfo {

    /**
     * The no-argument constructor is what the JSON mapper uses before filling fields.
     */
    public CVideoInfo() {
    }

    public CVideoInfo(String id, long dateCreatedMillis, String videoPath, Long durationMillis) {
        // Delegates with a null title.
        this(id, dateCreatedMillis, videoPath, null, durationMillis);
    }

    public CVideoInfo(String id, long dateCreatedMillis, String videoPath, String videoTitle, Long durationMillis) {
        super(id, dateCreatedMillis, videoPath, 3, videoTitle);
        this.durationMillis = durationMillis;
    }
}
