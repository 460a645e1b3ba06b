/*
 * Shows a tappable marker next to a sent message only when sending it failed; a tap forwards the
 * binding to ChattingBubbleClickFunctions.onSendFailClick.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kr.co.talvatix.android.couple.feature.chat.ChattingBubbleClickFunctions;
import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.libs.ui.TreeRetrievable;
import kr.co.talvatix.android.libs.ui.widget.ColorFilterImageView;

public class SendFailView extends ColorFilterImageView implements TreeRetrievable {
    public SendFailView(Context context) {
        this(context, null);
    }

    public SendFailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors pass null attributes and a zero default style down to this one.
     */
    public SendFailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onBind(Object obj) {
        return bind((MessageBinding)obj);
    }

    public boolean bind(final MessageBinding binding) {
        // The listener is replaced on each bind, so a tap always refers to the current binding.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ChattingBubbleClickFunctions.onSendFailClick(getContext(), binding);
            }
        });

        boolean gone = false;

        // bind returns true only when the binding has no message; a message that was sent without
        // failure also hides the view but returns false.
        if (!binding.hasMessage()) {
            setVisibility(View.GONE);
            gone = true;
        } else {
            setVisibility(binding.isSendFailed() ? View.VISIBLE : View.GONE);
        }

        return gone;
    }

    @Override
    public void onPrepare(Object obj) {
        MessageBinding binding = (MessageBinding)obj;

        prepare(binding);
    }

    public void prepare(MessageBinding binding) {
    }
}
