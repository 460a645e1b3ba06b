/*
 * Gives out a fresh AddressResolver for each request. It also binds one ConnectionManager,
 * qualified by PushConnection, that wraps the injected PushChannelManager.
 */
package kr.co.talvatix.android.couple.inject.module;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.feature.connection.AddressResolver;
import kr.co.talvatix.android.couple.feature.connection.ConnectionManager;
import kr.co.talvatix.android.couple.inject.qualifier.PushConnection;
import kr.co.talvatix.android.couple.push.connection.PushChannelManager;

/**
 * The push server connection.
 */
@Module
public class ConnectionModule {

    @Provides
    public AddressResolver provideAddressResolver() {
        return new AddressResolver();
    }

    /**
     * The PushConnection qualifier keeps this apart from MessageModule's MessageConnection
     * ConnectionManager; an unqualified request matches neither.
     */
    @Provides
    @Singleton
    @PushConnection
    public ConnectionManager providePushConnection(PushChannelManager pushChannelManager) {
        return new ConnectionManager(pushChannelManager);
    }
}
