package kr.co.talvatix.android.couple.feature.chat.importing.inform;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * One component per screen instance; activity-scoped bindings live as long as that component.
 */
@ActivityScope
@Subcomponent(
  modules = ChatImportInformModule.class
)
public interface ChatImportInformComponent {

    void inject(ChatImportInformActivity chatImportInformActivity);
}
