package kr.co.talvatix.android.couple.feature.chat;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * One component per screen instance; activity-scoped bindings live as long as that component.
 */
@ActivityScope
@Subcomponent(
  modules = ChattingSearchDetailModule.class
)
public interface ChattingSearchDetailComponent {

    void inject(ChattingSearchDetailActivity chattingSearchDetailActivity);
}
