package kr.co.talvatix.alfred.thrift.protocol;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TTransport;

/**
 * Thrift protocol of an envelope and of the payload it carries. The value goes on the wire as the
 * first byte of each encoded envelope, so a decoder needs no configuration.
 */
public enum ProtocolType {

	PROT_COMPACT((byte) 2, new TCompactProtocol.Factory());

	private final byte value;
	private final TProtocolFactory factory;

	ProtocolType(byte value, TProtocolFactory factory) {
		this.value = value;
		this.factory = factory;
	}

	public byte getValue() {
		return this.value;
	}

	public TProtocol newProtocol(TTransport transport) {
		return this.factory.getProtocol(transport);
	}

	/**
	 * Returns null for an unknown value.
	 */
	public static ProtocolType findByValue(byte value) {
		for (ProtocolType type : values()) {
			if (type.value == value) {
				return type;
			}
		}
		return null;
	}
}
