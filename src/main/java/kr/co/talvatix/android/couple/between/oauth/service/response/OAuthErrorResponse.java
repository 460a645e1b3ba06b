package kr.co.talvatix.android.couple.between.oauth.service.response;

import kr.co.talvatix.between.oauth.model.COAuthStatus;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The body of an OAuth server answer whose status is not OK.
 */
@Keep
@KeepClassMembers
public class OAuthErrorResponse {

    @Bind("status")
    private COAuthStatus status;

    @Bind("message")
    private String message;

    public COAuthStatus getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
