/*
 * Copies the success flag and revision of an MRemoveAllMessagesResult into a new
 * CRemoveAllMessagesResult. Neither field is checked, so both are set on every call.
 */
package kr.co.talvatix.android.couple.thrift;

import kr.co.talvatix.android.couple.between.sdk.service.message.model.CRemoveAllMessagesResult;
import kr.co.talvatix.between.sdk.thrift.base.MRemoveAllMessagesResult;

public class CRemoveAllMessagesResult$Converter {
    public static CRemoveAllMessagesResult fromThrift(MRemoveAllMessagesResult source) {
        CRemoveAllMessagesResult result = new CRemoveAllMessagesResult();
        result.setSuccess(source.success);
        result.setRevision(source.revision);
        return result;
    }
}
