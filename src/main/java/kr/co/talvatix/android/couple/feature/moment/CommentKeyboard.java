/*
 * A comment input bar built on the emoticon-and-sticker keyboard. init wires the send button so
 * that a tap hands the edit text's content and any sticker in the preview to the registered
 * CreateCommentButtonClickListener. setup, given the hosting fragment, ties the send button to a
 * text watcher, caps the message length from a config integer and empties the field. The class
 * also listens to its own picker events to keep the emoticon button's selected state in step with
 * the emoticon/sticker picker.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.common.EmoticonStickerKeyboard;
import kr.co.talvatix.android.couple.feature.common.KeyboardDialogPickerType;
import kr.co.talvatix.android.couple.feature.common.OnKeyboardDialogPickerChangeListener;
import kr.co.talvatix.android.couple.feature.sticker.StickerModelConverter;
import kr.co.talvatix.android.libs.ui.BaseFragment;
import kr.co.talvatix.android.libs.ui.EditTexts;
import kr.co.talvatix.android.libs.ui.ViewDisablerTextWatcher;
import kr.co.talvatix.between.api.model.attachment.CAttachment;

public class CommentKeyboard extends EmoticonStickerKeyboard implements
        OnKeyboardDialogPickerChangeListener {
    private CreateCommentButtonClickListener listener;

    public CommentKeyboard(Context context) {
        super(context);
    }

    public CommentKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("NewApi")
    public CommentKeyboard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_keyboard_comment;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        setOnKeyboardDialogPickerChangeListener(this);
        // With no listener set, a tap does nothing. Otherwise the message and attachment are read
        // at click time, so whatever is typed and previewed at that moment is what gets submitted.
        sendButton.setOnClickListener(new OnClickListener() {

            public void onClick(View v) {
                if (listener != null) {
                    String message = Strings.b(editText.getText().toString());
                    // The attachment is null when no sticker is in the preview, so a text-only
                    // comment reaches onSubmit with a null attachment.
                    CAttachment attachment = (getCurrentStickerFromPreview() != null) ? StickerModelConverter
                            .convertToAttachment(getCurrentStickerFromPreview()) : null;
                    listener.onSubmit(message, attachment);
                }
            }

        });
    }

    public void setup(final BaseFragment fragment) {
        super.setup(fragment);
        // The watcher receives sendButton, so the button's state follows edits made after this
        // point, including the setText below.
        editText.addTextChangedListener(new ViewDisablerTextWatcher(sendButton));
        // The limit comes from the config_maxMessageLength resource; the string resource is passed
        // along with it to EditTexts.setMaxLength.
        EditTexts.setMaxLength(editText, getResources()
                .getInteger(R.integer.config_maxMessageLength),
                R.string.no_text_restriction);
        // Clearing the field last means it starts empty with the watcher and length cap already in
        // place.
        editText.setText("");
    }

    public void setCreateCommentButtonClickListener(
            CreateCommentButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both the text and the sticker preview are reset, so the next submit starts with no message
     * and a null attachment.
     */
    public void clearInput() {
        editText.setText("");
        resetStickerPreview();
    }

    /**
     * Lets callers enable the send button directly, independent of the text watcher.
     */
    public void enableSendButton() {
        sendButton.setEnabled(true);
    }

    @Override
    public void onPickerShown(KeyboardDialogPickerType type) {
        // Only the EMOTICON_STIKCER picker type changes the button; any other type is ignored here
        // and in onPickerHidden.
        if (KeyboardDialogPickerType.EMOTICON_STIKCER == type) {
            emoticonButton.setSelected(true);
        }
    }

    @Override
    public void onPickerHidden(KeyboardDialogPickerType type) {
        if (KeyboardDialogPickerType.EMOTICON_STIKCER == type) {
            emoticonButton.setSelected(false);
        }
    }

    public static interface CreateCommentButtonClickListener {
        public void onSubmit(String message, CAttachment attachment);
    }


}
