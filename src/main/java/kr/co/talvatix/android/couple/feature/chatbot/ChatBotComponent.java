/*
 * Dagger subcomponent, built with ChatBotModule, that injects ChatBotRoomActivity.
 */
package kr.co.talvatix.android.couple.feature.chatbot;

import dagger.Subcomponent;

@Subcomponent(modules = {ChatBotModule.class})
public interface ChatBotComponent {
    void inject(ChatBotRoomActivity target);
}
