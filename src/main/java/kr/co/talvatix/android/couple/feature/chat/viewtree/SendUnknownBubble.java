/*
 * Shows a placeholder image for an outgoing chat message whose attachment is of an unknown kind.
 * The TreeRetrievable callbacks cast to MessageBinding and route to bindUnknown or unbind.
 * bindUnknown sets a click handler, then decides visibility from the sender, the bubble type and
 * the message's unknown-attachment flag.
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

public class SendUnknownBubble extends ImageViewCompat implements TreeRetrievable {

    @Override
    public void onPrepare(Object binding) {
        unbind((MessageBinding) binding);
    }

    @Override
    public boolean onBind(Object binding) {
        return bindUnknown((MessageBinding) binding);
    }

    public SendUnknownBubble(final Context context) {
        this(context, null);
    }

    public SendUnknownBubble(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendUnknownBubble(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns true only when the message is not from the local user or the bubble type is not
     * UNKNOWN_BUBBLE. An outgoing UNKNOWN_BUBBLE without an unknown attachment is hidden too, yet
     * returns false.
     */
    public boolean bindUnknown(final MessageBinding binding) {

        // Set before the checks, so even a hidden bubble carries a listener for the current
        // binding.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                ChattingBubbleClickFunctions.onUnknownClick(getContext(), binding);
            }
        });

        boolean shouldUnbind = false;

        if (!binding.isFromMe()) {
            setVisibility(View.GONE);
            shouldUnbind = true;
        } else if (binding.getBubbleType() != ChattingBubbleType.UNKNOWN_BUBBLE) {
            setVisibility(View.GONE);
            shouldUnbind = true;
        } else {
            if (binding.getMessage().isUnknownAttachment()) {
                setVisibility(View.VISIBLE);
            } else {
                setVisibility(View.GONE);
            }
        }

        return shouldUnbind;
    }

    public void unbind(final MessageBinding binding) {
        /** nothing */
    }

}
