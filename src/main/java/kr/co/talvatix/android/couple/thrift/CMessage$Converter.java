/*
 * Builds a CMessage from an MMessage. It copies the id, sender, content and created time, and
 * converts the attachments one by one.
 */
package kr.co.talvatix.android.couple.thrift;

import com.googlecode.totallylazy.Sequences;

import kr.co.talvatix.android.couple.thrift.CMessage;
import kr.co.talvatix.between.sdk.thrift.base.MMessage;

public class CMessage$Converter {
    public static CMessage fromThrift(MMessage source) {
        CMessage result = new CMessage();
        if(source.id != null) {
            result.setId(source.id);
        }
        if (source.content_type != null) {
            // The content type is stored as the name string of its enum constant, not as an enum
            // value.
            result.setContentType(source.content_type.name());
        }
        if(source.from != null) {
            result.setFrom(source.from);
        }
        if(source.content != null) {
            result.setContent(source.content);
        }
        if (source.attachments != null) {
            // Each attachment goes through CAttachment$Converter, and the order is kept.
            result.setAttachments(Sequences.sequence(source.attachments).map(CAttachment$Converter::fromThrift).toList());
        }
        result.setCreatedTime(source.created_time);
        return result;
    }
}
