package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.content.Context;
import android.content.Intent;

import kr.co.talvatix.android.couple.feature.gallery.GalleryTask;

/**
 * Intents that add moments from the camera or the device gallery.
 */
public final class UploadPhotoIntents {

    private UploadPhotoIntents() {
    }

    /**
     * Takes a photo and uploads it as a moment, under date (GMT ISO 8601) or, when null, today.
     */
    public static Intent createTakePhotoUploadIntent(Context context, String date) {
        return new Intent(context, PhotoCreateActivity.class).putExtra(PhotoCreateActivity.EXTRA_DATE, date);
    }

    public static Intent createTakeVideoUploadIntent(Context context, String date) {
        return createTakePhotoUploadIntent(context, date).putExtra(PhotoCreateActivity.EXTRA_VIDEO, true);
    }

    public static Intent createCameraIntent(Context context) {
        return createTakePhotoUploadIntent(context, null);
    }

    public static Intent createGalleryIntent(Context context) {
        return GalleryTask.intentPickImages(context, 3, 15, 50, true);
    }
}
