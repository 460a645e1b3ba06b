/*
 * Picks the visibility and background of the received-message frame from the binding's bubble
 * type. onFinishInflate() makes the frame visible. bindMessage() hides it for video, image and
 * sticker bubbles whoever sent them, and hides it for any message from the current user. Otherwise
 * it shows the frame with an orange background for received audio, and with the default background
 * for other received types such as content, embedded and unknown. It always returns false.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.libs.ui.TreeRetrievable;

public class ReceiveContentLayout extends ThemeLinearLayout implements TreeRetrievable {

    public ReceiveContentLayout(Context context) {
        super(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ReceiveContentLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ReceiveContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setVisibility(View.VISIBLE);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
    }

    @Override
    public void onPrepare(Object item) {
        applyBinding((MessageBinding) item);
    }

    public void applyBinding(MessageBinding binding) {
    }

    @Override
    public boolean onBind(Object item) {
        return bindMessage((MessageBinding) item);
    }

    public boolean bindMessage(final MessageBinding binding) {

        // Calls getBubbleType(), which never returns null, so an unresolvable message takes the
        // default branch.
        switch (binding.getBubbleType()) {
            case VIDEO_BUBBLE:
            case IMAGE_BUBBLE:
            case STICKER_BUBBLE:
                setVisibility(View.GONE);
                break;
            case AUDIO_BUBBLE:
                if (binding.isFromMe()) {
                    setVisibility(View.GONE);
                } else {
                    setVisibility(View.VISIBLE);
                    setBackgroundResource(R.drawable.chatroom_receive_msg_background_orange);
                }
                break;
            default:
                if (binding.isFromMe()) {
                    setVisibility(View.GONE);
                } else {
                    setVisibility(View.VISIBLE);
                    setBackgroundResource(R.drawable.chatroom_receive_msg_background_default);
                }
                break;
        }
        return false;
    }
}
