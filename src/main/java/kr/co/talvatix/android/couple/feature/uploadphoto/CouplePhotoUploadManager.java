/*
 * Singleton entry point for photo uploads. enqueueUpload starts PhotoUploadService with an intent
 * built from the list of upload requests.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.content.Context;

import java.util.List;

import kr.co.talvatix.android.couple.service.PhotoUploadService;

public class CouplePhotoUploadManager {

    private static final CouplePhotoUploadManager instance = new CouplePhotoUploadManager();

    public static CouplePhotoUploadManager getInstance() {
        return instance;
    }

    public void enqueueUpload(Context context, List<PhotoUploadService.PhotoUploadRequest> requests) {
        context.startService(PhotoUploadService.Intents.createIntent(context,
                                                                            requests));
    }

}
