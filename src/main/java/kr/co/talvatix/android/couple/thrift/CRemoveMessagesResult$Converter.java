/*
 * Copies the success flag, the removed value and the revision from an MRemoveMessagesResult into a
 * new CRemoveMessagesResult.
 */
package kr.co.talvatix.android.couple.thrift;

import kr.co.talvatix.android.couple.between.sdk.service.message.model.CRemoveMessagesResult;
import kr.co.talvatix.between.sdk.thrift.base.MRemoveMessagesResult;

public class CRemoveMessagesResult$Converter {
    public static CRemoveMessagesResult fromThrift(MRemoveMessagesResult source) {
        CRemoveMessagesResult result = new CRemoveMessagesResult();
        result.setSuccess(source.success);
        // Only removed is guarded. Success and revision are written on every call.
        if (source.removed != null) {
            result.setRemoved(source.removed);
        }
        result.setRevision(source.revision);
        return result;
    }
}
