package kr.co.talvatix.android.logaggregator.model;

import kr.co.talvatix.serial.annotation.Bind;

/**
 * The log server's answer to an upload.
 */
public class LogUploadResponse {

    /**
     * The server's answer parses into one of these three constants.
     */
    public enum ResponseCode {
        OK, ERROR, SERVER_SHUTDOWN
    }

    /**
     * Null until set or bound from the response.
     */
    @Bind("response_code")
    private ResponseCode responseCode;

    public ResponseCode getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(ResponseCode responseCode) {
        this.responseCode = responseCode;
    }
}
