/*
 * Frames an AlfredEnvelope as one protocol-type byte followed by the Envelope struct, written in
 * this encoder's protocol. Any other message passes through unchanged.
 */
package kr.co.talvatix.alfred.thrift.netty;

import kr.co.talvatix.alfred.thrift.protocol.ProtocolType;

import org.apache.thrift.transport.TIOStreamTransport;
import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBufferOutputStream;
import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.oneone.OneToOneEncoder;

/**
 * Writes an {@link AlfredEnvelope} as one byte of protocol type followed by the envelope struct.
 */
public class EnvelopeEncoder extends OneToOneEncoder {

	private final ProtocolType protocolType;

	public EnvelopeEncoder(ProtocolType protocolType) {
		this.protocolType = protocolType;
	}

	@Override
	protected Object encode(ChannelHandlerContext ctx, Channel channel, Object msg) throws Exception {
		if (!(msg instanceof AlfredEnvelope)) {
			return msg;
		}
		// The buffer starts at 256 bytes and grows as the struct is written.
		ChannelBuffer buffer = ChannelBuffers.dynamicBuffer(256);
		// The type byte comes from this encoder's protocol, not from the envelope's own
		// protocolType. The payload inside must already be in this protocol, because the peer
		// decodes it by this byte.
		buffer.writeByte(this.protocolType.getValue());
		ChannelBufferOutputStream out = new ChannelBufferOutputStream(buffer);
		((AlfredEnvelope) msg).getEnvelope().write(this.protocolType.newProtocol(new TIOStreamTransport(out)));
		return buffer;
	}
}
