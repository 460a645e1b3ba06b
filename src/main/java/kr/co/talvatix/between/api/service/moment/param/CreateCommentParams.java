/*
 * Builds the form fields for MomentService.createComment: the Builder holds an optional message
 * and attachment, and build hands them to the private constructor, which writes only the non-null
 * ones.
 */
package kr.co.talvatix.between.api.service.moment.param;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.util.HashMap;

import kr.co.talvatix.between.api.model.attachment.CAttachment;
import kr.co.talvatix.serial.jackson.Jackson;

public final class CreateCommentParams extends HashMap<String, String> {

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

        public CreateCommentParams build() throws JsonProcessingException {
            return new CreateCommentParams(message, attachment);
        }
    }

    /**
     * The attachment is sent as one JSON string under "attachment". A serialization failure is
     * thrown out of build rather than caught, so the caller never receives a partly filled map.
     */
    private CreateCommentParams(String message, CAttachment attachment)
            throws JsonProcessingException {
        if (message != null) {
            put("message", message);
        }

        if (attachment != null) {
            put("attachment", Jackson.toJson(attachment, CAttachment.class));
        }
    }
}
