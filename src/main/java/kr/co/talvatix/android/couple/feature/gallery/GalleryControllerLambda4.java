/*
 * RxJava Func1 that maps an Integer index to the element at that position in a captured List. An
 * out-of-range index throws the List's IndexOutOfBoundsException.
 */
package kr.co.talvatix.android.couple.feature.gallery;

import java.util.List;

import rx.functions.Func1;

final class GalleryControllerLambda4 implements Func1 {
    private final List list;

    private GalleryControllerLambda4(List list) {
        this.list = list;
    }

    public static Func1 lambdaFactory$(List list) {
        return new GalleryControllerLambda4(list);
    }

    @Override
    public Object call(Object obj) {
        return this.list.get((Integer) obj);
    }
}
