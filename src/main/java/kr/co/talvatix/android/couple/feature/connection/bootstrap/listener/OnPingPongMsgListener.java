/*
 * Callback that receives a ping message along with its raw envelope and the Netty channel context,
 * so an implementation can respond on that channel.
 */
package kr.co.talvatix.android.couple.feature.connection.bootstrap.listener;

import kr.co.talvatix.alfred.thrift.netty.AlfredRawEnvelope;
import kr.co.talvatix.between.sdk.thrift.event.PingMsg;

import org.jboss.netty.channel.ChannelHandlerContext;

public interface OnPingPongMsgListener {

    void onPingMsg(ChannelHandlerContext ctx, AlfredRawEnvelope envelope, PingMsg pingMsg);
}
