// Stand-in for Facebook SDK 3.x com.facebook.Response (gone in the served 4.x SDK): a Graph API answer.
package com.facebook;

public class Response {
    private final FacebookRequestError error;

    Response(FacebookRequestError error) {
        this.error = error;
    }

    public FacebookRequestError getError() {
        return error;
    }
}
