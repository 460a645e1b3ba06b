/*
 * Configuration screen variant that differs from its base only by supplying the C widget layout.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import kr.co.talvatix.android.couple.R;

public class BetweenWidgetTypeCConfigure extends BetweenWidgetConfigure {

    @Override
    public int getLayoutId() {
        return R.layout.widget_layout_c;
    }

}
