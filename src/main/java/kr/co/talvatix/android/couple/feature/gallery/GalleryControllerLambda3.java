/*
 * Adapts GalleryController.addSpecificMediaFromPair to an RxJava Func1: lambdaFactory$ captures a
 * controller, and each call casts its argument to an android.util.Pair, forwards it and returns
 * the controller's result.
 */
package kr.co.talvatix.android.couple.feature.gallery;

import android.util.Pair;

import rx.functions.Func1;

final class GalleryControllerLambda3 implements Func1 {
    private final GalleryController controller;

    private GalleryControllerLambda3(GalleryController galleryController) {
        this.controller = galleryController;
    }

    public static Func1 lambdaFactory$(GalleryController galleryController) {
        return new GalleryControllerLambda3(galleryController);
    }

    @Override
    public Object call(Object obj) {
        return this.controller.addSpecificMediaFromPair((Pair) obj);
    }
}
