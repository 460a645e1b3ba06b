/*
 * Declares the activity-scoped subcomponent, built from ChatImportPreviewModule, whose inject
 * method fills ChatImportPreviewActivity's injected fields.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.preview;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

@ActivityScope
@Subcomponent(
  modules = ChatImportPreviewModule.class
)
public interface ChatImportPreviewComponent {

    void inject(ChatImportPreviewActivity chatImportPreviewActivity);
}
