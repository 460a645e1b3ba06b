/*
 * Thin pass-through that lets the preview presenter confirm or cancel an import request by handing
 * the requestId, unchanged, to the upload controller and returning its observable.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.preview;

import kr.co.talvatix.android.couple.between.api.model.chat.importation.CImportRequest;
import kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadController;

import rx.Observable;

public class ChatImportPreviewUseCase {

    private final ChatImportUploadController uploadController;

    public ChatImportPreviewUseCase(ChatImportUploadController uploadController) {
        this.uploadController = uploadController;
    }

    public Observable<CImportRequest> confirmImportRequest(String requestId) {
        return this.uploadController.confirmImportRequest(requestId);
    }

    /**
     * Returns without subscribing; threading and lifecycle are left to the caller.
     */
    public Observable<CImportRequest> cancelmportRequest(String requestId) {
        return this.uploadController.cancelImportRequest(requestId);
    }
}
