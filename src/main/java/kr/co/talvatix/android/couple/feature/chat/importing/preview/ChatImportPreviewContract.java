/*
 * Pairs the preview screen's view with its presenter. The presenter takes each user action in two
 * steps, a request and then a confirm, and the view can show notice dialogs or close.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.preview;

import kr.co.talvatix.android.couple.core.base.ClosableView;

public interface ChatImportPreviewContract {

    interface View extends ClosableView {

        void showSendImportNoticeDialog(String importRequestId);

        void showCancelImportNoticeDialog(String importRequestId);
    }


    interface Presenter {

        void sendImport(String importRequestId);

        void sendImportConfirm(String importRequestId);

        void cancelImport(String importRequestId);

        void cancelImportConfirm(String importRequestId);
    }

}
