/*
 * Common envelope for server replies, holding a status, code, message and detail that all start as
 * empty strings. The list responses extend it, and each parser tests its normalized status against
 * "ok".
 */
package com.teltatro.qbonsdk.solomo.data;

import android.text.TextUtils;

public class BaseResponse {
    protected String status;
    protected String code;

    protected String message;
    protected String detail;
    

    public BaseResponse(){
        this.status = "";
        this.code = "";

        this.message = "";
        this.detail = "";
    }

    /**
     * Lowercases status so the parsers' "ok" test ignores case, e.g. "OK" gives "ok"; an empty or
     * null status comes back unchanged.
     */
    public String getNormalizedStatus() {
        return TextUtils.isEmpty(status) ? status : status.toLowerCase();
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
    
    @Override
	public String toString() {
		return "BaseResponse [status=" + status + ", code=" + code
				+ ", message=" + message + ", detail=" + detail
				+ "]";
	}

    
}
