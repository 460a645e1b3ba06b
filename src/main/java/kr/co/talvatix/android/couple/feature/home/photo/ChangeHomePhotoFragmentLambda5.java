package kr.co.talvatix.android.couple.feature.home.photo;

import com.trello.rxlifecycle.android.FragmentEvent;

import rx.functions.Func1;

/**
 * Stateless Func1 that hands each FragmentEvent to the fragment's isCreateView; one shared instance
 * serves every caller.
 */
final class ChangeHomePhotoFragmentLambda5 implements Func1 {
    private static final ChangeHomePhotoFragmentLambda5 instance = new ChangeHomePhotoFragmentLambda5();

    private ChangeHomePhotoFragmentLambda5() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // The cast fails with ClassCastException if anything other than a FragmentEvent arrives.
        return ChangeHomePhotoFragment.isCreateView((FragmentEvent) obj);
    }
}
