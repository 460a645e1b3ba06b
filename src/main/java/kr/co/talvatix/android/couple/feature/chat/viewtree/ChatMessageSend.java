/*
 * Wraps the sent-message side of a row and shows it only when the bound message is from the
 * current user, the reverse of ChatMessageReceive. onPrepare() and onBind() cast the item to
 * MessageBinding and hand it to applyBinding(), which does nothing, and to bindMessage().
 * bindMessage() always returns false.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.libs.ui.TreeRetrievable;

public class ChatMessageSend extends LinearLayout implements TreeRetrievable {

    public ChatMessageSend(Context context) {
        super(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public ChatMessageSend(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChatMessageSend(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onPrepare(Object item) {
        applyBinding((MessageBinding) item);
    }

    @Override
    public boolean onBind(Object item) {
        return bindMessage((MessageBinding) item);
    }

    public void applyBinding(MessageBinding binding) {
    }

    public boolean bindMessage(MessageBinding binding) {
        setVisibility(binding.isFromMe() ? View.VISIBLE : View.GONE);
        return false;
    }
}
