/*
 * Playing state of the voice recorder. init fills the time panel from the player and sizes the
 * progress bar to the playback duration. actionRequest stops playback and returns recordedState.
 * updateStatus returns recordedState once player is null. Otherwise it refreshes the labels,
 * advances the progress bars and stays in playingState.
 */
package kr.co.talvatix.android.couple.feature.chat;

import com.google.common.primitives.Ints;

import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.widget.RecordButton;

class ChattingVoiceHelper2VoiceRecorderHelperClosure6 extends ChattingVoiceHelper2.VoiceRecorderHelper.VoiceRecorderState {

    @Override
    public void init() {
        recorder.owner.elapsedTimeText.setText(DateUtils.toTimeFormat(recorder.player.getCurrentPosition()));
        recorder.owner.remainTimeText.setText(DateUtils.toTimeFormat(recorder.player.getDuration()));

        long duration = recorder.player.getDuration();

        // Ints.checkedCast throws IllegalArgumentException if the duration does not fit in an int,
        // instead of silently wrapping.
        recorder.owner.progressBar.setMax(Ints.checkedCast(duration));

        recorder.owner.recordButton.setState(RecordButton.RecordButtonState.STATE_PLAYING);

        recorder.owner.cancelButton.setEnabled(true);
        recorder.owner.recordButton.setEnabled(true);
        recorder.owner.sendButton.setEnabled(false);

    }

    @Override
    public ChattingVoiceHelper2.VoiceRecorderHelper.VoiceRecorderState actionRequest() {
        recorder.stopPlayback();
        return recorder.recordedState;
    }

    @Override
    public ChattingVoiceHelper2.VoiceRecorderHelper.VoiceRecorderState updateStatus() {
        // A null player ends this state on the next tick, with no extra call needed.
        if (recorder.player == null) {
            return recorder.recordedState;
        } else {
            long duration = recorder.player.getDuration();

            recorder.owner.elapsedTimeText.setText(DateUtils.toTimeFormat(recorder.player.getCurrentPosition()));
            recorder.owner.remainTimeText.setText(DateUtils.toTimeFormat(recorder.player.getDuration()));

            int currentPosition = recorder.player.getCurrentPosition();
            int currentProgress = recorder.owner.progressBar.getProgress();
            // The secondary bar runs one fiftieth of the duration ahead of the position; a 10000
            // ms clip gives a 200 ms lead.
            int bufferLength = (int) (duration / 50);

            // The bars only move forward: a position at or below the current progress leaves both
            // bars unchanged.
            if (currentPosition > currentProgress) {
                recorder.owner.progressBar.setProgress(currentPosition);
                recorder.owner.progressBar.setSecondaryProgress(currentPosition + bufferLength);
            }
            return recorder.playingState;
        }
    }


    ChattingVoiceHelper2VoiceRecorderHelperClosure6(ChattingVoiceHelper2.VoiceRecorderHelper recorder,
                                                    ChattingVoiceHelper2.VoiceRecorderStateEnum voiceRecorderStateEnum) {
        recorder.super(voiceRecorderStateEnum);
        this.recorder = recorder;
    }

    final ChattingVoiceHelper2.VoiceRecorderHelper recorder;
}
