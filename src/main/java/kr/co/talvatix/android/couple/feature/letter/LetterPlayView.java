package kr.co.talvatix.android.couple.feature.letter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import kr.co.talvatix.android.couple.between.api.model.letter.CLetterContent;

/**
 * Shows an opened letter's pages one after another.
 */
public class LetterPlayView extends FrameLayout {

    private final TextView pageText;

    public LetterPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageText = new TextView(context);
        addView(pageText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(CLetterContent content) {
        StringBuilder text = new StringBuilder();
        for (CLetterPage page : content.getPages()) {
            if (text.length() > 0) {
                text.append("\n\n");
            }
            text.append(page.getText());
        }
        pageText.setText(text);
    }

    public CharSequence getText() {
        return pageText.getText();
    }
}
