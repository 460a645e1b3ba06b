/*
 * Inflates the chat input bar into itself, binds its child views, and keeps the send button
 * enabled only while the text field holds non-whitespace text. The screen reads the text field and
 * send button through getters and attaches its own click handlers to the attachment and emoticon
 * buttons. It calls the setupTo... methods to mark which panel is open.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleEditText;

/**
 * The bar under the chat: attachment and emoticon buttons, the text field and the send button,
 * which is on only while there is text.
 */
public class ChattingKeyboardToolbar extends LinearLayout {

    View editPanel;
    View attachmentButton;
    View attachmentButtonBadge;
    CoupleEditText editText;
    View emoticonButton;
    View walkieTalkieReleaseToSendButton;
    Button sendButton;
    View walkieTalkieHoldButton;
    View snapButton;

    public ChattingKeyboardToolbar(Context context) {
        super(context);
        init(context);
    }

    public ChattingKeyboardToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.chatting_keyboard_toolbar, this, true);
        ButterKnife.bind(this);
        // The release-to-send button starts hidden. Send starts disabled and stays so until the
        // first text change, because the watcher below only reacts to changes, not to text already
        // in the field.
        walkieTalkieReleaseToSendButton.setVisibility(GONE);
        sendButton.setEnabled(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace alone keeps send off. For example, "   " trims to length 0 and
                // disables it, while " hi " trims to "hi" of length 2 and enables it.
                sendButton.setEnabled(s.toString().trim().length() > 0);
            }
        });
    }

    public CoupleEditText getEditText() {
        return editText;
    }

    public Button getSendButton() {
        return sendButton;
    }

    public void setAttachentButtonOnClickListener(View.OnClickListener listener) {
        attachmentButton.setOnClickListener(listener);
    }

    public void setEmoticonButtonOnClickListener(View.OnClickListener listener) {
        emoticonButton.setOnClickListener(listener);
    }

    public void setupToAttachmentShow() {
        // Opening the attachment panel also hides its badge, and setupToAttachmentHide only
        // deselects the button, so it does not bring the badge back.
        attachmentButton.setSelected(true);
        attachmentButtonBadge.setVisibility(GONE);
    }

    public void setupToAttachmentHide() {
        attachmentButton.setSelected(false);
    }

    public void setupToEmoticonShow() {
        emoticonButton.setSelected(true);
    }

    public void setupToEmoticonHide() {
        emoticonButton.setSelected(false);
    }
}
