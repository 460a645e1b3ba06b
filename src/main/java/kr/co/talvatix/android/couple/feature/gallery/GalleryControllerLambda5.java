/*
 * RxJava Func1 built by lambdaFactory$ around a GalleryController; each call casts its argument to
 * a Uri and returns whatever addTempStreamUri gives for it.
 */
package kr.co.talvatix.android.couple.feature.gallery;

import android.net.Uri;

import rx.functions.Func1;

final class GalleryControllerLambda5 implements Func1 {
    private final GalleryController controller;

    private GalleryControllerLambda5(GalleryController galleryController) {
        this.controller = galleryController;
    }

    public static Func1 lambdaFactory$(GalleryController galleryController) {
        return new GalleryControllerLambda5(galleryController);
    }

    @Override
    public Object call(Object obj) {
        return this.controller.addTempStreamUri((Uri) obj);
    }
}
