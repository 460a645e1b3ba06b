package kr.co.talvatix.android.couple.feature.chat.daily;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * One component per screen instance; activity-scoped bindings live as long as that component.
 */
@ActivityScope
@Subcomponent(
  modules = DailyChattingDetailModule.class
)
public interface DailyChattingDetailComponent {

    void inject(DailyChattingDetailActivity dailyChattingDetailActivity);
}
