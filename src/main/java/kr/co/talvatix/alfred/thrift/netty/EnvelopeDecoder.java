/*
 * Turns each incoming frame into an AlfredEnvelope. The first byte picks the protocol, and the
 * rest of the frame is read as an Envelope struct in that protocol. Messages that are not buffers
 * pass through untouched.
 */
package kr.co.talvatix.alfred.thrift.netty;

import kr.co.talvatix.alfred.thrift.protocol.Envelope;
import kr.co.talvatix.alfred.thrift.protocol.ProtocolType;

import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.transport.TIOStreamTransport;
import org.jboss.netty.buffer.ChannelBuffer;
import org.jboss.netty.buffer.ChannelBufferInputStream;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.oneone.OneToOneDecoder;

/**
 * Reads one frame written by {@link EnvelopeEncoder} into an {@link AlfredEnvelope}.
 */
public class EnvelopeDecoder extends OneToOneDecoder {

	@Override
	protected Object decode(ChannelHandlerContext ctx, Channel channel, Object msg) throws Exception {
		if (!(msg instanceof ChannelBuffer)) {
			return msg;
		}
		ChannelBuffer buffer = (ChannelBuffer) msg;
		// This is the byte that EnvelopeEncoder writes. An unknown value stops decoding with a
		// protocol error, so the rest of the frame is never read in a guessed protocol.
		byte value = buffer.readByte();
		ProtocolType protocolType = ProtocolType.findByValue(value);
		if (protocolType == null) {
			throw new TProtocolException(TProtocolException.INVALID_DATA, "unknown protocol type " + value);
		}
		Envelope envelope = new Envelope();
		// Reading starts after the type byte. The result keeps the protocol, so later decoders
		// read the payload in the same protocol.
		envelope.read(protocolType.newProtocol(new TIOStreamTransport(new ChannelBufferInputStream(buffer))));
		return new AlfredEnvelope(envelope, protocolType);
	}
}
