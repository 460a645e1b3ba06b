/*
 * Subcomponent, built with ChatBotShareModule, that injects a ChatBotShareDialog.
 */
package kr.co.talvatix.android.couple.feature.chatbot.share;

import dagger.Subcomponent;

@Subcomponent(modules = {ChatBotShareModule.class})
public interface ChatBotShareComponent {
    void inject(ChatBotShareDialog target);
}
