/*
 * Ready state of the voice recorder's state machine. init swaps the voice recorder view for the
 * time and voice panels and shows the record panel. It calls requestUntouchableFor with true,
 * resets both time labels and the progress bar, and leaves only cancel and record enabled.
 * actionRequest starts recording and returns the helper's recordingState. Every step reaches the
 * views through recorder.owner.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.widget.RecordButton;

class ChattingVoiceHelper2VoiceRecorderHelperClosure3 extends ChattingVoiceHelper2.VoiceRecorderHelper.VoiceRecorderState {

    @Override
    public void init() {

        recorder.owner.voiceRecorderView.setVisibility(View.GONE);

        recorder.owner.timePanel.setVisibility(View.VISIBLE);
        recorder.owner.voicePanel.setVisibility(View.VISIBLE);

        recorder.showRecordPanel();

        // requestUntouchableFor is called with true here and with false when leaving the recorder; keep the
        // two calls paired.
        ChattingVoiceHelper2.requestUntouchableFor(recorder.owner, true);

        recorder.owner.elapsedTimeText.setText(DateUtils.toTimeFormat(0L));
        // Remaining time starts at the full maximum because nothing is recorded yet; the recording
        // state's init writes the same value again.
        recorder.owner.remainTimeText.setText(DateUtils.toTimeFormat(recorder.owner.getMaxDurationMillis()));

        recorder.owner.recordButton.setState(RecordButton.RecordButtonState.STATE_READY);

        recorder.owner.cancelButton.setEnabled(true);
        recorder.owner.recordButton.setEnabled(true);
        // Send stays disabled here; among these recorder states only the recorded state enables
        // it.
        recorder.owner.sendButton.setEnabled(false);

        recorder.owner.progressBar.setProgress(0);
        recorder.owner.progressBar.setSecondaryProgress(0);

        // Non-premium users get the premium prompt and each showing is logged as an event; premium
        // users have it hidden.
        if (UserStates.isPremium(recorder.owner.stateCtx)) {
            recorder.owner.hidePremiumInducing();
        } else {
            recorder.owner.showPremiumInducing();
            CoupleLogAggregator.logEvent("SHOW_BETWEEN_PLUS_POPUP_FROM_CHAT_LONGER_VOICE");
        }
    }

    @Override
    public ChattingVoiceHelper2.VoiceRecorderHelper.VoiceRecorderState actionRequest() {

        recorder.owner.startRecording();

        return recorder.recordingState;
    }

    ChattingVoiceHelper2VoiceRecorderHelperClosure3(ChattingVoiceHelper2.VoiceRecorderHelper recorder,
                                                    ChattingVoiceHelper2.VoiceRecorderStateEnum voiceRecorderStateEnum) {
        // The qualified recorder.super call is how Java builds an inner-class superclass, binding
        // this state to that helper instance.
        recorder.super(voiceRecorderStateEnum);
        this.recorder = recorder;
    }

    /**
     * The helper this state belongs to; its owner holds every view, timer and recorder the methods
     * touch.
     */
    final ChattingVoiceHelper2.VoiceRecorderHelper recorder;
}
