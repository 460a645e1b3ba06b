/*
 * Thin layer over GalleryController that the home photo feature uses for local gallery access.
 * Each method passes its arguments on unchanged and returns the controller's Observable. It adds
 * no threading, caching or transformation of its own.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.List;

import kr.co.talvatix.android.couple.feature.gallery.GalleryController;
import kr.co.talvatix.android.couple.feature.uploadphoto.CBucketInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;

import rx.Observable;

public class ChangeHomePhotoUseCase {
    private final GalleryController galleryController;

    public ChangeHomePhotoUseCase(GalleryController galleryController) {
        this.galleryController = galleryController;
    }

    public Observable<List<CBucketInfo>> queryLocalBucketList(String photoSource) {
        return this.galleryController.queryLocalBucketList(photoSource);
    }

    /**
     * bucketId may be null, as its annotation allows, and it is passed through as is. offset and
     * limit are boxed Integers, so they can also reach the controller as null.
     */
    public Observable<List<CMediaInfo>> queryLocalMediaList(String photoSource, @Nullable Integer bucketId, Integer offset, Integer limit) {
        return this.galleryController.queryLocalMediaList(photoSource, bucketId, offset, limit);
    }

    public Observable<CMediaInfo> addTempStream(@NonNull Uri uri) {
        return this.galleryController.addTempStream(uri);
    }
}
