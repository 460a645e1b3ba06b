package kr.co.talvatix.android.couple.feature.review;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create AppReviewComponent.
 */
@Module
public class AppReviewModule {
}
