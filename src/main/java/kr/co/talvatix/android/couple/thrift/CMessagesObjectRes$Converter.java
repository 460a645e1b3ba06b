/*
 * Converts a MessagesObjectRes into a CMessagesObjectRes. It maps the method name by constant name
 * and converts each get or add result that is present. The three get results share
 * CMessages$Converter, since each holds a list of messages. The add result is a single message and
 * goes through CMessage$Converter.
 */
package kr.co.talvatix.android.couple.thrift;

import kr.co.talvatix.android.couple.between.sdk.service.message.model.CMessageObjectMethodNames;
import kr.co.talvatix.android.couple.between.sdk.service.message.model.CMessagesObjectRes;
import kr.co.talvatix.between.sdk.thrift.frontend.v1.MessagesObjectRes;

public class CMessagesObjectRes$Converter {
    public static CMessagesObjectRes fromThrift(MessagesObjectRes source) {
        CMessagesObjectRes result = new CMessagesObjectRes();
        if (source.methodName != null) {
            // If CMessageObjectMethodNames has no constant with the source's name, valueOf throws
            // IllegalArgumentException.
            result.setMethodName(CMessageObjectMethodNames.valueOf(source.methodName.name()));
        }
        if (source.getV2Res != null) {
            result.setGetV2Res(CMessages$Converter.fromThrift(source.getV2Res));
        }
        if (source.addRes != null) {
            result.setAddRes(CMessage$Converter.fromThrift(source.addRes));
        }
        if (source.getV3Res != null) {
            result.setGetV3Res(CMessages$Converter.fromThrift(source.getV3Res));
        }
        if (source.getV4Res != null) {
            result.setGetV4Res(CMessages$Converter.fromThrift(source.getV4Res));
        }
        return result;
    }
}
