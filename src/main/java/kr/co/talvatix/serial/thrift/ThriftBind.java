/*
 * Converts a Thrift struct into a plain tree of maps, lists and values with toTree, then lets the
 * shared Jackson mapper map that tree onto a model class, whose Bind names must match the Thrift
 * field names. Mapping failures reach the caller as TException.
 */
package kr.co.talvatix.serial.thrift;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.serial.annotation.Bind;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TEnum;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.meta_data.FieldMetaData;

/**
 * Binds Thrift structs to the models: a struct becomes a tree of its set fields under their Thrift
 * names (enums by constant name, binary as Base64 text), which the models read through their
 * {@link Bind} names.
 */
public final class ThriftBind {

    private ThriftBind() {
    }

    public static <T> T toCObject(TBase<?, ?> source, Class<T> type) throws TException {
        try {
            // convertValue reports a tree that doesn't fit the model as IllegalArgumentException;
            // wrapping it leaves callers with TException as the only checked failure.
            return Jackson.getMapper().convertValue(toTree(source), type);
        } catch (IllegalArgumentException e) {
            throw new TException(e);
        }
    }

    public static <T> T bind(TBase<?, ?> source, Class<T> type) throws TException {
        return toCObject(source, type);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object toTree(Object value) {
        if (value instanceof TBase) {
            TBase struct = (TBase) value;
            Map<String, Object> tree = new LinkedHashMap<>();
            // Walks the struct class's field metadata and keeps only fields that are set, so an
            // unset field is absent from the tree and the model's field keeps the value its
            // constructor gives it.
            for (TFieldIdEnum field : FieldMetaData.getStructMetaDataMap(struct.getClass()).keySet()) {
                if (struct.isSet(field)) {
                    tree.put(field.getFieldName(), toTree(struct.getFieldValue(field)));
                }
            }
            return tree;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(toTree(item));
            }
            return list;
        }
        if (value instanceof Map) {
            Map<Object, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Map keys are kept as they are; only the values are converted.
                map.put(entry.getKey(), toTree(entry.getValue()));
            }
            return map;
        }
        if (value instanceof TEnum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof ByteBuffer) {
            // A ByteBuffer is turned into its bytes first so that it falls into the byte[] case
            // below; for example, bytes 1 and 2 become the text "AQI=".
            value = TBaseHelper.byteBufferToByteArray((ByteBuffer) value);
        }
        if (value instanceof byte[]) {
            // the models keep binary fields as URL-safe Base64 text, the form CBaseUtils decodes
            return Base64.getUrlEncoder().encodeToString((byte[]) value);
        }
        return value;
    }
}
