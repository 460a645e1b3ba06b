package kr.co.talvatix.android.couple.feature.home.photo;

import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.rx.function.Consumer;

/**
 * Stateless consumer that triggers a home edit swipe on the given MainActivity.
 */
final class ChangeHomePhotoFragmentLambda20 implements Consumer {

    private static final ChangeHomePhotoFragmentLambda20 instance = new ChangeHomePhotoFragmentLambda20();

    private ChangeHomePhotoFragmentLambda20() {
    }

    /**
     * Any other argument type fails with ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((MainActivity) obj).swipeHomeEdit();
    }

    public static Consumer create() {
        return instance;
    }
}
