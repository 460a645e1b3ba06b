package kr.co.talvatix.android.couple.feature.moment.main;

import dagger.Subcomponent;

/**
 * Injects the moments tab with its presenter from MomentModule.
 */
@Subcomponent(modules = MomentModule.class)
public interface MomentComponent {
    void inject(MomentFragment momentFragment);
}
