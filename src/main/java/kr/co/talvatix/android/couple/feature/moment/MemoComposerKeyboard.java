/*
 * A memo composer bar built on the emoticon keyboard, with an extra change-date button that the
 * host reaches through getChangeDateButton. Once setup has run, the edit text's size-change
 * callbacks record whether the soft keyboard is up in keyboardShown and swap the emoticon button's
 * icon and tint. The emoticon button uses that flag to switch between the soft keyboard and the
 * emoticon picker. Picker events from the keyboard itself keep the button's selected state in step
 * with the EMOTICON picker.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.EmoticonEditText;
import kr.co.talvatix.android.couple.feature.common.EmoticonKeyboard;
import kr.co.talvatix.android.couple.feature.common.KeyboardDialogPickerType;
import kr.co.talvatix.android.couple.feature.common.OnKeyboardDialogPickerChangeListener;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.ui.BaseFragment;
import kr.co.talvatix.android.libs.ui.widget.ColorFilterImageView;

public class MemoComposerKeyboard extends EmoticonKeyboard implements
        OnKeyboardDialogPickerChangeListener {

    /**
     * Set only by the size-change callbacks installed in setup, so it stays false until setup has
     * run and the keyboard has appeared.
     */
    private boolean                 keyboardShown;
    private ImageView               changeDateButton;

    public MemoComposerKeyboard(Context context) {
        super(context);
    }

    public MemoComposerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("NewApi")
    public MemoComposerKeyboard(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_keyboard_memo_page_composer;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        setOnKeyboardDialogPickerChangeListener(this);

        // findViewById gives null if the layout has no keyboard_change_date view, and
        // getChangeDateButton would then return null.
        changeDateButton = (ImageView) findViewById(R.id.keyboard_change_date);

        // Any external emoticonButtonClickListener runs first. After that, one of three branches
        // is taken.
        emoticonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (emoticonButtonClickListener != null) {
                    emoticonButtonClickListener.onClick(view);
                }

                // First branch: when the picker is open, the tap closes it and brings the soft
                // keyboard back.
                if (isKeyboardDialogPickerShown()) {
                    hideKeyboardDialogPicker();
                    KeyboardUtil.showKeyboard(getContext(), editText);
                } else if (!keyboardShown) {
                    KeyboardUtil.showKeyboard(getContext(), editText);
                } else {
                    // hide the soft keyboard before opening the emoticon picker
                    if (KeyboardUtil.isKeyboardShown(getContext())) {
                        // The check avoids a hide request when the system reports no keyboard,
                        // even though keyboardShown is true.
                        KeyboardUtil.hideKeyboard(getContext(), editText);
                    }
                    // Reached only after onKeyboardShown has set keyboardShown to true; the
                    // picker opens without listener data.
                    showKeyboardDialogPicker(KeyboardDialogPickerType.EMOTICON, null);
                }
            }
        });
    }

    @Override
    public void setup(BaseFragment fragment) {
        super.setup(fragment);
        // Replaces the edit text's size-change listener, so these callbacks are the ones that
        // drive keyboardShown.
        editText.setOnSizeChangedListener(new EmoticonEditText.OnSizeChangedListener() {
            @Override
            public void onKeyboardShown() {
                ((ColorFilterImageView) emoticonButton).disableColorFilter();
                // The cast on the line above needs emoticonButton to be a ColorFilterImageView, or
                // it throws ClassCastException. With the keyboard up, the button shows the
                // emoticon icon, which invites opening the picker.
                emoticonButton.setColorFilter(getResources().getColor(R.color.gray44));
                emoticonButton.setImageResource(R.drawable.btn_keyboard_emoticon_selector);
                keyboardShown = true;
            }

            @Override
            public void onKeyboardHidden() {
                emoticonButton.setColorFilter(getResources()
                        .getColor(R.color.gray77));
                // With the keyboard down, the button shows the keyboard icon. Its filter is
                // re-enabled after the gray77 tint is set.
                emoticonButton.setImageResource(R.drawable.btn_keyboard_keyboard_selector);
                ((ColorFilterImageView) emoticonButton).enableColorFilter();
                keyboardShown = false;
            }
        });
    }

    public ImageView getChangeDateButton() {
        return changeDateButton;
    }

    @Override
    public void onPickerShown(KeyboardDialogPickerType type) {
        // Only the EMOTICON picker type changes the button's selected state; other types are
        // ignored, here and in onPickerHidden.
        if (KeyboardDialogPickerType.EMOTICON == type) {
            emoticonButton.setSelected(true);
        }
    }

    @Override
    public void onPickerHidden(KeyboardDialogPickerType type) {
        if (KeyboardDialogPickerType.EMOTICON == type) {
            emoticonButton.setSelected(false);
        }
    }

}
