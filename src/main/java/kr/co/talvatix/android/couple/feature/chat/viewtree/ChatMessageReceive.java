/*
 * Wraps the received-message side of a row and shows it only when the bound message is not from
 * the current user. onPrepare() and onBind() cast the item to MessageBinding and hand it to
 * applyBinding(), which does nothing, and to bindMessage(). bindMessage() always returns false.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.libs.ui.TreeRetrievable;
import kr.co.talvatix.android.libs.ui.widget.ReverseLinearLayout;

public class ChatMessageReceive extends ReverseLinearLayout implements TreeRetrievable {

    public ChatMessageReceive(Context context) {
        super(context);
    }

    public ChatMessageReceive(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChatMessageReceive(Context context, AttributeSet attrs) {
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
        setVisibility(binding.isFromMe() ? View.GONE : View.VISIBLE);
        return false;
    }
}
