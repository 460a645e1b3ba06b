package kr.co.talvatix.android.couple.feature.chat.multimedia.swipe;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * One component per screen instance; activity-scoped bindings live as long as that component.
 */
@ActivityScope
@Subcomponent(
  modules = MultimediaSwipeModule.class
)
public interface MultimediaSwipeComponent {

    void inject(MultimediaSwipeActivity multimediaSwipeActivity);
}
