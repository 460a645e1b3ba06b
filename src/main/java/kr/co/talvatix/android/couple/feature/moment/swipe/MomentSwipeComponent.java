package kr.co.talvatix.android.couple.feature.moment.swipe;

import dagger.Subcomponent;

/**
 * Injects the full-screen swipe viewer; its module adds no bindings.
 */
@Subcomponent(modules = MomentSwipeModule.class)
public interface MomentSwipeComponent {
    void inject(MomentSwipeActivity momentSwipeActivity);
}
