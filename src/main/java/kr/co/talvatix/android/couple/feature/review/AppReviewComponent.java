package kr.co.talvatix.android.couple.feature.review;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the AppReview screen.
 */
@Subcomponent(modules = {AppReviewModule.class})
@ActivityScope
public interface AppReviewComponent {
    void inject(AppReviewActivity activity);
}
