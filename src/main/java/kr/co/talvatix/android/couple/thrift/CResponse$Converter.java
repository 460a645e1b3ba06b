/*
 * Converts one Response into a CResponse. It copies the success flag and maps objectName by
 * constant name. The exception and the results for messages, chat room, subscriptions and chat
 * member are each converted only when present. Each of these is converted on its own, whatever
 * objectName says, so several can be set on one result.
 */
package kr.co.talvatix.android.couple.thrift;

import kr.co.talvatix.android.couple.between.sdk.service.message.model.CObjectName;
import kr.co.talvatix.between.sdk.service.message.model.CResponse;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.Response;

public class CResponse$Converter {
    public static CResponse fromThrift(Response source) {
        CResponse result = new CResponse();
        result.setSuccess(source.success);
        if (source.objectName != null) {
            // CObjectName must have a constant for every name the source can send. Otherwise
            // valueOf throws IllegalArgumentException and the whole response fails to convert.
            result.setObjectName(CObjectName.valueOf(source.objectName.name()));
        }
        if (source.baseException != null) {
            result.setBaseException(CBaseException$Converter.fromThrift(source.baseException));
        }
        if (source.messagesRes != null) {
            result.setMessagesRes(CMessagesObjectRes$Converter.fromThrift(source.messagesRes));
        }
        if (source.chatRoomRes != null) {
            result.setChatRoomRes(CChatRoomObjectRes$Converter.fromThrift(source.chatRoomRes));
        }
        if (source.subscriptionsRes != null) {
            result.setSubscriptionsRes(CSubscriptionsObjectRes$Converter.fromThrift(source.subscriptionsRes));
        }
        if (source.chatMemberRes != null) {
            result.setChatMemberRes(CChatMemberObjectRes$Converter.fromThrift(source.chatMemberRes));
        }
        return result;
    }
}
