/*
 * Frames each outbound buffer for VarintHeaderFrameDecoder by putting its byte count in front; any
 * other message passes unchanged.
 */
package kr.co.talvatix.alfred.thrift.netty;

import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.oneone.OneToOneEncoder;

/**
 * Prefixes each outgoing buffer with its length as an unsigned varint (7 bits a byte, low bits
 * first).
 */
public class VarintHeaderPrepender extends OneToOneEncoder {

	@Override
	protected Object encode(ChannelHandlerContext ctx, Channel channel, Object msg) throws Exception {
		if (!(msg instanceof ChannelBuffer)) {
			return msg;
		}
		ChannelBuffer body = (ChannelBuffer) msg;
		// Five bytes hold any int length at 7 bits each.
		ChannelBuffer header = ChannelBuffers.buffer(5);
		int length = body.readableBytes();
		// For 300, the loop writes 44 | 0x80 = 0xAC and shifts to 2, which is written last as
		// 0x02.
		while ((length & ~0x7F) != 0) {
			header.writeByte((length & 0x7F) | 0x80);
			length >>>= 7;
		}
		header.writeByte(length);
		return ChannelBuffers.wrappedBuffer(header, body);
	}
}
