/*
 * Keeps home-screen widgets current: a system update, a resize or this app's own refresh broadcast
 * each rebuild a BetweenWidgetRemoteViews for every affected widget id and hand it to
 * AppWidgetManager. sendUpdateBroadcast sends an action built from this package name. onReceive
 * turns that action into onUpdate over all ids of the receiving provider class and passes any
 * other intent to the framework. createRemoteViews chooses the layout, and subclasses override it.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.OSVersion;

public class BetweenWidgetProvider extends AppWidgetProvider {

    private static final Logger logger = LoggerFactory.getLogger(BetweenWidgetProvider.class);

    /**
     * Builds an action from the package name, e.g.
     * "kr.co.talvatix.android.couple.feature.appwidget.action.APPWIDGET_UPDATE".
     */
    private static String getUpdateAction() {
        return String.format("%s.%s", BetweenWidgetProvider.class.getPackage().getName(), "action.APPWIDGET_UPDATE");
    }

    public static void sendUpdateBroadcast(Context context) {
        Intent intent = new Intent(getUpdateAction());
        context.sendBroadcast(intent);
    }

    public BetweenWidgetRemoteViews createRemoteViews(Context context, int appWidgetId, int cellCount) {
        return new BetweenWidgetRemoteViews(context, appWidgetId, cellCount, R.layout.widget_layout_b);
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // instantly update widget views
        if (intent.getAction().equals(getUpdateAction())) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            // getClass() is used rather than this base class, so each subclass provider refreshes
            // only the ids bound to itself.
            ComponentName thisWidget = new ComponentName(context, getClass());
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
            onUpdate(context, appWidgetManager, appWidgetIds);
        } else {
            super.onReceive(context, intent);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // A resize rebuilds the views, so the cell count, and with it which buttons show, follows
        // the new size.
        updateWidget(context, appWidgetManager, appWidgetId);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @SuppressLint("NewApi")
    private void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        if (appWidgetManager != null) {

            // Before Jelly Bean no widget options can be read and 4 cells are assumed. From Jelly
            // Bean on, the reported minimum width in dp is turned into a count by getCellCount.
            int cellCount = 4;
            if(OSVersion.isJellyBeanOrLater()) {
                Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
                int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
                cellCount = BetweenWidgetRemoteViews.getCellCount(minWidth);
            }

            BetweenWidgetRemoteViews remoteViews = createRemoteViews(context, appWidgetId, cellCount);

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // update each of the widgets
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

}
