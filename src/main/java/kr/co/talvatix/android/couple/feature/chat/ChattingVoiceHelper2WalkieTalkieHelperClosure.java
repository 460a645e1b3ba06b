/*
 * Ready state of the walkie-talkie recorder. init puts the input row back in typing mode and
 * clears recordStartTime. It locks portrait orientation and shows the talk premium prompt to
 * non-premium users. actionRequest prepares and starts recording and fixes the current
 * orientation. It switches the row to the release-to-send layout with a short scale animation. It
 * then moves the helper to recordingState itself and also returns it.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.ScreenOrientationUtil;

class ChattingVoiceHelper2WalkieTalkieHelperClosure extends ChattingVoiceHelper2.WalkieTalkieHelper.WalkieTalkieState {

    @Override
    public void init() {

        // Releases the untouchable request that the init of WalkieTalkieHelperClosure2 sets with
        // true.
        ChattingVoiceHelper2.requestUntouchableFor(recorder.owner, false);

        // Clearing the start time means a stale value from the last recording cannot be reused;
        // the field accepts null, so it is a reference type.
        recorder.owner.recordStartTime = null;

        // Portrait again; actionRequest replaces this with the current orientation for the length
        // of a recording.
        recorder.owner.activity.setRequestedOrientation(recorder.owner.getPortraitSign());

        recorder.owner.elapsedTimeText.setText(DateUtils.toTimeFormat(0L));
        recorder.owner.remainTimeText.setText(DateUtils.toTimeFormat(recorder.owner.getMaxDurationMillis()));

        recorder.owner.walkieHoldButton.setVisibility(View.VISIBLE);
        recorder.owner.releaseToSendButton.setVisibility(View.GONE);
        recorder.owner.editPanel.setVisibility(View.VISIBLE);
        recorder.owner.editText.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the button's space in the layout while hiding it.
        recorder.owner.keyboardSendButton.setVisibility(View.INVISIBLE);
        recorder.owner.timePanel.setVisibility(View.GONE);

        recorder.owner.progressBar.setProgress(0);
        recorder.owner.progressBar.setSecondaryProgress(0);

        recorder.owner.dialogContainer.setVisibility(View.GONE);

        recorder.owner.emoticonButton.setVisibility(View.VISIBLE);
        recorder.owner.emoticonButton.setEnabled(true);

        recorder.owner.attachmentButton.setEnabled(true);

        boolean premium = UserStates.isPremium(recorder.owner.stateCtx);
        // The general prompt is always hidden here; this mode uses talkPremiumInducingView
        // instead, shown only to non-premium users, and each such showing is logged.
        recorder.owner.hidePremiumInducing();
        recorder.owner.talkPremiumInducingView.setVisibility(premium ? View.GONE : View.VISIBLE);

        if (!premium)
            CoupleLogAggregator.logEvent("SHOW_BETWEEN_PLUS_POPUP_FROM_CHAT_LONGER_VOICE");
    }

    @SuppressLint("NewApi")
    @Override
    public ChattingVoiceHelper2.WalkieTalkieHelper.WalkieTalkieState actionRequest() {

        // Unlike the voice recorder's ready state, which only calls startRecording, this mode
        // prepares the recorder on every press first.
        recorder.owner.prepareRecorder();
        recorder.owner.startRecording();

        int maxDuration = recorder.owner.getMaxDurationMillis();

        // Fixes the orientation at whatever it is now, until the next ready init sets portrait
        // again.
        recorder.owner.activity.setRequestedOrientation(ScreenOrientationUtil.getScreenOrientation(recorder.owner.activity));

        recorder.owner.timePanel.setVisibility(View.VISIBLE);
        recorder.owner.editPanel.setVisibility(View.GONE);

        recorder.owner.progressBar.setMax(maxDuration);
        recorder.owner.progressBar.setProgress(0);
        recorder.owner.progressBar.setSecondaryProgress(0);

        recorder.owner.elapsedTimeText.setText(DateUtils.toTimeFormat(0L));
        recorder.owner.remainTimeText.setText(DateUtils.toTimeFormat(maxDuration));

        recorder.owner.walkieHoldButton.setVisibility(View.INVISIBLE);
        recorder.owner.releaseToSendButton.setVisibility(View.VISIBLE);
        recorder.owner.editText.setVisibility(View.GONE);
        recorder.owner.delegate.onRequestHideKeyboard();

        recorder.owner.dialogContainer.setVisibility(View.VISIBLE);

        recorder.owner.emoticonButton.setVisibility(View.GONE);
        recorder.owner.emoticonButton.setEnabled(false);

        recorder.owner.attachmentButton.setEnabled(false);

        // Scales X from 0 to 1 with Y fixed, pivoting on the right edge and vertical centre, so
        // the button grows leftward over 200 ms.
        ScaleAnimation scale = new ScaleAnimation(
                0.0f, 1.0f,
                1.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(200);
        recorder.owner.releaseToSendButton.startAnimation(scale);

        // Unlike the voice recorder states, this moves the helper itself and then also returns the
        // target state.
        recorder.tryMoveState(recorder.recordingState);

        return recorder.recordingState;
    }


    ChattingVoiceHelper2WalkieTalkieHelperClosure(ChattingVoiceHelper2.WalkieTalkieHelper recorder,
                                                  ChattingVoiceHelper2.WalkieTalkieStateEnum state) {
        recorder.super(state);
        this.recorder = recorder;
    }

    final ChattingVoiceHelper2.WalkieTalkieHelper recorder;
}
