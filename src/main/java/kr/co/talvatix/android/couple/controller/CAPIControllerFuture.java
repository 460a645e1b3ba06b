package kr.co.talvatix.android.couple.controller;

import kr.co.talvatix.concurrent.CompleteCallback;
import kr.co.talvatix.concurrent.ControllerFuture;
import kr.co.talvatix.concurrent.ControllerFutureWrapper;

/**
 * The future of a controller's API request. Callbacks run on the executor's callback thread (the
 * main thread) once the request ends; T names the result model the request returns.
 */
public class CAPIControllerFuture<T> extends ControllerFutureWrapper<CControllerResult> {

    public CAPIControllerFuture(ControllerFuture<CControllerResult> delegate) {
        super(delegate);
    }

    public CAPIControllerFuture<T> addCallback(CompleteCallback<CControllerResult> callback) {
        addCompleteCallback(callback);
        return this;
    }

    public CAPIControllerFuture<T> addResultCallback(CompleteCallback<CControllerResult> callback) {
        return addCallback(callback);
    }

    public CAPIControllerFuture<T> addResponseCallback(CompleteCallback<CControllerResult> callback) {
        return addCallback(callback);
    }

    public CAPIControllerFuture<T> addDefaultCallback(CompleteCallback<CControllerResult> callback) {
        return addCallback(callback);
    }

    public CAPIControllerFuture<T> done(CompleteCallback<CControllerResult> callback) {
        return addCallback(callback);
    }

    public CAPIControllerFuture<T> fail(CompleteCallback<CControllerResult> callback) {
        return addCallback(callback);
    }
}
