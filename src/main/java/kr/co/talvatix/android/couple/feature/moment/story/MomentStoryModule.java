package kr.co.talvatix.android.couple.feature.moment.story;

import dagger.Module;

/**
 * Declares no bindings; everything MomentStoryComponent injects comes from the parent graph.
 */
@Module
public class MomentStoryModule {
}
