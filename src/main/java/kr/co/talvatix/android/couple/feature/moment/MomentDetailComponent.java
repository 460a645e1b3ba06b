/*
 * Dagger subcomponent built with MomentDetailModule that injects the fields of a
 * MomentDetailActivity.
 */
package kr.co.talvatix.android.couple.feature.moment;

import dagger.Subcomponent;

@Subcomponent(modules = { MomentDetailModule.class })
public interface MomentDetailComponent {
    void inject(MomentDetailActivity momentDetailActivity);
}
