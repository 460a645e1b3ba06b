package kr.co.talvatix.android.couple.feature.chat;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.inject.Injector;

/**
 * Chat screen bindings. The message channel and its handler live in the Dagger 1 graph, so they are taken from there.
 */
@Module
public class ChattingModule {

    @Provides
    public CoupleTcpHandlerMessage provideTcpHandlerMessage() {
        return Injector.getGraph().get(CoupleTcpHandlerMessage.class);
    }

    @Provides
    public MessageChannelManager provideMessageChannelManager() {
        return Injector.getGraph().get(MessageChannelManager.class);
    }
}
