/*
 * Callback for a closed channel, given the Netty handler context and the channel state event.
 */
package kr.co.talvatix.android.couple.feature.connection.bootstrap.listener;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;

/**
 * Told when the channel closed.
 */
public interface OnChannelCloseListener {

    void onChannelClosed(ChannelHandlerContext ctx, ChannelStateEvent e);
}
