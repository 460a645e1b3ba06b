package kr.co.talvatix.android.couple.feature.chat.importing.error;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * One component per screen instance; activity-scoped bindings live as long as that component.
 */
@ActivityScope
@Subcomponent(
  modules = ChatImportErrorModule.class
)
public interface ChatImportErrorComponent {

    void inject(ChatImportErrorActivity chatImportErrorActivity);
}
