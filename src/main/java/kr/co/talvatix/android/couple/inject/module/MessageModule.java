/*
 * Binds one MessageChannelManager and one MessageConnection-qualified ConnectionManager that wraps
 * it, both singletons. The connection and any direct injection of the channel manager share the
 * same instance.
 */
package kr.co.talvatix.android.couple.inject.module;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.feature.connection.ConnectionManager;
import kr.co.talvatix.android.couple.inject.qualifier.MessageConnection;

/**
 * The message server connection.
 */
@Module
public class MessageModule {

    /**
     * This method depends on the singleton below, so the ConnectionManager wraps that shared
     * MessageChannelManager.
     */
    @Provides
    @Singleton
    @MessageConnection
    public ConnectionManager provideMessageConnection(MessageChannelManager messageChannelManager) {
        return new ConnectionManager(messageChannelManager);
    }

    @Provides
    @Singleton
    public MessageChannelManager provideMessageChannelManager() {
        return new MessageChannelManager();
    }
}
