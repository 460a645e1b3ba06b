/*
 * Carries one raw message through the pipeline: a Thrift struct, the path bytes that name its
 * type, and a request id. RawEnvelopeDecoder fills one from an incoming raw envelope, and
 * RawEnvelopeEncoder reads one to build an outgoing envelope.
 */
package kr.co.talvatix.alfred.thrift.netty;

import java.nio.charset.StandardCharsets;

import org.apache.thrift.TBase;

/**
 * A raw message: one Thrift struct named by its path, such as "ping" or "events_ack".
 */
public class AlfredRawEnvelope {

	private TBase message;
	private byte[] path;
	private int requestId;

	public TBase getMessage() {
		return this.message;
	}

	public void setMessage(TBase message) {
		this.message = message;
	}

	public byte[] getPath() {
		return this.path;
	}

	public void setPath(byte[] path) {
		this.path = path;
	}

	/**
	 * The path is kept as bytes and read back as UTF-8, so a path set with setPathString comes
	 * back unchanged here, and an unset path gives null.
	 */
	public String getPathString() {
		return this.path == null ? null : new String(this.path, StandardCharsets.UTF_8);
	}

	public void setPathString(String path) {
		this.path = path.getBytes(StandardCharsets.UTF_8);
	}

	public int getRequestId() {
		return this.requestId;
	}

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	@Override
	public String toString() {
		return "AlfredRawEnvelope(" + getPathString() + ", " + this.requestId + ", " + this.message + ")";
	}
}
