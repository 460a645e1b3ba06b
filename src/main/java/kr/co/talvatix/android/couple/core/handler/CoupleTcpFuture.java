/*
 * Declares a future for an asynchronous TCP response whose setup methods each return a
 * CoupleTcpFuture, so an exception handler, a success callback, binding to a context and thread
 * id, and a completion callback can be chained.
 */
package kr.co.talvatix.android.couple.core.handler;

import android.content.Context;

import kr.co.talvatix.concurrent.CompleteCallback;
import kr.co.talvatix.concurrent.ControllerFuture;

public interface CoupleTcpFuture extends ControllerFuture<CoupleTcpHandler.CoupleAsyncTcpResponse> {
    public CoupleTcpFuture withExceptionHandler(Context context, TcpExceptionHandler exceptionHandler);

    public CoupleTcpFuture withSuccessCallback(TcpSuccessCallback callback);

    public CoupleTcpFuture bindTo(Context context, String threadId);

    public CoupleTcpFuture withCompleteCallback(CompleteCallback<CoupleTcpHandler.CoupleAsyncTcpResponse> callback);
}
