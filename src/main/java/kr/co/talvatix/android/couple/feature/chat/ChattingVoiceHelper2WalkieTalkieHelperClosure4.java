/*
 * Finish state of the walkie-talkie recorder. init leaves a plain text input row, hides the time
 * panel and dialog and stops the tick scheduler. It then finishes the recorder and restores
 * portrait orientation and the saved volume control stream. It defines no actionRequest.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.view.View;

class ChattingVoiceHelper2WalkieTalkieHelperClosure4 extends ChattingVoiceHelper2.WalkieTalkieHelper.WalkieTalkieState {

    @Override
    public void init() {
        ChattingVoiceHelper2.logger.debug("WalkieTalkieState - Finish - init()");

        // Unlike the ready state's init, the hold button is hidden and keyboardSendButton shown.
        recorder.owner.walkieHoldButton.setVisibility(View.INVISIBLE);

        recorder.owner.editText.setVisibility(View.VISIBLE);
        recorder.owner.keyboardSendButton.setVisibility(View.VISIBLE);

        recorder.owner.emoticonButton.setVisibility(View.VISIBLE);
        recorder.owner.emoticonButton.setEnabled(true);

        recorder.owner.attachmentButton.setEnabled(true);

        recorder.owner.timePanel.setVisibility(View.GONE);
        recorder.owner.dialogContainer.setVisibility(View.GONE);

        recorder.owner.stopTickScheduler();

        recorder.owner.finishRecorder();
        // Restores the portrait orientation and the volume stream that were set aside when
        // recording began.
        recorder.owner.activity.setRequestedOrientation(recorder.owner.getPortraitSign());
        recorder.owner.activity.setVolumeControlStream(recorder.owner.savedVolumeStream);
    }


    ChattingVoiceHelper2WalkieTalkieHelperClosure4(ChattingVoiceHelper2.WalkieTalkieHelper recorder,
                                                   ChattingVoiceHelper2.WalkieTalkieStateEnum state) {
        recorder.super(state);
        this.recorder = recorder;
    }

    final ChattingVoiceHelper2.WalkieTalkieHelper recorder;
}
