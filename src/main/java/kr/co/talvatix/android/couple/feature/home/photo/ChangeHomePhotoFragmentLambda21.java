package kr.co.talvatix.android.couple.feature.home.photo;

import kr.co.talvatix.android.couple.feature.main.MainActivity;
import kr.co.talvatix.android.couple.rx.function.Consumer;

/**
 * Consumer that carries a captured flag into the static swipeToMain along with the activity.
 */
final class ChangeHomePhotoFragmentLambda21 implements Consumer {

    private final boolean flag;

    private ChangeHomePhotoFragmentLambda21(boolean z) {
        this.flag = z;
    }

    @Override
    public void accept(Object obj) {
        // The flag is fixed at creation, so each distinct value needs a new consumer.
        ChangeHomePhotoFragment.swipeToMain(this.flag, (MainActivity) obj);
    }

    public static Consumer create(boolean z) {
        return new ChangeHomePhotoFragmentLambda21(z);
    }
}
