package kr.co.talvatix.android.couple.feature.connection.bootstrap.listener;

import kr.co.talvatix.alfred.thrift.netty.AlfredRawEnvelope;
import kr.co.talvatix.between.sdk.thrift.event.EventsMsg;

import org.jboss.netty.channel.ChannelHandlerContext;

/**
 * Told when an events message (new messages, member states, pushes) arrived.
 */
public interface OnRawEventMsgListener {

    void onRawEventMsg(ChannelHandlerContext ctx, AlfredRawEnvelope envelope, EventsMsg eventsMsg);
}
