/*
 * Subcomponent that injects the chat shortcut screen using CreateChatShortcutModule.
 */
package kr.co.talvatix.android.couple.feature.chat;

import dagger.Subcomponent;

@Subcomponent(modules = {CreateChatShortcutModule.class})
public interface CreateChatShortcutComponent {

    void inject(CreateChatShortcutActivity activity);
}
