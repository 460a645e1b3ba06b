/*
 * Shows the sender's profile picture beside a sent message, using the sender's user id and the
 * binding's option that controls profile clicks.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.libs.ui.TreeRetrievable;

public class SendSenderImage extends ProfileImageView implements TreeRetrievable {

    public SendSenderImage(Context context) {
        this(context, null);
    }

    public SendSenderImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SendSenderImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onBind(Object obj) {
        return bind((MessageBinding)obj);
    }

    public boolean bind(MessageBinding binding) {
        // The user id and clickability are set before the message check, so they apply even when
        // the view ends up hidden.
        setUserId(UserStates.getUserId(binding.getSender()));
        if (binding.getOptions().isProfileClickDisabled()) {
            setClickable(false);
        } else {
            setClickable(true);
        }

        boolean gone = false;

        // With no message the view is hidden and bind returns true; otherwise the view is shown
        // and loadProfileImage runs for the user id set above.
        if (!binding.hasMessage()) {
            setVisibility(View.GONE);
            gone = true;
        } else {
            setVisibility(View.VISIBLE);
            loadProfileImage();
        }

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
