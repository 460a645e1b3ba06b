/*
 * Shows two selectable tab buttons, each with a badge. Tab 0 maps to button0 and badge0, tab 1 to
 * button1 and badge1. The owner wires clicks through setOnTabClickListener and calls select and
 * setBadge to mirror its own state; the bar keeps no current tab of its own.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

/**
 * The letter box's two tabs (the couple's letters, the scheduled ones), each with its badge.
 */
public class LetterBoxTabBarView extends FrameLayout {

    public interface OnTabClickListener {
        void onTabClick(int tab);
    }

    ThemeTextView button0;
    ThemeTextView button1;
    View badge0;
    View badge1;

    public LetterBoxTabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.letter_box_tabbar_view, this);
        ButterKnife.bind(this);
        // Runs after bind because select touches the buttons; the bar starts with tab 0 shown as
        // selected.
        select(0);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        button0.setOnClickListener(v -> listener.onTabClick(0));
        button1.setOnClickListener(v -> listener.onTabClick(1));
    }

    public void select(int tab) {
        button0.setSelected(tab == 0);
        button1.setSelected(tab == 1);
    }

    /**
     * Any tab other than 0 addresses badge1, so setBadge(5, true) shows the second badge; GONE
     * rather than INVISIBLE frees the badge's space.
     */
    public void setBadge(int tab, boolean shown) {
        (tab == 0 ? badge0 : badge1).setVisibility(shown ? VISIBLE : GONE);
    }
}
