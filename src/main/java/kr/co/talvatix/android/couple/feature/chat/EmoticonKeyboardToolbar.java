/*
 * Input row of the comment screens, whose child views come from XML and are bound once inflation
 * finishes. Callers hook up the send and emoticon listeners, read the text field and its
 * background, and switch send on or off themselves. They tie the emoticon button's selected state
 * to a KeyboardControlLayout through setup and pick themed or default send colours.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;

/**
 * Input row of the comment screens: a text field, an emoticon button that opens the emoticon and
 * sticker keyboard, and a send button.
 */
public class EmoticonKeyboardToolbar extends LinearLayout {

    ThemeView rowDivider;
    ThemeFrameLayout inputBackground;
    ThemeEditText editText;
    ThemeImageView emoticonButton;
    ThemeButton sendButton;

    public EmoticonKeyboardToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmoticonKeyboardToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EmoticonKeyboardToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // In the layout editor preview isInEditMode is true and binding is skipped, so the view
        // fields stay null there.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    /** The emoticon button shows as selected while the keyboard layout is up. */
    public void setup(KeyboardControlLayout keyboardControlLayout) {
        // Call this only after inflation, since the listener reads emoticonButton. Only VISIBLE
        // selects the button; INVISIBLE and GONE both clear it.
        keyboardControlLayout.addKeyboardLayoutVisibilityChangedListener(
                (view, visibility) -> emoticonButton.setSelected(visibility == View.VISIBLE));
    }

    /** Without theme the send button keeps the default colours. */
    public void setThemeEnabled(boolean enabled) {
        sendButton.setThemeTextColor(getResources().getColorStateList(enabled
                ? R.color.couple_theme_color_theme_btn : R.color.default_theme_color_theme_main));
    }

    public void setSendButtonClickListener(OnClickListener listener) {
        sendButton.setOnClickListener(listener);
    }

    public void setEmoticonButtonClickListener(OnClickListener listener) {
        emoticonButton.setOnClickListener(listener);
    }

    /**
     * The send button's enabled state is left to the caller; nothing in this class ties it to the
     * text.
     */
    public void setSendButtonEnabled(boolean enabled) {
        sendButton.setEnabled(enabled);
    }

    public EditText getEditText() {
        return editText;
    }

    public ThemeFrameLayout getInputBackground() {
        return inputBackground;
    }
}
