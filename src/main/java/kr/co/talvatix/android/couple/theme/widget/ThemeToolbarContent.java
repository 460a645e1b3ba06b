/*
 * Builds a bar from an up button, icon, title and right button on top of ThemeFrameLayout, so it
 * keeps that class's theming. Children come from XML or, when there are none, from the standard
 * layout, and a ThemeToolbarContent_ViewBinding is then created over the view. setUpChildren runs
 * from the Context constructor for views made in code and from onFinishInflate for inflated ones.
 */
package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import kr.co.talvatix.android.couple.R;

/**
 * The bar of a screen: up button, icon, title and a right button. Declared without children it
 * makes the standard ones.
 */
public class ThemeToolbarContent extends ThemeFrameLayout {

    /**
     * These fields are not assigned in this class; each setter below checks for null before using
     * them.
     */
    ThemeImageView upButton;
    ThemeImageView iconView;
    ThemeTextView titleView;
    ThemeImageView rightButton;

    public ThemeToolbarContent(Context context) {
        super(context);
        // Views made in code never get onFinishInflate, so their children are set up here.
        setUpChildren();
    }

    public ThemeToolbarContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemeToolbarContent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    private void setUpChildren() {
        if (getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(R.layout.theme_toolbar_content, this, true);
        }
        new ThemeToolbarContent_ViewBinding(this);
    }

    public ThemeImageView getUpButton() {
        return upButton;
    }

    public ThemeTextView getTitleView() {
        return titleView;
    }

    public ThemeImageView getRightButton() {
        return rightButton;
    }

    public void setDisplayUpButton(boolean display) {
        if (upButton != null) {
            upButton.setVisibility(display ? View.VISIBLE : View.GONE);
        }
        // The label is looked up by id and may be absent.
        View upLabel = findViewById(R.id.ab_common_up_label);
        if (upLabel != null) {
            upLabel.setVisibility(display ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setTitle(int resId) {
        setTitle(getResources().getText(resId));
    }
}
