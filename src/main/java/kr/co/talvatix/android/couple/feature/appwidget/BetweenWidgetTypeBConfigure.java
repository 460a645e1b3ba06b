/*
 * A configure screen whose preview uses widget layout b.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import kr.co.talvatix.android.couple.R;

public class BetweenWidgetTypeBConfigure extends BetweenWidgetConfigure {
    @Override
    protected int getLayoutId() {
        return R.layout.widget_layout_b;
    }
}
