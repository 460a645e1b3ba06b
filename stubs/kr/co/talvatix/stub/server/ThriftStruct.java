/*
 * Local stand-in for the app's backends (not the real service): any Thrift struct read without its
 * generated class, as field id -> value, and written back the same way. Lets the channel server
 * store and forward structs whose classes it does not need.
 */
package kr.co.talvatix.stub.server;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class ThriftStruct {

    /** A field's Thrift type and value: Boolean, Byte, Short, Integer, Long, Double, ByteBuffer, ThriftStruct or List. */
    public static class Value {
        public final byte type;
        public final Object value;
        public final byte elementType;

        public Value(byte type, Object value) {
            this(type, value, TType.STOP);
        }

        public Value(byte type, Object value, byte elementType) {
            this.type = type;
            this.value = value;
            this.elementType = elementType;
        }
    }

    public final Map<Short, Value> fields = new TreeMap<>();

    public ThriftStruct set(int id, byte type, Object value) {
        fields.put((short) id, new Value(type, value));
        return this;
    }

    public ThriftStruct setList(int id, byte elementType, List<?> values) {
        fields.put((short) id, new Value(TType.LIST, values, elementType));
        return this;
    }

    public static ThriftStruct read(TProtocol in) throws TException {
        ThriftStruct struct = new ThriftStruct();
        in.readStructBegin();
        while (true) {
            TField field = in.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            if (field.type == TType.LIST) {
                TList list = in.readListBegin();
                List<Object> values = new ArrayList<>();
                for (int i = 0; i < list.size; i++) {
                    values.add(readValue(in, list.elemType));
                }
                in.readListEnd();
                struct.fields.put(field.id, new Value(TType.LIST, values, list.elemType));
            } else if (field.type == TType.MAP || field.type == TType.SET) {
                // Map and set fields are skipped and not kept, unlike a generated Thrift struct
                // class, which reads them into collections, so a struct read here and then written
                // back loses those fields.
                TProtocolUtil.skip(in, field.type);
            } else {
                struct.fields.put(field.id, new Value(field.type, readValue(in, field.type)));
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
        return struct;
    }

    private static Object readValue(TProtocol in, byte type) throws TException {
        switch (type) {
            case TType.BOOL: return in.readBool();
            case TType.BYTE: return in.readByte();
            case TType.I16: return in.readI16();
            case TType.I32: return in.readI32();
            case TType.I64: return in.readI64();
            case TType.DOUBLE: return in.readDouble();
            case TType.STRING: return in.readBinary();
            case TType.STRUCT: return read(in);
            default:
                TProtocolUtil.skip(in, type);
                return null;
        }
    }

    public void write(TProtocol out) throws TException {
        out.writeStructBegin(new TStruct(""));
        for (Map.Entry<Short, Value> entry : fields.entrySet()) {
            Value v = entry.getValue();
            out.writeFieldBegin(new TField("", v.type, entry.getKey()));
            if (v.type == TType.LIST) {
                List<?> values = (List<?>) v.value;
                out.writeListBegin(new TList(v.elementType, values.size()));
                for (Object element : values) {
                    writeValue(out, v.elementType, element);
                }
                out.writeListEnd();
            } else {
                writeValue(out, v.type, v.value);
            }
            out.writeFieldEnd();
        }
        out.writeFieldStop();
        out.writeStructEnd();
    }

    private static void writeValue(TProtocol out, byte type, Object value) throws TException {
        switch (type) {
            case TType.BOOL: out.writeBool((Boolean) value); break;
            case TType.BYTE: out.writeByte((Byte) value); break;
            case TType.I16: out.writeI16((Short) value); break;
            case TType.I32: out.writeI32((Integer) value); break;
            case TType.I64: out.writeI64((Long) value); break;
            case TType.DOUBLE: out.writeDouble((Double) value); break;
            case TType.STRING:
                out.writeBinary(value instanceof String ? ByteBuffer.wrap(((String) value).getBytes(java.nio.charset.StandardCharsets.UTF_8))
                        : ((ByteBuffer) value).duplicate());
                break;
            case TType.STRUCT: ((ThriftStruct) value).write(out); break;
            default: throw new TException("cannot write type " + type);
        }
    }

    /** A string field's value, or null. */
    public String string(int id) {
        Value v = fields.get((short) id);
        if (v == null) {
            return null;
        }
        ByteBuffer buffer = ((ByteBuffer) v.value).duplicate();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
