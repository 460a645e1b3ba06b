/*
 * Shows the sender's profile picture beside an incoming message, using ProfileImageView's loading
 * for the user id taken from the binding.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kr.co.talvatix.android.couple.feature.chat.task.MessageBinding;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.libs.ui.TreeRetrievable;

public class ReceiveSenderImage extends ProfileImageView implements TreeRetrievable {

    public ReceiveSenderImage(Context context) {
        super(context);
    }

    public ReceiveSenderImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReceiveSenderImage(Context context, AttributeSet attrs, int defStyle) {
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
        // User id and clickability are set before the hidden check, so even a hidden view carries
        // the current sender; read-only view options make the picture not clickable.
        setUserId(UserStates.getUserId(binding.getSender()));

        if (binding.getViewOptions().isReadOnly()) {
            setClickable(false);
        } else {
            setClickable(true);
        }

        if (binding.isHidden()) {
            setVisibility(View.GONE);
            return true;
        }

        setVisibility(View.VISIBLE);
        // The picture is loaded only when shown; a hidden binding returns true without loading.
        loadProfileImage();

        return false;
    }
}
