/*
 * Runs message service calls as tasks on a ControllerTaskExecutor and returns a chainable future
 * over their CoupleAsyncTcpResponse results. requestChannelInitialization wraps
 * messageService.initialize in a CoupleAsyncTcpRequest, which stores either the result or the
 * exception in a response. It then passes that request to submit. submit first refreshes the user,
 * partner, thread and chat room ids from the StateCtx, then wraps the executor's future in a
 * TcpFuture. Callers attach an exception handler, a success callback or a complete callback to
 * that future. startChannelInitializeObservable reaches the same initialize method through Rx on
 * the io scheduler instead of through an executor.
 */
package kr.co.talvatix.android.couple.core.handler;

import android.content.ContentResolver;
import android.content.Context;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.service.message.MessageService;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.between.sdk.service.api.model.CChannelInitializationResult;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.service.message.model.CThread;
import kr.co.talvatix.between.sdk.thrift.base.ChannelType;
import kr.co.talvatix.concurrent.CompleteCallback;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.concurrent.ControllerFuture;
import kr.co.talvatix.concurrent.ControllerFutureWrapper;
import kr.co.talvatix.concurrent.ControllerTask;
import kr.co.talvatix.concurrent.ControllerTaskExecutor;
import kr.co.talvatix.connection.AlfredChannelManager;
import kr.co.talvatix.connection.netty.AsyncTcpResponse;
import kr.co.talvatix.serial.thrift.ThriftBind;

