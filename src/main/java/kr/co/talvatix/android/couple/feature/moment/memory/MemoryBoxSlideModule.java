package kr.co.talvatix.android.couple.feature.moment.memory;

import dagger.Module;

/**
 * Declares no bindings; everything MemoryBoxSlideComponent injects comes from the parent graph.
 */
@Module
public class MemoryBoxSlideModule {
}
