/*
 * Walkie-talkie state used while recording. init turns the cancel dialog white, shows the
 * recording icon and calls requestUntouchableFor with true. actionRequest ends the recording in
 * one of two ways. A recording under one second is discarded and a too-short dialog appears after
 * 700 ms. A longer one is sent after 200 ms. Both paths move the helper to readyState from the
 * delayed task and also return readyState at once.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.graphics.Color;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.LegacyCoupleProgressDialog;

class ChattingVoiceHelper2WalkieTalkieHelperClosure2 extends ChattingVoiceHelper2.WalkieTalkieHelper.WalkieTalkieState {

    @Override
    public void init() {
        // Resets the dialog to white, since WalkieTalkieHelperClosure3 turns it red.
        recorder.owner.cancelDialog.setBackgroundResource(R.drawable.bg_progress_dialog_white);
        recorder.owner.recordingDialog.setImageResource(R.drawable.ic_chat_rec_recording);

        ChattingVoiceHelper2.requestUntouchableFor(recorder.owner, true);

        recorder.owner.hidePremiumInducing();
    }

    @Override
    public ChattingVoiceHelper2.WalkieTalkieHelper.WalkieTalkieState actionRequest() {

        // recordings shorter than a second are discarded
        if (System.currentTimeMillis() - recorder.owner.recordStartTime < 1000) {
            // The recorder is finished right away and only the feedback is delayed. For example, a
            // release 800 ms after start takes this branch, while 1000 ms or more takes the
            // sending branch.
            recorder.owner.finishRecorder();
            recorder.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    recorder.owner.playRingtone();

                    LegacyCoupleProgressDialog progressDialog = new LegacyCoupleProgressDialog(recorder.owner.activity, R.string.chat_walkie_talkie_dialog_too_short);
                    progressDialog.setBackgroundResource(R.drawable.ic_chat_rec_canceled);
                    progressDialog.setDialogBackgroundResource(R.drawable.bg_progress_dialog_more_white);
                    progressDialog.setTextColor(Color.BLACK);
                    progressDialog.show();
                    progressDialog.dismissAfterShortTime();

                    // This move runs 700 ms after actionRequest has already returned readyState.
                    recorder.tryMoveState(recorder.readyState);

                }
            }, 700);
        } else {
            recorder.handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The stop stamp is taken when the task runs, 200 ms after release, not at the
                    // moment of release.
                    recorder.owner.recordedDuration = System.currentTimeMillis();
                    recorder.owner.sendRecording();
                    recorder.tryMoveState(recorder.readyState);
                }
            }, 200);
        }

        // Returned at once in both branches, before either delayed task has run.
        return recorder.readyState;
    }

    ChattingVoiceHelper2WalkieTalkieHelperClosure2(ChattingVoiceHelper2.WalkieTalkieHelper recorder,
                                                   ChattingVoiceHelper2.WalkieTalkieStateEnum state) {
        recorder.super(state);
        this.recorder = recorder;
    }

    final ChattingVoiceHelper2.WalkieTalkieHelper recorder;
}
