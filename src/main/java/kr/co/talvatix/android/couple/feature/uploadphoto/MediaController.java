package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.content.Context;

import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.OnResultCallback;
import kr.co.talvatix.android.couple.feature.gallery.GalleryController;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The device's photo buckets and the photos of one bucket for the album and image pickers, read
 * through GalleryController's media store queries. Each result reaches its callback on the main
 * thread as a CControllerResult holding the list.
 */
public class MediaController {

    private final GalleryController galleryController;

    public MediaController(Context context) {
        this.galleryController = new GalleryController(context);
    }

    /**
     * The buckets holding photos, the entry for all of them first.
     */
    public Query getBuckets() {
        return new Query(galleryController.queryLocalBucketList("image"));
    }

    /**
     * The photos (CPhotoInfo) of the bucket, newest first; 0, the id of the all-photos entry,
     * lists every bucket.
     */
    public Query queryPhotos(int bucketId) {
        return new Query(galleryController.queryLocalMediaList("image", bucketId == 0 ? null : bucketId, null, null));
    }

    public static class Query {

        private final Observable<?> observable;

        Query(Observable<?> observable) {
            this.observable = observable;
        }

        public void execute(final OnResultCallback callback) {
            observable.observeOn(AndroidSchedulers.mainThread()).subscribe(
                    data -> callback.onResult(CControllerResult.success(data)),
                    e -> callback.onResult(CControllerResult.failure(e instanceof Exception ? (Exception) e : new Exception(e))));
        }

        public void setCallback(OnResultCallback callback) {
            execute(callback);
        }
    }
}
