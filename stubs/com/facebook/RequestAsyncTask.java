// Stand-in for Facebook SDK 3.x com.facebook.RequestAsyncTask (gone in the served 4.x SDK): runs a Request.
package com.facebook;

public class RequestAsyncTask {
    private final Request request;

    public RequestAsyncTask(Request request) {
        this.request = request;
    }

    public RequestAsyncTask execute() {
        request.executeAsync();
        return this;
    }
}
