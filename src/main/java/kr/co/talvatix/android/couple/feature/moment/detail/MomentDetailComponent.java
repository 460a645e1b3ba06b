package kr.co.talvatix.android.couple.feature.moment.detail;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.feature.moment.MomentDetailActivity;

/**
 * Injects the moment detail screen (comments, likes); its module adds no bindings.
 */
@Subcomponent(modules = MomentDetailModule.class)
public interface MomentDetailComponent {
    void inject(MomentDetailActivity momentDetailActivity);
}
