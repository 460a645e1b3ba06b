package kr.co.talvatix.android.couple.feature.chat;

import android.app.Activity;
import android.view.View;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.KeyboardUtil;

/**
 * The chat room's voice input, over ChattingVoiceHelper2: in voice mode hold-to-talk is
 * readied (show), the attachment menu opens the tap recorder (expand); a finished recording is
 * handed to the listener.
 */
public class ChattingVoiceHelper implements ChattingVoiceHelper2.ChattingVoiceHelperDelegate {

    public interface RecordingSuccessListener {
        void onRecordingSuccess(String path, Long duration);
    }

    private final Activity activity;
    private final ChattingVoiceHelper2 helper;
    private View rootView;

    public ChattingVoiceHelper(Activity activity) {
        this.activity = activity;
        this.helper = new ChattingVoiceHelper2(activity, this);
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
        helper.bindView(rootView);
    }

    public void setRecordingSuccessListener(RecordingSuccessListener listener) {
        helper.setOnRecordingSuccessListener(listener::onRecordingSuccess);
    }

    public void show() {
        helper.readyWalkieTalkie();
    }

    public void expand() {
        helper.readyVoiceRecorder();
    }

    public void dismiss() {
        helper.walkieTalkieFinish();
        helper.finishRecorder();
    }

    /**
     * Closes an open tap recorder; false when none was open.
     */
    public boolean cancel() {
        return helper.onBackPressed();
    }

    @Override
    public void onRequestHideKeyboard() {
        KeyboardUtil.hideKeyboard(activity, activity.getCurrentFocus());
    }

    /**
     * The chat screen's dimming view covers the screen while a hold-to-talk recording runs.
     */
    @Override
    public void onRequestUntouchable(boolean flag) {
        View untouchable = rootView.findViewById(R.id.chatting_untouchable_dimming_view);
        if (untouchable != null) {
            untouchable.setVisibility(flag ? View.VISIBLE : View.GONE);
        }
    }
}
