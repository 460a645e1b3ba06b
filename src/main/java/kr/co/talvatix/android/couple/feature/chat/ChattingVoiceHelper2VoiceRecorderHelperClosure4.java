/*
 * Recording state of the voice recorder. init resets the time labels, sizes the progress bar to
 * the maximum duration and sets the record button to its recording look. actionRequest stamps the
 * stop time, stops the media recorder and returns recordedState. updateStatus refreshes the time
 * panel on each call and stays in recordingState.
 */
package kr.co.talvatix.android.couple.feature.chat;

import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.widget.RecordButton;

class ChattingVoiceHelper2VoiceRecorderHelperClosure4 extends ChattingVoiceHelper2.VoiceRecorderHelper.VoiceRecorderState {


    @Override
    public void init() {

        int maxDuration = recorder.owner.getMaxDurationMillis();

        recorder.owner.elapsedTimeText.setText(DateUtils.toTimeFormat(0L));
        recorder.owner.remainTimeText.setText(DateUtils.toTimeFormat(maxDuration));

        recorder.owner.recordButton.setState(RecordButton.RecordButtonState.STATE_RECORDING);

        // The bar's max is the duration cap in milliseconds; for example, a 30000 ms cap gives a
        // bar running 0 to 30000.
        recorder.owner.progressBar.setMax(maxDuration);
        recorder.owner.progressBar.setProgress(0);
        recorder.owner.progressBar.setSecondaryProgress(0);

        // Cancel is disabled while recording, so the record button is the only enabled way out of
        // this state.
        recorder.owner.cancelButton.setEnabled(false);
        recorder.owner.recordButton.setEnabled(true);
        recorder.owner.sendButton.setEnabled(false);

        recorder.owner.hidePremiumInducing();

    }

    @Override
    public ChattingVoiceHelper2.VoiceRecorderHelper.VoiceRecorderState actionRequest() {
        // recordedDuration holds a wall-clock timestamp, not a length; the recorded state
        // subtracts recordStartTime from it to get the length.
        recorder.owner.recordedDuration = System.currentTimeMillis();
        recorder.owner.getMediaRecorder().stop();
        return recorder.recordedState;
    }

    @Override
    public ChattingVoiceHelper2.VoiceRecorderHelper.VoiceRecorderState updateStatus() {

        // Only actionRequest leaves this state; ticks keep returning recordingState.
        recorder.owner.updateTimePanel();
        return recorder.recordingState;

    }

    ChattingVoiceHelper2VoiceRecorderHelperClosure4(ChattingVoiceHelper2.VoiceRecorderHelper recorder,
                                                    ChattingVoiceHelper2.VoiceRecorderStateEnum voiceRecorderStateEnum) {
        recorder.super(voiceRecorderStateEnum);
        this.recorder = recorder;
    }

    final ChattingVoiceHelper2.VoiceRecorderHelper recorder;
}
