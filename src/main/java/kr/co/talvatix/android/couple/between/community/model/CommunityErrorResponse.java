/*
 * Jackson model of a community error body. The outer object holds one nested Error with the type
 * and message strings, and both classes are filled through their annotated private fields.
 */
package kr.co.talvatix.android.couple.between.community.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The body of a failed community call: {"error": {"type": ..., "message": ...}}, the type naming
 * a CommunityErrorCode.
 */
@Keep
@KeepClassMembers
public class CommunityErrorResponse {
    @JsonProperty("error")
    private Error error;

    public Error getError() {
        return error;
    }

    /**
     * The nested class needs its own keep annotations because it is a separate class to ProGuard.
     */
    @Keep
    @KeepClassMembers
    public static class Error {
        @JsonProperty("type")
        private String type;
        @JsonProperty("message")
        private String message;

        public String getType() {
            return type;
        }

        public String getMessage() {
            return message;
        }
    }
}
