// Stand-in for Facebook SDK 3.x com.facebook.Request (gone in the served 4.x SDK). It reaches no network: a "me"
// request only answers from an opened session, and none opens here, so it answers with no user.
package com.facebook;

import android.os.Bundle;

import com.facebook.model.GraphUser;

public class Request {
    private final GraphUserCallback callback;
    private Callback requestCallback;

    public interface Callback {
        void onCompleted(Response response);
    }

    public interface GraphUserCallback {
        void onCompleted(GraphUser user, Response response);
    }

    private Request(Session session, GraphUserCallback callback) {
        this.callback = callback;
    }

    /** A Graph request: with no opened session it is answered with an error. */
    public Request(Session session, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this(session, (GraphUserCallback) null);
        this.requestCallback = callback;
    }

    public static RequestAsyncTask executeMeRequestAsync(Session session, GraphUserCallback callback) {
        RequestAsyncTask task = new RequestAsyncTask(newMeRequest(session, callback));
        task.execute();
        return task;
    }

    public static Request newMeRequest(Session session, GraphUserCallback callback) {
        return new Request(session, callback);
    }

    public void executeAsync() {
        if (callback != null) callback.onCompleted(null, new Response(null));
        if (requestCallback != null) {
            requestCallback.onCompleted(new Response(new FacebookRequestError(-1, "OAuthException", "No Facebook session")));
        }
    }
}
