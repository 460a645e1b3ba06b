/*
 * Runs before EnvelopeEncoder on the way out. It writes the raw message's struct into a byte array
 * in the configured protocol. It then wraps those bytes, with the path and request id, in a
 * raw-command envelope for EnvelopeEncoder to frame. Other messages pass through.
 */
package kr.co.talvatix.alfred.thrift.netty;

import java.io.ByteArrayOutputStream;

import kr.co.talvatix.alfred.thrift.protocol.Envelope;
import kr.co.talvatix.alfred.thrift.protocol.ProtocolType;

import org.apache.thrift.transport.TIOStreamTransport;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.oneone.OneToOneEncoder;

/**
 * Turns an {@link AlfredRawEnvelope} into a raw-command {@link AlfredEnvelope} whose payload is the
 * message encoded in the given protocol.
 */
public class RawEnvelopeEncoder extends OneToOneEncoder {

	private final ProtocolType protocolType;

	public RawEnvelopeEncoder(ProtocolType protocolType) {
		this.protocolType = protocolType;
	}

	@Override
	protected Object encode(ChannelHandlerContext ctx, Channel channel, Object msg) throws Exception {
		if (!(msg instanceof AlfredRawEnvelope)) {
			return msg;
		}
		AlfredRawEnvelope raw = (AlfredRawEnvelope) msg;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The protocol here should match EnvelopeEncoder's, because the peer reads this payload in
		// the protocol named by the frame's type byte.
		raw.getMessage().write(this.protocolType.newProtocol(new TIOStreamTransport(out)));
		// The request id is whatever the caller set, and 0 if it was never set. Calls made through
		// AlfredClientFactory instead draw a random id.
		Envelope envelope = new Envelope(Envelope.COMMAND_RAW, raw.getRequestId(), raw.getPath(), out.toByteArray());
		return new AlfredEnvelope(envelope, this.protocolType);
	}
}
