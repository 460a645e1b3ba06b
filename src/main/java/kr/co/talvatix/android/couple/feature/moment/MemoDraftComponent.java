package kr.co.talvatix.android.couple.feature.moment;

import dagger.Subcomponent;

/**
 * Injects the memo drafts screen; its module adds no bindings.
 */
@Subcomponent(modules = MemoDraftModule.class)
public interface MemoDraftComponent {
    void inject(MemoDraftActivity memoDraftActivity);
}
