/*
 * Local stand-in for the app's backends (not the real service): an error answer, sent as
 * {"error": {"code", "message"}} with the HTTP status.
 */
package kr.co.talvatix.stub.server;

public class ApiError extends RuntimeException {

    public final int status;
    public final String code;

    public ApiError(int status, String code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }
}
