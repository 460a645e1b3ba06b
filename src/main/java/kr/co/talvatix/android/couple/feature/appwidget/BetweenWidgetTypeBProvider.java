/*
 * Supplies the widget provider variant whose remote views are built from the B layout; everything
 * else is inherited from the shared base provider.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.content.Context;

import kr.co.talvatix.android.couple.R;

public class BetweenWidgetTypeBProvider extends BetweenWidgetProvider {

    public BetweenWidgetTypeBProvider() {
    }

    @Override
    public BetweenWidgetRemoteViews createRemoteViews(final Context context, final int appWidgetId, final int widgetWidth) {
        return new BetweenWidgetRemoteViews(context, appWidgetId, widgetWidth, R.layout.widget_layout_b);
    }

}
