package kr.co.talvatix.android.couple.feature.chat.attachment;

import dagger.Module;

/**
 * Injects AttachmentKeyboard; its bindings all come from the application graph.
 */
@Module
public class AttachmentKeyboardModule {
}
