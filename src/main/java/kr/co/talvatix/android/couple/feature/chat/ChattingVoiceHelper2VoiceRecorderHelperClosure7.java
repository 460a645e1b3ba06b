/*
 * Finish state of the voice recorder, and it undoes what the ready state set up. init calls
 * requestUntouchableFor with false, finishes the recorder and stops the tick scheduler and
 * playback. It then brings back the toolbar and the voice recorder view and restores the saved
 * volume control stream. It defines no actionRequest.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

import kr.co.talvatix.android.couple.widget.RecordButton;

class ChattingVoiceHelper2VoiceRecorderHelperClosure7 extends ChattingVoiceHelper2.VoiceRecorderHelper.VoiceRecorderState {

    @Override
    public void init() {
        ChattingVoiceHelper2.logger.debug("VoiceRecorderState - init()");

        // Pairs with the true call made in the ready state's init.
        ChattingVoiceHelper2.requestUntouchableFor(recorder.owner, false);

        recorder.owner.recordButton.setState(RecordButton.RecordButtonState.STATE_FINISH);

        recorder.owner.finishRecorder();
        recorder.owner.stopTickScheduler();

        recorder.stopPlayback();

        recorder.showToolbarPanel();

        recorder.owner.timePanel.setVisibility(View.GONE);
        recorder.owner.voicePanel.setVisibility(View.GONE);

        recorder.owner.voiceRecorderView.setVisibility(View.VISIBLE);

        // Restores the stream the volume keys controlled before the recorder was opened.
        recorder.owner.activity.setVolumeControlStream(recorder.owner.savedVolumeStream);

        recorder.owner.hidePremiumInducing();
    }

    ChattingVoiceHelper2VoiceRecorderHelperClosure7(ChattingVoiceHelper2.VoiceRecorderHelper recorder,
                                                    ChattingVoiceHelper2.VoiceRecorderStateEnum voiceRecorderStateEnum) {
        recorder.super(voiceRecorderStateEnum);
        this.recorder = recorder;
    }

    final ChattingVoiceHelper2.VoiceRecorderHelper recorder;
}
