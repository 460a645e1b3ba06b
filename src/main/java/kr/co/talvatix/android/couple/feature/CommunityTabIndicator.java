/*
 * A tab indicator layout that shows an icon and a label; Butter Knife binds its two child views
 * once the view has been inflated from XML.
 */
package kr.co.talvatix.android.couple.feature;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public class CommunityTabIndicator extends LinearLayout {

    @BindView(R.id.tab_indicator_icon)
    ThemeImageView imageView;

    @BindView(R.id.tab_indicator_text)
    ThemeTextView textView;

    public CommunityTabIndicator(Context context) {
        super(context);
        init();
    }

    public CommunityTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(21)
    public CommunityTabIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (isInEditMode()) {
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding happens here, after the children from XML exist. setLabel and setIcon therefore
        // need the view to have been inflated from a layout containing both ids.
        ButterKnife.bind(this);
    }

    public void setLabel(String label) {
        textView.setText(label);
    }

    public void setIcon(int icon) {
        // Takes a drawable resource id.
        imageView.setImageResource(icon);
    }
}
