package kr.co.talvatix.android.couple.feature.moment.memory;

import dagger.Subcomponent;

/**
 * Injects the memory box screen; its module adds no bindings.
 */
@Subcomponent(modules = MemoryBoxModule.class)
public interface MemoryBoxComponent {
    void inject(MemoryBoxActivity memoryBoxActivity);
}
