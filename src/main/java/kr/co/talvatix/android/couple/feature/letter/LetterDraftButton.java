/*
 * Custom view that inflates the draft button layout into itself and binds its container, icon and
 * text; it sets no listeners of its own.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;

/**
 * The write screen's button to the letter drafts (icon and description).
 */
public class LetterDraftButton extends FrameLayout {

    LinearLayout layout;
    ImageView draftIcon;
    TextView draftText;

    public LetterDraftButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.letter_draft_button, this);
        ButterKnife.bind(this);
    }
}
