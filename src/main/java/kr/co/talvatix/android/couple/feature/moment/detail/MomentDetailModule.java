package kr.co.talvatix.android.couple.feature.moment.detail;

import dagger.Module;

/**
 * Declares no bindings; everything MomentDetailComponent injects comes from the parent graph.
 */
@Module
public class MomentDetailModule {
}
