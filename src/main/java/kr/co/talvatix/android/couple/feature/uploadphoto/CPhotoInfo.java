/*
 * Photo form of CMediaInfo: its constructors fix the media type to MEDIA_TYPE_IMAGE and also set
 * orientation, which the parent constructors do not take.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.provider.MediaStore;

import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class CPhotoInfo extends CMediaInfo {


    public CPhotoInfo() {
    }

    public CPhotoInfo(String id, long dataTaken, String path, int orientation) {
        this(id, dataTaken, path, null, orientation);
    }

    public CPhotoInfo(String id, long dataTaken, String path, String mimeType, int orientation) {
        super(id, dataTaken, path, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, mimeType);
        this.orientation = orientation;
    }

}
