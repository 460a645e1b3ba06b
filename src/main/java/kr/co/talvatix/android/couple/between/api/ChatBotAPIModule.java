package kr.co.talvatix.android.couple.between.api;

import dagger.Module;

/**
 * The chat bot's API module. The chat bot screens call no chat bot service of their own, so it
 * declares no provider methods.
 */
@Module
public class ChatBotAPIModule {
    public ChatBotAPIModule() {
    }
}
