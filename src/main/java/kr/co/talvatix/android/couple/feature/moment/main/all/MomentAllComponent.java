package kr.co.talvatix.android.couple.feature.moment.main.all;

import dagger.Subcomponent;

/**
 * Injects the all-moments page of the moments tab; its module adds no bindings.
 */
@Subcomponent(modules = MomentAllModule.class)
public interface MomentAllComponent {
    void inject(MomentAllFragment momentAllFragment);
}
