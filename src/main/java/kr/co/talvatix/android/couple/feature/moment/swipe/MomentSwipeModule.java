package kr.co.talvatix.android.couple.feature.moment.swipe;

import dagger.Module;

/**
 * Declares no bindings; everything MomentSwipeComponent injects comes from the parent graph.
 */
@Module
public class MomentSwipeModule {
}
