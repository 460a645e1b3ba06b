/*
 * Exposes StickerPackageActivity2.access$3500 as a Totally Lazy Callable2 that combines two
 * Integer values, using one shared instance.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import com.googlecode.totallylazy.Callable2;

final class StickerPackageActivity2Lambda10 implements Callable2 {
    private static final StickerPackageActivity2Lambda10 INSTANCE
            = new StickerPackageActivity2Lambda10();

    private StickerPackageActivity2Lambda10() {
    }

    /**
     * The same stateless INSTANCE is returned every time, so callers may share it freely.
     */
    public static Callable2 lambdaFactory$() {
        return INSTANCE;
    }

    @Override
    public Object call(Object two, Object one) throws Exception {
        // Both arguments are cast to Integer, so any other type throws ClassCastException; they
        // are passed on in the order two, one.
        return StickerPackageActivity2.access$3500((Integer) two, (Integer) one);
    }
}
