package kr.co.talvatix.android.couple.feature.chat;

import dagger.Module;

/**
 * Has no bindings; the shortcut screen's scheduler provider comes from the parent graph.
 */
@Module
public class CreateChatShortcutModule {

}
