/*
 * Exposes StickerPackageActivity2.access$3600 as a Totally Lazy Predicate that tests a
 * CProductPackageOption, using one shared stateless instance.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import com.googlecode.totallylazy.Predicate;

import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageOption;

final class StickerPackageActivity2Lambda13 implements Predicate {
    private static final StickerPackageActivity2Lambda13 INSTANCE
            = new StickerPackageActivity2Lambda13();

    private StickerPackageActivity2Lambda13() {
    }

    public static Predicate lambdaFactory$() {
        return INSTANCE;
    }

    @Override
    public boolean matches(Object o) {
        // The cast means an element that is not a CProductPackageOption throws ClassCastException
        // rather than returning false.
        return StickerPackageActivity2.access$3600((CProductPackageOption) o);
    }
}
