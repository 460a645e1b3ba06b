/*
 * Recorded state of the voice recorder. init stops any playback, shows the recording's length as
 * the remaining time and enables cancel, record and send. actionRequest starts playback and
 * returns playingState.
 */
package kr.co.talvatix.android.couple.feature.chat;

import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.widget.RecordButton;

class ChattingVoiceHelper2VoiceRecorderHelperClosure5 extends ChattingVoiceHelper2.VoiceRecorderHelper.VoiceRecorderState {

    @Override
    public void init() {

        // Playback is stopped on entry so a player is not left running behind the reset panel.
        recorder.stopPlayback();

        recorder.owner.elapsedTimeText.setText(DateUtils.toTimeFormat(0L));
        // The length comes from two wall-clock millisecond stamps; for example, start 10000 and
        // stop 14500 show 4500 ms.
        recorder.owner.remainTimeText.setText(DateUtils.toTimeFormat(recorder.owner.recordedDuration - recorder.owner.recordStartTime));

        recorder.owner.recordButton.setState(RecordButton.RecordButtonState.STATE_RECORDED);

        recorder.owner.cancelButton.setEnabled(true);
        recorder.owner.recordButton.setEnabled(true);
        // Only this state enables send, so a recording can be sent only while it is stopped and
        // not playing.
        recorder.owner.sendButton.setEnabled(true);

        recorder.owner.progressBar.setProgress(0);
        recorder.owner.progressBar.setSecondaryProgress(0);

        recorder.owner.hidePremiumInducing();
    }

    @Override
    public ChattingVoiceHelper2.VoiceRecorderHelper.VoiceRecorderState actionRequest() {
        recorder.startPlayback();
        return recorder.playingState;
    }

    ChattingVoiceHelper2VoiceRecorderHelperClosure5(ChattingVoiceHelper2.VoiceRecorderHelper recorder,
                                                    ChattingVoiceHelper2.VoiceRecorderStateEnum voiceRecorderStateEnum) {
        recorder.super(voiceRecorderStateEnum);
        this.recorder = recorder;
    }

    final ChattingVoiceHelper2.VoiceRecorderHelper recorder;
}
