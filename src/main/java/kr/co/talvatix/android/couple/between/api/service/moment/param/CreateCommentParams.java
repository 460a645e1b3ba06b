/*
 * Builds the form map that MomentService.createComment sends. The builder collects the message and
 * the attachment, and build passes them to the private constructor, which adds only the non-null
 * ones and turns the attachment into JSON text.
 */
package kr.co.talvatix.android.couple.between.api.service.moment.param;

import java.io.IOException;
import java.util.HashMap;

import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;

/**
 * Form fields of a new comment: its text and, as a JSON string, its attachment. Unset fields are
 * left out.
 */
public final class CreateCommentParams extends HashMap<String, String> {

    private CreateCommentParams(String message, CAttachment attachment) throws IOException {
        if (message != null) {
            put("message", message);
        }
        if (attachment != null) {
            // Serialising can throw IOException, which is not caught here, so build declares it
            // and the caller must handle it.
            put("attachment", LoganSquareAPIConverter.serialize(attachment));
        }
    }

    public static class Builder {
        private String message;
        private CAttachment attachment;

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setAttachment(CAttachment attachment) {
            this.attachment = attachment;
            return this;
        }

        public CreateCommentParams build() throws IOException {
            return new CreateCommentParams(message, attachment);
        }
    }
}
