package kr.co.talvatix.android.couple.feature.appwidget;

import android.content.Context;

public class BetweenWidgetTypeBProvider extends BetweenWidgetProvider {

    public BetweenWidgetTypeBProvider() {
    }

    @Override
    public BetweenWidgetRemoteViews createRemoteViews(final Context context, final int appWidgetId, final int widgetWidth) {
        // Binds the shared remote-views class to this widget type's layout. Only the layout
        // resource differs from the other widget providers.
        return new BetweenWidgetRemoteViews(context, appWidgetId, widgetWidth, 2130903317);
    }

}
