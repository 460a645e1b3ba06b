package kr.co.talvatix.android.couple.between.sticker.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The "error" of a sticker-store response whose status is not OK.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CStickerError {

    @JsonProperty("error_id")
    private String errorId;

    @JsonProperty("error_code")
    private Integer errorCode;

    public String getErrorId() {
        return errorId;
    }

    public Integer getErrorCode() {
        return errorCode;
    }
}
