/*
 * Shows the information line under an incoming message, in the text color held by the shared
 * couple state. bind hides the line for hidden bindings and for messages whose status is FAILED,
 * returning true in both cases. Otherwise it sets color and text from the binding and returns
 * false. The text view is found once in onFinishInflate.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.libs.ui.TreeRetrievable;

public class ReceiveInformation extends RelativeLayout implements TreeRetrievable {

    public ReceiveInformation(Context context) {
        super(context);
    }

    public ReceiveInformation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceiveInformation(Context context, AttributeSet attrs, int defStyle) {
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

    public boolean bind(MessageBinding binding) {
        // A hidden binding hides the info line and returns early, like the other
        // bubbles.
        if (binding.isHidden()) {
            setVisibility(View.GONE);
            return true;
        }

        // Visibility is set before the early return, so a failed message leaves the line GONE even
        // if a reused view showed it before.
        final boolean failed = binding.getMessage().getStatus() == CDataStatus.FAILED;
        setVisibility(failed ? View.GONE : View.VISIBLE);

        if (failed) {
            return true;
        }

        CoupleStateShared coupleSharedStates = CoupleApplication.getStateShared();
        // The color is read from shared application state on each bind, so a change there shows up
        // the next time the line is bound.
        infoText.setTextColor(coupleSharedStates.getTextColor(getContext()));
        infoText.setText(binding.getInformationText(getContext()));

        return false;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.infoText = (TextView) findViewById(R.id.chatting_receive_information);
    }

    public TextView infoText;
}
