package kr.co.talvatix.android.couple.feature.chat;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.core.handler.CoupleTcpHandlerMessage;
import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.inject.Injector;

/**
 * Chat screen bindings. The message channel lives in the Dagger 1 graph, so it is taken from there.
 */
@Module
public class ChattingModule {

    @Provides
    public CoupleTcpHandlerMessage provideTcpHandlerMessage() {
        // No module of the Dagger 1 graph provides the handler; it is built from its parts here.
        CoupleApplication application = CoupleApplication.getInstance();
        return new CoupleTcpHandlerMessage(application, Injector.getGraph().get(CoupleStateShared.class),
                application.getAppComponent().restAdapter());
    }

    @Provides
    public MessageChannelManager provideMessageChannelManager() {
        return Injector.getGraph().get(MessageChannelManager.class);
    }
}
