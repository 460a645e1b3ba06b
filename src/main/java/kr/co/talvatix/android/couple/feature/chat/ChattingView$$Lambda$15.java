/*
 * Click listener binding a ChattingView to one CImportRequest; on click it calls a second pending
 * import banner handler on the view with that request and the clicked view.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

import kr.co.talvatix.android.couple.between.api.model.chat.importation.CImportRequest;

final class ChattingView$$Lambda$15 implements View.OnClickListener {
    private final ChattingView chattingView;
    private final CImportRequest request;

    private ChattingView$$Lambda$15(ChattingView chattingView, CImportRequest cImportRequest) {
        this.chattingView = chattingView;
        this.request = cImportRequest;
    }

    public static View.OnClickListener lambdaFactory$(ChattingView chattingView, CImportRequest cImportRequest) {
        return new ChattingView$$Lambda$15(chattingView, cImportRequest);
    }

    @Override
    public void onClick(View view) {
        // The request comes first and the view second, matching the handler's parameter order.
        this.chattingView.onPendingLineBannerClick(this.request, view);
    }
}
