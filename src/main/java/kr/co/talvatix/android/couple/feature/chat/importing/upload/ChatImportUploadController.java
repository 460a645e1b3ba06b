/*
 * Wraps ChatImportService calls in Observables for a request id. The service is created once from
 * the injected RestAdapter. Each Observable makes its blocking call when subscribed, on whatever
 * scheduler the subscriber uses.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.upload;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.chat.importation.CImportRequest;
import kr.co.talvatix.android.couple.between.api.service.importation.ChatImportService;

import retrofit.RestAdapter;

import rx.Observable;

/**
 * Server side of importing chats from another messenger: reads, confirms and cancels the import
 * requests the server made from an uploaded export.
 */
public class ChatImportUploadController {

    /**
     * Sent as the body of the confirm and cancel calls, which take a body argument.
     */
    private static final String EMPTY_BODY = "{}";

    private final ChatImportService service;

    @Inject
    public ChatImportUploadController(RestAdapter restAdapter) {
        this.service = restAdapter.create(ChatImportService.class);
    }

    /**
     * fromCallable defers the request until subscription. An exception from the service reaches
     * the subscriber as onError.
     */
    public Observable<CImportRequest> getImportRequest(String requestId) {
        return Observable.fromCallable(() -> service.getImportRequest(requestId));
    }

    public Observable<CImportRequest> confirmImportRequest(String requestId) {
        return Observable.fromCallable(() -> service.confirmImportReqest(requestId, EMPTY_BODY));
    }

    public Observable<CImportRequest> cancelImportRequest(String requestId) {
        return Observable.fromCallable(() -> service.cancelImportRequest(requestId, EMPTY_BODY));
    }
}
