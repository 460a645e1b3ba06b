package kr.co.talvatix.android.couple.feature.moment.main.all;

import dagger.Module;

/**
 * Declares no bindings; everything MomentAllComponent injects comes from the parent graph.
 */
@Module
public class MomentAllModule {
}
