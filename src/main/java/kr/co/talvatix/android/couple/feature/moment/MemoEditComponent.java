package kr.co.talvatix.android.couple.feature.moment;

import dagger.Subcomponent;

/**
 * Injects the memo write/edit screen; its module adds no bindings.
 */
@Subcomponent(modules = MemoEditModule.class)
public interface MemoEditComponent {
    void inject(MemoEditActivity memoEditActivity);
}
