/*
 * Abstracts building Netty 3 ClientBootstraps for the connection layer, in an OIO variant and an
 * SSL variant. Both take the same five listeners: reconnect messages, raw events, channel close,
 * caught exceptions and ping messages. This lets callers choose the transport while keeping the
 * same callbacks.
 */
package kr.co.talvatix.android.couple.feature.connection.bootstrap;

import kr.co.talvatix.android.couple.feature.connection.bootstrap.listener.OnChannelCloseListener;
import kr.co.talvatix.android.couple.feature.connection.bootstrap.listener.OnExceptionCaughtListener;
import kr.co.talvatix.android.couple.feature.connection.bootstrap.listener.OnPingPongMsgListener;
import kr.co.talvatix.android.couple.feature.connection.bootstrap.listener.OnRawEventMsgListener;
import kr.co.talvatix.android.couple.feature.connection.bootstrap.listener.OnRawReconnectMsgListener;

import org.jboss.netty.bootstrap.ClientBootstrap;

public interface ClientBootstrapFactory {

    /**
     * A ClientBootstrap does not open a channel by itself, so the caller still has to call connect
     * with a remote address.
     */
    ClientBootstrap createOIOBootstrap(OnRawReconnectMsgListener onRawReconnectMsgListener,
                                       OnRawEventMsgListener onRawEventMsgListener,
                                       OnChannelCloseListener onChannelCloseListener,
                                       OnExceptionCaughtListener onExceptionCaughtListener,
                                       OnPingPongMsgListener onPingPongMsgListener);

    /**
     * Parameters are the same, and in the same order, as createOIOBootstrap, so switching variants
     * needs no change to the arguments.
     */
    ClientBootstrap createSSLBootstrap(OnRawReconnectMsgListener onRawReconnectMsgListener,
                                       OnRawEventMsgListener onRawEventMsgListener,
                                       OnChannelCloseListener onChannelCloseListener,
                                       OnExceptionCaughtListener onExceptionCaughtListener,
                                       OnPingPongMsgListener onPingPongMsgListener);
}
