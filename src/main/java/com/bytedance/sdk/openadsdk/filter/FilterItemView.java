/*
 * Builds one vertical filter block: a centred caption with the filter word's name, then an options
 * layout filled from that word's options. The shared display config sets the caption size and goes
 * to the options layout. Touch and measure passes are also reported to tracking utilities.
 */
package com.bytedance.sdk.openadsdk.filter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.core.widget.FilterNameView;
import com.bytedance.sdk.openadsdk.utils.ScreenUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;

public class FilterItemView extends LinearLayout {
    private final FilterWord filterWord;
    private final DisplayConfig config;
    private OptionsLayout optionsView;

    public FilterItemView(Context context, FilterWord filterWord, DisplayConfig config) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        this.filterWord = filterWord;
        this.config = config;
        setupViews();
    }

    /**
     * The options layout takes the same config as this view, so both follow one large-or-small
     * choice. It is added without explicit params, so the vertical LinearLayout defaults apply.
     */
    private void createOptions() {
        optionsView = new OptionsLayout(getContext(), config);
        final LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(-1, -2);
        optionsView.setOptions(filterWord.getOptions());
        addView(optionsView);
    }

    /**
     * Order matters: the caption is added first so it sits above the options in the vertical
     * stack.
     */
    private void setupViews() {
        addNameView();
        createOptions();
    }

    private void addNameView() {
        final String name = filterWord.getName();
        final FilterNameView nameView = new FilterNameView(getContext());
        final LayoutParams paramsNameView = new LayoutParams(-2, -2);
        // 12dp is converted to pixels for the device density, spacing the caption from the options
        // below it.
        paramsNameView.bottomMargin = ScreenUtils.dpToPx(getContext(), 12f);
        paramsNameView.gravity = Gravity.CENTER;
        nameView.setGravity(Gravity.CENTER);
        nameView.setText(name);
        nameView.setTextColor(Color.argb(85, 22, 24, 35));
        nameView.setTextSize(config.isLargeLayout() ? 14 : 10);
        addView(nameView, paramsNameView);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is reported before normal dispatch, and the normal dispatch result is
        // returned unchanged.
        DetectTouchUtils.viewOnTouch("com.bytedance.sdk",this,ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            this.setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measure specs are reported only after the normal measure has set this view's size.
        CreativeInfoManager.viewOnMeasure("com.bytedance.sdk", this, widthMeasureSpec, heightMeasureSpec);
    }
}
