package kr.co.talvatix.alfred.thrift.netty;

import kr.co.talvatix.alfred.thrift.protocol.Envelope;
import kr.co.talvatix.alfred.thrift.protocol.ProtocolType;

/**
 * An envelope as it travels through a pipeline, with the protocol its payload is encoded in.
 */
public class AlfredEnvelope {

	private final Envelope envelope;
	private final ProtocolType protocolType;

	public AlfredEnvelope(Envelope envelope, ProtocolType protocolType) {
		this.envelope = envelope;
		this.protocolType = protocolType;
	}

	public Envelope getEnvelope() {
		return this.envelope;
	}

	public ProtocolType getProtocolType() {
		return this.protocolType;
	}
}
