/*
 * Acts as the balloon container around a sent message and picks its background by bubble type.
 * onFinishInflate starts it visible with the letter balloon. bind then hides it for image, video
 * and sticker bubbles and for bindings without a message, uses the audio balloon for audio bubbles
 * and the letter balloon for everything else.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.libs.ui.TreeRetrievable;

public class SendContentLayout extends LinearLayout implements TreeRetrievable {

    public SendContentLayout(Context context) {
        super(context);
    }

    public SendContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SendContentLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setVisibility(VISIBLE);

        setBackgroundResource(R.drawable.com_chat_balloon_letter);
    }

    @Override
    public boolean onBind(Object input) {
        return bind((MessageBinding)input);
    }

    public boolean bind(MessageBinding binding) {
        boolean gone = false;

        // The background is set again on each visible branch because the same view may carry the
        // other balloon from an earlier bind.
        switch (binding.getBubbleType()) {
            case AUDIO_BUBBLE:
                if (!binding.hasMessage()) {
                    setVisibility(GONE);
                } else {
                    setVisibility(VISIBLE);
                    setBackgroundResource(R.drawable.com_chat_balloon_audio);
                }
                break;
            case IMAGE_BUBBLE:
            case VIDEO_BUBBLE:
                setVisibility(GONE);
                break;
            case STICKER_BUBBLE:
                setVisibility(GONE);
                break;
            case CONTENT_BUBBLE:
            case EMBEDDED_BUBBLE:
            // Any bubble type not listed above falls into this branch and gets the letter balloon.
            default:
                if (!binding.hasMessage()) {
                    setVisibility(GONE);
                } else {
                    setVisibility(VISIBLE);
                    setBackgroundResource(R.drawable.com_chat_balloon_letter);
                }
                break;
        }

        // gone is never changed, so bind returns false on every path, including the hidden ones.
        return gone;
    }

    public void prepare(MessageBinding binding) {
    }

    @Override
    public void onPrepare(Object obj) {
        MessageBinding binding = (MessageBinding)obj;

        prepare(binding);
    }

}
