/*
 * Defines the two per-connection state enums and Netty ChannelLocal maps keyed by channel; they
 * are built with removeOnClose true, so a channel's entries are dropped when it closes.
 */
package kr.co.talvatix.android.couple.feature.chat.connection;

import org.jboss.netty.channel.ChannelLocal;

public interface MessageConnectionState {

    public enum SubscribeState {
        INIT, UNSUBSCRIBED, SUBSCRIBED
    }

    public enum ChannelInitializationState {
        INIT, UNINITIALIZED, INITIALIZED
    }

    static final ChannelLocal<ChannelInitializationState> initializationStates = new ChannelLocal<ChannelInitializationState>(
            true);
    static final ChannelLocal<SubscribeState> subscribeStates = new ChannelLocal<SubscribeState>(
            true);
}
