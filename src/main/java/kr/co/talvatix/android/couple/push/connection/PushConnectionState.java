/*
 * Per-channel state for a Netty push connection. Two ChannelLocal slots track authorization
 * progress and subscription progress.
 */
package kr.co.talvatix.android.couple.push.connection;

import org.jboss.netty.channel.ChannelLocal;

public interface PushConnectionState {

    public static enum SubscribeState {
        INIT,
        UNSUBSCRIBED,
        SUBSCRIBED
    }

    public static enum ChannelInitializationState {
        INIT,
        UNAUTHORIZED,
        AUTHORIZED,
    }

    /**
     * The true argument makes Netty drop the stored value when the channel closes.
     */
    public static final ChannelLocal<ChannelInitializationState> CHANNEL_INITIALIZATION_STATE = new ChannelLocal<ChannelInitializationState>(true);
    public static final ChannelLocal<SubscribeState> SUBSCRIBE_STATE = new ChannelLocal<SubscribeState>(true);

}
