/*
 * Extends the shared emoticon and sticker keyboard for the chat screen with an attach button that
 * opens the attachment picker. It keeps that button's selected state and rotation in step with
 * whichever picker is showing. It links to a ChattingFragment through setup. Clicking the input
 * closes the fragment's more menu. Input changes stop an active recording when the app is in the
 * foreground and connected. The send button stays disabled without a fragment or a connection.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.common.EmoticonStickerKeyboard;
import kr.co.talvatix.android.couple.feature.common.KeyboardDialogPickerType;
import kr.co.talvatix.android.couple.feature.common.OnKeyboardDialogPickerChangeListener;

public class ChattingKeyboard extends EmoticonStickerKeyboard implements OnKeyboardDialogPickerChangeListener {

    protected View attachButton;

    private ChattingFragment chattingFragment;

    public ChattingKeyboard(final Context context) {
        super(context);
    }

    public ChattingKeyboard(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public ChattingKeyboard(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initialize(final Context context) {
        super.initialize(context);
        // Registers this keyboard as its own picker listener, which is what drives onPickerShown
        // and onPickerHidden below.
        setOnKeyboardDialogPickerChangeListener(this);
        attachButton = findViewById(R.id.keyboard_attach_path);
        // The attach button is made visible here, so this keyboard always offers attachments.
        attachButton.setVisibility(View.VISIBLE);
        attachButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(final View v) {
                showPickerDialog(context, KeyboardDialogPickerType.ATTACHMENT, null);
            }

        });

        setInputClickListener(new OnClickListener() {

            @Override
            public void onClick(final View view) {
                // chattingFragment is only set by setup and is not null-checked here, so setup
                // must run before the input can be clicked.
                chattingFragment.closeMoreMenu();
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.keyboard_layout;
    }

    public void setup(ChattingFragment chattingFragment) {
        super.setup(chattingFragment);
        this.chattingFragment = chattingFragment;
    }

    @Override
    protected void onInputChanged() {
        super.onInputChanged();

        // A background app or a missing fragment skips the stop, and so does a missing connection.
        if (CoupleApplication.getInstance().isInForeground() && chattingFragment != null) {
            if (CoupleApplication.getInstance().isConnected()) {
                chattingFragment.stopRecordingIfActive();
            }
        }
    }

    @Override
    protected void updateSendButton() {
        // Uses the base send-button logic while connected; without a fragment or a connection it
        // only disables the button.
        if (chattingFragment != null && CoupleApplication.getInstance().isConnected()) {
            super.updateSendButton();
        } else {
            sendButton.setEnabled(false);
        }
    }

    @Override
    public void onPickerShown(final KeyboardDialogPickerType type) {
        // Opening the emoticon picker selects its button and, only if the attach button was
        // selected, turns the attach icon back from 135 to 0 degrees; the check avoids spinning an
        // icon that is already at rest.
        if (KeyboardDialogPickerType.EMOTICON_STIKCER == type) {
            emoticonButton.setSelected(true);
            if (attachButton.isSelected()) {
                rotateAttachIconBackward();
                attachButton.setSelected(false);
            }
        } else if (KeyboardDialogPickerType.ATTACHMENT == type) {
            emoticonButton.setSelected(false);
            attachButton.setSelected(true);
            rotateAttachIconForward();
        }

    }

    @Override
    public void onPickerHidden(final KeyboardDialogPickerType type) {
        if (KeyboardDialogPickerType.EMOTICON_STIKCER == type) {
            emoticonButton.setSelected(false);
        } else if (KeyboardDialogPickerType.ATTACHMENT == type) {
            attachButton.setSelected(false);
            rotateAttachIconBackward();
        }
    }
    
    private void rotateAttachIconForward() {
        // Turns the attach icon from 0 to 135 degrees over 200 ms; it always starts at 0, whatever
        // the current angle.
        ObjectAnimator animator = ObjectAnimator.ofFloat(attachButton, "rotation", 0f, 135f);
        animator.setDuration(200).start();
    }

    private void rotateAttachIconBackward() {
        // Reverse of the forward turn: 135 back to 0 degrees in 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(attachButton, "rotation", 135f, 0f);
        animator.setDuration(200).start();
    }

}
