/*
 * Cancel state of the walkie-talkie recorder. init turns the cancel dialog red. actionRequest
 * plays the ringtone, finishes the recorder without any send and shows a short canceled dialog. It
 * then moves to readyState and also returns it. Unlike the too-short path in
 * WalkieTalkieHelperClosure2, this feedback comes at once with no delay.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.graphics.Color;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.LegacyCoupleProgressDialog;

class ChattingVoiceHelper2WalkieTalkieHelperClosure3 extends ChattingVoiceHelper2.WalkieTalkieHelper.WalkieTalkieState {

    @Override
    public void init() {
        // init changes only the dialog background; the recorder is finished only in actionRequest.
        recorder.owner.cancelDialog.setBackgroundResource(R.drawable.bg_progress_dialog_red);
    }

    @Override
    public ChattingVoiceHelper2.WalkieTalkieHelper.WalkieTalkieState actionRequest() {

        recorder.owner.playRingtone();

        // No sendRecording call follows, so this path sends nothing.
        recorder.owner.finishRecorder();

        LegacyCoupleProgressDialog progressDialog = new LegacyCoupleProgressDialog(recorder.owner.activity, R.string.chat_walkie_talkie_dialog_canceled_text);
        progressDialog.setBackgroundResource(R.drawable.ic_chat_rec_canceled);
        progressDialog.setDialogBackgroundResource(R.drawable.bg_progress_dialog_more_white);
        progressDialog.setTextColor(Color.BLACK);
        progressDialog.show();
        progressDialog.dismissAfterShortTime();

        recorder.tryMoveState(recorder.readyState);

        return recorder.readyState;
    }

    ChattingVoiceHelper2WalkieTalkieHelperClosure3(ChattingVoiceHelper2.WalkieTalkieHelper recorder,
                                                   ChattingVoiceHelper2.WalkieTalkieStateEnum state) {
        recorder.super(state);
        this.recorder = recorder;
    }

    final ChattingVoiceHelper2.WalkieTalkieHelper recorder;
}
