package kr.co.talvatix.android.couple.feature.connection.bootstrap.listener;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ExceptionEvent;

/**
 * Told when the channel's pipeline raised an exception.
 */
public interface OnExceptionCaughtListener {

    void onExceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e);
}
