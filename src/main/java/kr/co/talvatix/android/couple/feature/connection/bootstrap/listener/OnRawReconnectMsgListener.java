package kr.co.talvatix.android.couple.feature.connection.bootstrap.listener;

import kr.co.talvatix.alfred.thrift.netty.AlfredRawEnvelope;
import kr.co.talvatix.between.sdk.thrift.event.ReconnectMsg;

import org.jboss.netty.channel.ChannelHandlerContext;

/**
 * Told when the server asks the client to connect again, maybe elsewhere.
 */
public interface OnRawReconnectMsgListener {

    void onRawReconnectMsg(ChannelHandlerContext ctx, AlfredRawEnvelope envelope, ReconnectMsg reconnectMsg);
}
