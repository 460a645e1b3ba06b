/*
 * Runs after EnvelopeDecoder and turns raw-command envelopes into AlfredRawEnvelope objects that
 * hold a decoded struct. The provider maps the path to an empty struct. The payload is read into
 * that struct in the protocol the envelope arrived in, and the path and request id are copied
 * across. Non-envelopes, other commands and unknown paths pass on as they came.
 */
package kr.co.talvatix.alfred.thrift.netty;

import java.io.ByteArrayInputStream;

import kr.co.talvatix.alfred.thrift.RawMessageTypeProvider;
import kr.co.talvatix.alfred.thrift.protocol.Envelope;

import org.apache.thrift.TBase;
import org.apache.thrift.transport.TIOStreamTransport;
import org.jboss.netty.channel.Channel;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.handler.codec.oneone.OneToOneDecoder;

/**
 * Reads the payload of a raw-command envelope into the struct its path names. Call replies, and
 * raw envelopes whose path the provider does not know, pass on unchanged.
 */
public class RawEnvelopeDecoder extends OneToOneDecoder {

	private final RawMessageTypeProvider messageTypeProvider;

	public RawEnvelopeDecoder(RawMessageTypeProvider messageTypeProvider) {
		this.messageTypeProvider = messageTypeProvider;
	}

	@Override
	protected Object decode(ChannelHandlerContext ctx, Channel channel, Object msg) throws Exception {
		if (!(msg instanceof AlfredEnvelope)) {
			return msg;
		}
		AlfredEnvelope alfredEnvelope = (AlfredEnvelope) msg;
		Envelope envelope = alfredEnvelope.getEnvelope();
		// Envelopes with any other command, including call replies, are left for later handlers.
		if (envelope.getCommand() != Envelope.COMMAND_RAW) {
			return msg;
		}
		TBase message = this.messageTypeProvider.createMessage(envelope.getPath());
		// An unknown path is not an error. The AlfredEnvelope goes on as it is, so a later handler
		// still receives it.
		if (message == null) {
			return msg;
		}
		// Uses the protocol that EnvelopeDecoder recorded from the frame, so the payload is read
		// in the protocol it was sent in, whatever this end writes in.
		message.read(alfredEnvelope.getProtocolType().newProtocol(
				new TIOStreamTransport(new ByteArrayInputStream(envelope.getPayload()))));
		AlfredRawEnvelope raw = new AlfredRawEnvelope();
		raw.setMessage(message);
		raw.setPath(envelope.getPath());
		raw.setRequestId(envelope.getRequestId());
		return raw;
	}
}
