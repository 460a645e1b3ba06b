package kr.co.talvatix.android.couple.feature.home.photo;

import android.os.Bundle;
import android.util.Pair;

import rx.functions.Func2;

/**
 * Stateless combiner that pairs a Boolean with a Bundle; a single instance is shared.
 */
final class ChangeHomePhotoFragmentLambda2 implements Func2 {

    private static final ChangeHomePhotoFragmentLambda2 instance = new ChangeHomePhotoFragmentLambda2();

    private ChangeHomePhotoFragmentLambda2() {
    }

    @Override
    public Object call(Object obj, Object obj2) {
        // Order matters: the Boolean becomes first and the Bundle becomes second.
        return Pair.create((Boolean) obj, (Bundle) obj2);
    }

    public static Func2 create() {
        return instance;
    }
}
