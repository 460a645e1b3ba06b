package kr.co.talvatix.android.couple.between.api.service.photo.param;

import java.util.HashMap;
import java.util.List;

import kr.co.talvatix.serial.jackson.Jackson;

/**
 * Closes an upload transaction: the transaction and the upload tokens of the photos that went up,
 * the tokens as one JSON list in a single form field.
 */
public final class EndUploadParams extends HashMap<String, String> {

    public EndUploadParams(String transaction, List<String> photoUploadTokens) {
        put("transaction", transaction);
        try {
            put("photo_upload_tokens", Jackson.toJson(photoUploadTokens));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
