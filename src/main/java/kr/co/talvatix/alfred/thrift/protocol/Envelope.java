package kr.co.talvatix.alfred.thrift.protocol;

import java.nio.ByteBuffer;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The unit sent over an alfred channel: a command, a request id that pairs a reply with its call,
 * the path of the remote object (or the name of a raw message) and the Thrift-encoded payload.
 */
public class Envelope {

	/**
	 * A Thrift service call or its reply, addressed to the object at path.
	 */
	public static final int COMMAND_CALL = 1;
	/**
	 * A single Thrift struct named by path, such as "ping" or "events".
	 */
	public static final int COMMAND_RAW = 2;

	private static final TStruct STRUCT_DESC = new TStruct("Envelope");
	private static final TField COMMAND_FIELD_DESC = new TField("command", TType.I32, (short) 1);
	private static final TField REQUEST_ID_FIELD_DESC = new TField("requestId", TType.I32, (short) 2);
	private static final TField PATH_FIELD_DESC = new TField("path", TType.STRING, (short) 3);
	private static final TField PAYLOAD_FIELD_DESC = new TField("payload", TType.STRING, (short) 4);

	private int command;
	private int requestId;
	private byte[] path;
	private byte[] payload;

	public Envelope() {
	}

	public Envelope(int command, int requestId, byte[] path, byte[] payload) {
		this.command = command;
		this.requestId = requestId;
		this.path = path;
		this.payload = payload;
	}

	public int getCommand() {
		return this.command;
	}

	public int getRequestId() {
		return this.requestId;
	}

	public byte[] getPath() {
		return this.path;
	}

	public byte[] getPayload() {
		return this.payload;
	}

	public void read(TProtocol iprot) throws TException {
		iprot.readStructBegin();
		while (true) {
			TField field = iprot.readFieldBegin();
			if (field.type == TType.STOP) {
				break;
			}
			switch (field.id) {
			case 1:
				this.command = iprot.readI32();
				break;
			case 2:
				this.requestId = iprot.readI32();
				break;
			case 3:
				this.path = toBytes(iprot.readBinary());
				break;
			case 4:
				this.payload = toBytes(iprot.readBinary());
				break;
			default:
				TProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	public void write(TProtocol oprot) throws TException {
		oprot.writeStructBegin(STRUCT_DESC);
		oprot.writeFieldBegin(COMMAND_FIELD_DESC);
		oprot.writeI32(this.command);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(REQUEST_ID_FIELD_DESC);
		oprot.writeI32(this.requestId);
		oprot.writeFieldEnd();
		if (this.path != null) {
			oprot.writeFieldBegin(PATH_FIELD_DESC);
			oprot.writeBinary(ByteBuffer.wrap(this.path));
			oprot.writeFieldEnd();
		}
		if (this.payload != null) {
			oprot.writeFieldBegin(PAYLOAD_FIELD_DESC);
			oprot.writeBinary(ByteBuffer.wrap(this.payload));
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	private static byte[] toBytes(ByteBuffer buffer) {
		byte[] bytes = new byte[buffer.remaining()];
		buffer.get(bytes);
		return bytes;
	}
}
