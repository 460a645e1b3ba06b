package kr.co.talvatix.android.couple.feature.moment.memory;

import dagger.Subcomponent;

/**
 * Injects the memory box slide show; its module adds no bindings.
 */
@Subcomponent(modules = MemoryBoxSlideModule.class)
public interface MemoryBoxSlideComponent {
    void inject(MemoryBoxSlideActivity memoryBoxSlideActivity);
}
