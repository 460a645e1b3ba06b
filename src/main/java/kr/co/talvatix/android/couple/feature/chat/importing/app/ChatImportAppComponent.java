package kr.co.talvatix.android.couple.feature.chat.importing.app;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * One component per screen instance; activity-scoped bindings live as long as that component.
 */
@ActivityScope
@Subcomponent(
  modules = ChatImportAppModule.class
)
public interface ChatImportAppComponent {

    void inject(ChatImportAppActivity chatImportAppActivity);
}
