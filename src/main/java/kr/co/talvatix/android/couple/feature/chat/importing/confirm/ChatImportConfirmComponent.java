package kr.co.talvatix.android.couple.feature.chat.importing.confirm;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * One component per screen instance; activity-scoped bindings live as long as that component.
 */
@ActivityScope
@Subcomponent(
  modules = ChatImportConfirmModule.class
)
public interface ChatImportConfirmComponent {

    void inject(ChatImportConfirmActivity chatImportConfirmActivity);
}
