package kr.co.talvatix.android.couple.feature.chatbot.share;

import dagger.Module;

/**
 * Declares no provider methods; the screen takes its dependencies from the app component.
 */
@Module
public class ChatBotShareModule {
    public ChatBotShareModule() {
    }
}
