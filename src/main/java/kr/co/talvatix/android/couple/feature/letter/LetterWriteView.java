package kr.co.talvatix.android.couple.feature.letter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.Collections;

import kr.co.talvatix.android.couple.between.api.model.letter.CLetterContent;

/**
 * The letter being written: one page of text.
 */
public class LetterWriteView extends FrameLayout {

    private final EditText pageText;

    public LetterWriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageText = new EditText(context);
        addView(pageText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        pageText.setText(text);
    }

    public CLetterContent getContent() {
        CLetterPage page = new CLetterPage();
        page.setText(pageText.getText().toString());
        CLetterContent content = new CLetterContent();
        content.setPages(Collections.singletonList(page));
        return content;
    }
}
