/*
 * Shows the time and the status and read icons beside a sent message. bind hides the icons when
 * the binding has no message and hides the whole view when the message's status is FAILED.
 * Otherwise it colors the time text with the shared state's complementary chat background color
 * and shows each icon as the binding asks.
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
import kr.co.talvatix.android.libs.ui.widget.ImageViewCompat;

public class SendInformation extends RelativeLayout implements TreeRetrievable {
    public ImageViewCompat statusIcon;

    public ImageViewCompat readIcon;

    public TextView timeText;

    public SendInformation(Context context) {
        super(context);
    }

    public SendInformation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SendInformation(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        statusIcon = (ImageViewCompat)findViewById(R.id.status_icon);
        readIcon = (ImageViewCompat)findViewById(R.id.read_icon);
        timeText = (TextView)findViewById(R.id.time_value);
    }

    private void hideIcons() {
        statusIcon.setVisibility(View.GONE);
        // The read icon becomes INVISIBLE and keeps its space, while the status icon is removed;
        // in bind's shown path the read icon goes GONE instead.
        readIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onBind(Object input) {
        return bind((MessageBinding)input);
    }

    public boolean bind(MessageBinding binding) {
        boolean gone = false;

        if (!binding.hasMessage()) {
            // Without a message only the icons are hidden, and bind returns true; the view's own
            // visibility and its time text stay as an earlier bind left them.
            hideIcons();
            gone = true;
        } else {
            boolean failed = binding.getMessage().getStatus() == CDataStatus.FAILED;
            // A failed message hides the whole row and leaves the time and icons untouched.
            setVisibility(failed ? View.GONE : View.VISIBLE);

            if (failed) {
                gone = true;
            } else {
                // The color is read from the shared application state on each bind, so a change of
                // chat background shows on the next bind.
                CoupleStateShared state = CoupleApplication.getStateShared();
                int color = state.getChatBackgroundComplementaryColor(getContext());

                timeText.setTextColor(color);
                timeText.setText(binding.getTimeText(getContext()));
                statusIcon.setVisibility(binding.showsStatusIcon() ? View.VISIBLE : View.GONE);
                readIcon.setVisibility(binding.showsReadIcon() ? View.VISIBLE : View.GONE);
            }
        }

        return gone;
    }

    public void prepare(MessageBinding input) {
    }

    @Override
    public void onPrepare(Object input) {
        MessageBinding binding = (MessageBinding)input;

        prepare(binding);
    }

}
