package kr.co.talvatix.android.couple.feature.chat.attachment;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * One component per screen instance; activity-scoped bindings live as long as that component.
 */
@ActivityScope
@Subcomponent(
  modules = AttachmentKeyboardModule.class
)
public interface AttachmentKeyboardComponent {

    void inject(AttachmentKeyboard attachmentKeyboard);
}
