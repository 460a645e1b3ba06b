package kr.co.talvatix.android.couple.theme.widget;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;

/**
 * Toolbar that shows its title in its ThemeToolbarContent; declared without one it makes one.
 */
public class ThemeToolbar extends Toolbar {

    private ThemeToolbarContent toolbarContent;

    public ThemeToolbar(Context context) {
        this(context, null);
    }

    public ThemeToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentInsetsAbsolute(0, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        getToolbarContent();
    }

    public ThemeToolbarContent getToolbarContent() {
        if (toolbarContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                if (child instanceof ThemeToolbarContent) {
                    toolbarContent = (ThemeToolbarContent) child;
                }
            }
            if (toolbarContent == null) {
                toolbarContent = new ThemeToolbarContent(getContext());
                addView(toolbarContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        return toolbarContent;
    }

    public ThemeToolbarContent getThemeToolbarContent() {
        return getToolbarContent();
    }

    /** The title its content shows; never null, so the action bar takes it as set and keeps the window title off it. */
    @Override
    public CharSequence getTitle() {
        return getToolbarContent().getTitleView().getText();
    }

    @Override
    public void setTitle(CharSequence title) {
        getToolbarContent().setTitle(title);
    }

    @Override
    public void setTitle(int resId) {
        getToolbarContent().setTitle(resId);
    }
}
