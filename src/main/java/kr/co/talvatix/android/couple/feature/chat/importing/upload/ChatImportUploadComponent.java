package kr.co.talvatix.android.couple.feature.chat.importing.upload;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * One component per screen instance; activity-scoped bindings live as long as that component.
 */
@ActivityScope
@Subcomponent(
  modules = ChatImportUploadModule.class
)
public interface ChatImportUploadComponent {

    void inject(ChatImportUploadActivity chatImportUploadActivity);
}