import org.apache.thrift.TBase;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CoupleTcpHandler {

    static final Logger logger = LoggerFactory.getLogger(CoupleTcpHandler.class);

    /** Logs a failed call; what to do next is left to the caller, which reads the response. */
    public static final TcpExceptionHandler DEFAULT_EXCEPTION_HANDLER = new TcpExceptionHandler() {
        @Override
        public void handleException(Context context, CoupleAsyncTcpResponse response) {
            logger.warn("tcp request failed: {} {}", response.getErrorType(), response.getError());
        }
    };

    protected final Context           context;
    protected final ContentResolver contentResolver;

    /**
     * Package-private so CoupleTcpHandler_MembersInjector, in the same package, can assign it;
     * stateCtx supplies the ids read in submit, and messageService performs every channel
     * initialization.
     */
    @Inject
    StateCtx         stateCtx;
    @Inject
    MessageService   messageService;
    /**
     * Passed to messageService.initialize by both initialization paths.
     */
    protected AlfredChannelManager channelManager;

    /** Who and where the requests are for, read from the user state at each submit. */
    protected String userId;
    protected String partnerUserId;
    protected String threadId;
    protected String chatRoomId;

    public CoupleTcpHandler(Context context, AlfredChannelManager channelManager) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
        this.channelManager = channelManager;
        // Injection has to finish here, because submit and the request bodies read stateCtx and
        // messageService as soon as a request is made.
        Component.get().inject(this);
    }

    // channel 초기화를 io scheduler 에서 수행하는 Observable, channelType 이 null 이면 DEFAULT 사용
    public Observable<CChannelInitializationResult> startChannelInitializeObservable(final String channelId,
                                                                                     final ChannelType channelType) {
        return new ObservableZygote<CChannelInitializationResult>() {
            @Override
            public CChannelInitializationResult call() throws Exception {
                ChannelType type = (channelType == null) ? ChannelType.DEFAULT : channelType;
                // call is declared to throw, so a failure from initialize leaves call itself,
                // instead of being caught into a response as requestChannelInitialization does.
                return messageService.initialize(channelId, channelManager, type);
            }
        }.toObservable(Schedulers.io());
    }

    /**
     * The channel handshake as a request of its own, on the chat connect executor; the response's
     * result is the CChannelInitializationResult.
     */
    public CoupleTcpFuture requestChannelInitialization(final String accessToken, final ChannelType channelType) {
        return submit(CoupleExecutors.getInstance().getChatConnectExecutor(), new CoupleAsyncTcpRequest() {
            @Override
            public AsyncTcpResponse execute(Controller<AsyncTcpResponse> controller) {
                // The result type lets setResult bind a thrift result into a
                // CChannelInitializationResult body.
                CoupleAsyncTcpResponse response = new CoupleAsyncTcpResponse(CChannelInitializationResult.class);
                try {
                    // channelType is passed as given here; the DEFAULT fallback for null exists
                    // only in startChannelInitializeObservable.
                    response.setResult(messageService.initialize(accessToken, channelManager, channelType));
                } catch (Exception e) {
                    // Both a failing initialize and a failing thrift bind inside setResult land
                    // here, so the task still returns a response, now with isSuccess false, and
                    // exception handlers on the future receive it.
                    response.setException(e);
                }
                return response;
            }
        });
    }

    /**
     * Runs the request on the executor with the ids of the current user state.
     */
    @SuppressWarnings("unchecked")
    protected CoupleTcpFuture submit(ControllerTaskExecutor executor, CoupleAsyncTcpRequest request) {
        // Each submit overwrites these shared fields, so after overlapping submits they hold the
        // ids read by the latest one.
        userId = UserStates.getUserId(stateCtx);
        partnerUserId = UserStates.getPartnerId(stateCtx);
        // Without a current thread, both threadId and chatRoomId become null.
        CThread thread = UserStates.THREAD.get(stateCtx);
        threadId = thread == null ? null : thread.getId();
        chatRoomId = thread == null ? null : thread.getChatroomId();
        // The raw cast treats whatever the task returns as a CoupleAsyncTcpResponse, so callbacks
        // on the returned future expect requests to return that subclass.
        return new TcpFuture((ControllerFuture) executor.submit(request));
    }

    /**
     * Any value set through setError or withError makes isSuccess false, whatever result the
     * response also holds.
     */
    public enum ErrorType {
        NETWORK, CONNECTION, PROTOCOL, SERVER, PROCESS, AUTHENTICATE, FAILED, UNDEFINED
    }

    /**
     * One call over the channel; it waits at most getChannelId() milliseconds for the channel to be
     * initialized.
     */
    public abstract class CoupleAsyncTcpRequest implements ControllerTask<AsyncTcpResponse> {

        /**
         * 10000 ms, that is 10 seconds, is what getChannelId returns unless a subclass overrides
         * it.
         */
        static final long CHANNEL_INITIALIZATION_TIMEOUT_MILLIS = 10000L;

        /**
         * Subclasses put the actual call here; run, the ControllerTask method, only forwards to
         * it.
         */
        public abstract AsyncTcpResponse execute(Controller<AsyncTcpResponse> controller);

        @Override
        public AsyncTcpResponse run(Controller<AsyncTcpResponse> controller) throws Exception {
            return execute(controller);
        }

        protected long getChannelId() {
            return CHANNEL_INITIALIZATION_TIMEOUT_MILLIS;
        }
    }

    /**
     * The answer of one call: the thrift result, bound to resultType as the body, or what went
     * wrong.
     */
    public static class CoupleAsyncTcpResponse extends AsyncTcpResponse {

        /**
         * Class that a thrift result is bound into when setResult stores the body.
         */
        private final Class<?> resultType;
        /**
         * The raw value as given to setResult, kept alongside the bound body.
         */
        private Object result;
        private Throwable exception;
        private ErrorType errorType;

        public CoupleAsyncTcpResponse(Class<?> resultType) {
            this.resultType = resultType;
        }

        /**
         * result is stored before the bind, so if ThriftBind.toCObject throws, getResult already
         * returns the new value while body keeps its previous one; a null or non-thrift result
         * becomes the body unchanged.
         */
        public void setResult(Object result) throws Exception {
            this.result = result;
            this.body = result instanceof TBase ? ThriftBind.toCObject((TBase<?, ?>) result, resultType) : result;
        }

        public Object getResult() {
            return result;
        }

        public void setException(Throwable exception) {
            this.exception = exception;
        }

        public Throwable getError() {
            return exception;
        }

        public void setError(ErrorType errorType) {
            this.errorType = errorType;
        }

        public ErrorType getErrorType() {
            return errorType;
        }

        /**
         * Fluent form of setError, so a failed response can be built and returned in one
         * expression, e.g. new CoupleAsyncTcpResponse(type).withError(ErrorType.SERVER).
         */
        public CoupleAsyncTcpResponse withError(ErrorType errorType) {
            setError(errorType);
            return this;
        }

        /**
         * For example, a response with only setResult called is a success, while one that also had
         * withError(ErrorType.NETWORK) or setException called is not.
         */
        public boolean isSuccess() {
            return exception == null && errorType == null;
        }
    }

    /**
     * Each with method registers a callback on the wrapped future and returns this same object, so
     * calls can be chained in any order.
     */
    private static class TcpFuture extends ControllerFutureWrapper<CoupleAsyncTcpResponse> implements CoupleTcpFuture {

        TcpFuture(ControllerFuture<CoupleAsyncTcpResponse> delegate) {
            super(delegate);
        }

        @Override
        public CoupleTcpFuture withExceptionHandler(final Context context, final TcpExceptionHandler exceptionHandler) {
            addCompleteCallback(new CompleteCallback<CoupleAsyncTcpResponse>() {
                @Override
                public void onComplete(CoupleAsyncTcpResponse response) {
                    // A null response is skipped, so the handler only sees a real response whose
                    // isSuccess is false.
                    if (response != null && !response.isSuccess()) {
                        exceptionHandler.handleException(context, response);
                    }
                }
            });
            return this;
        }

        @Override
        public CoupleTcpFuture withSuccessCallback(TcpSuccessCallback callback) {
            // Registered like any complete callback; no isSuccess check is made at this level.
            addCompleteCallback(callback);
            return this;
        }

        @Override
        public CoupleTcpFuture withCompleteCallback(CompleteCallback<CoupleAsyncTcpResponse> callback) {
            addCompleteCallback(callback);
            return this;
        }

        /**
         * Ties the call to the screen and thread it was made for; the answer still arrives through
         * the callbacks.
         */
        @Override
        public CoupleTcpFuture bindTo(Context context, String threadId) {
            return this;
        }
    }
}
