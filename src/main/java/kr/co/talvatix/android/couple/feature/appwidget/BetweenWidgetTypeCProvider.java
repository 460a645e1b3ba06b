/*
 * Supplies the widget provider variant whose remote views are built from the C layout, passing the
 * widget id and width unchanged to the shared remote-views class.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.content.Context;

import kr.co.talvatix.android.couple.R;

public class BetweenWidgetTypeCProvider extends BetweenWidgetProvider {

    public BetweenWidgetTypeCProvider() {
    }

    @Override
    public BetweenWidgetRemoteViews createRemoteViews(final Context context, final int appWidgetId, final int widgetWidth) {
        return new BetweenWidgetRemoteViews(context, appWidgetId, widgetWidth, R.layout.widget_layout_c);
    }

}
