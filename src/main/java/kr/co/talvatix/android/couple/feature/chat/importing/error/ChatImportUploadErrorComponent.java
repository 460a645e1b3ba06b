package kr.co.talvatix.android.couple.feature.chat.importing.error;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * One component per screen instance; activity-scoped bindings live as long as that component.
 */
@ActivityScope
@Subcomponent(
  modules = ChatImportUploadErrorModule.class
)
public interface ChatImportUploadErrorComponent {

    void inject(ChatImportUploadErrorActivity chatImportUploadErrorActivity);
}
