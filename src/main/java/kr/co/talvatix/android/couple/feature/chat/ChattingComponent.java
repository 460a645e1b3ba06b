package kr.co.talvatix.android.couple.feature.chat;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;

/**
 * One component per chat screen; the caller also hands in the screen's ActivityModule.
 */
@ActivityScope
@Subcomponent(
  modules = {ChattingModule.class, ActivityModule.class}
)
public interface ChattingComponent {

    void inject(ChattingActivity chattingActivity);

    void inject(ChattingView chattingView);
}
