package kr.co.talvatix.android.couple.feature.chatbot;

import dagger.Module;

/**
 * Declares no provider methods; the screen takes its dependencies from the app component.
 */
@Module
public class ChatBotModule {
    public ChatBotModule() {
    }
}
