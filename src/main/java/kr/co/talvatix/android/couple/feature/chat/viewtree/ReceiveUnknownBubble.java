/*
 * Shows a placeholder image for an incoming message whose attachment is reported as unknown, and
 * sends taps to the unknown-bubble click handler.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kr.co.talvatix.android.couple.feature.chat.ChattingBubbleClickFunctions;
import kr.co.talvatix.android.couple.feature.chat.ChattingBubbleType;
import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.libs.ui.TreeRetrievable;
import kr.co.talvatix.android.libs.ui.widget.ImageViewCompat;

public class ReceiveUnknownBubble extends ImageViewCompat implements TreeRetrievable {
    public ReceiveUnknownBubble(Context context) {
        super(context);
    }

    public ReceiveUnknownBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceiveUnknownBubble(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onPrepare(Object object) {
        MessageBinding binding = (MessageBinding)object;
        unbind(binding);
    }

    public void unbind(MessageBinding binding) {

    }

    @Override
    public boolean onBind(Object object) {
        MessageBinding binding = (MessageBinding)object;
        return bind(binding);
    }

    public boolean bind(final MessageBinding binding) {
        // The click listener is set before the checks so it refers to the current binding.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChattingBubbleClickFunctions.onUnknownBubbleClick(getContext(), binding);
            }
        });

        // Hidden bindings and other bubble types hide the view and return true.
        if (binding.isHidden()) {
            setVisibility(View.GONE);
            return true;
        }

        if (binding.getBubbleType() != ChattingBubbleType.UNKNOWN_BUBBLE) {
            setVisibility(View.GONE);
            return true;
        } else {
            // For the unknown bubble type the view shows only when the message reports an unknown
            // attachment; either way bind returns false here, so a false result does not mean the
            // view is visible.
            setVisibility(binding.getMessage().isUnknownAttachment() ? View.VISIBLE : View.GONE);
        }

        return false;
    }
}
