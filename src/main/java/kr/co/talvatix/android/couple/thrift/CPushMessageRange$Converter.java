/*
 * Builds a CPushMessageRange from a PushMessageRange. Offset and length are copied as given, and
 * the type is mapped by constant name.
 */
package kr.co.talvatix.android.couple.thrift;

import kr.co.talvatix.android.couple.thrift.CPushMessageRange;
import kr.co.talvatix.android.couple.between.api.model.notification.CPushMessageRangeType;
import kr.co.talvatix.between.sdk.thrift.event.PushMessageRange;

public class CPushMessageRange$Converter {
    public static CPushMessageRange fromThrift(PushMessageRange source) {
        CPushMessageRange result = new CPushMessageRange();
        if (source.type != null) {
            // If CPushMessageRangeType has no constant with that name, valueOf throws
            // IllegalArgumentException.
            result.setType(CPushMessageRangeType.valueOf(source.type.name()));
        }
        result.setOffset(source.offset);
        result.setLength(source.length);
        return result;
    }
}
