package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

/**
 * Body of the search detail screen: the messages over the chat background, with the search hint
 * and its close button.
 */
public class ChattingSearchDetailView extends FrameLayout {

    ChattingRecyclerView recyclerView;
    ChattingBackgroundView background;
    ThemeFrameLayout searchTutorialLayout;
    ThemeImageView cancelButton;

    public ChattingSearchDetailView(Context context) {
        super(context);
    }

    public ChattingSearchDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The screen's layout may leave this view empty; then there is nothing to bind.
        if (getChildCount() > 0) {
            ButterKnife.bind(this);
        }
    }

    public void setOnCancelListener(View.OnClickListener listener) {
        if (cancelButton != null) {
            cancelButton.setOnClickListener(listener);
        }
    }
}
