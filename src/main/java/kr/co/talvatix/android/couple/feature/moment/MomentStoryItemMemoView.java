/*
 * Shows a story's main memo as a full-width text built in code. setStory hides the whole view when
 * the story has no main memo, and otherwise shows it with the memo's content.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentStory;

/**
 * The header of a story whose main moment is a memo: the memo's text.
 */
public class MomentStoryItemMemoView extends FrameLayout {

    private final TextView mainMemo;

    public MomentStoryItemMemoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mainMemo = new TextView(context);
        addView(mainMemo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setStory(CMomentStory story) {
        if (story.getMainMemo() == null) {
            setVisibility(GONE);
            return;
        }
        // Made visible again, since a reused view may have been hidden for an earlier story.
        setVisibility(VISIBLE);
        mainMemo.setText(story.getMainMemo().getContent());
    }
}
