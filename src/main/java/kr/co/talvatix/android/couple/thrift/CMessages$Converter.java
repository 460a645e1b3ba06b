/*
 * Wraps a page of messages: each MMessage in data becomes a CMessage.
 */
package kr.co.talvatix.android.couple.thrift;

import com.googlecode.totallylazy.Sequences;

import kr.co.talvatix.android.couple.thrift.CMessages;
import kr.co.talvatix.between.sdk.thrift.base.MMessages;

public class CMessages$Converter {
    public static CMessages fromThrift(MMessages source) {
        CMessages result = new CMessages();
        if (source.data != null) {
            result.setData(Sequences.sequence(source.data).map(CMessage$Converter::fromThrift).toList());
        }
        // Count and revision are copied with no check, so they are written even when data is null.
        result.setCount(source.count);
        result.setRevision(source.revision);
        return result;
    }
}
