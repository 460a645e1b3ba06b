package kr.co.talvatix.android.couple.feature.chat.multimedia;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * One component per screen instance; activity-scoped bindings live as long as that component.
 */
@ActivityScope
@Subcomponent(
  modules = MultimediaModule.class
)
public interface MultimediaComponent {

    void inject(MultimediaActivity multimediaActivity);
}
