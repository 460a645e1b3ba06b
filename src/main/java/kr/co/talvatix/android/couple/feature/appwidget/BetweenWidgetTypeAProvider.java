/*
 * A widget provider that builds every widget it owns from layout a, and inherits the update,
 * resize and refresh-broadcast handling of BetweenWidgetProvider.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.content.Context;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public class BetweenWidgetTypeAProvider extends BetweenWidgetProvider {

    private static final Logger logger = LoggerFactory.getLogger(BetweenWidgetTypeAProvider.class);

    @Override
    public BetweenWidgetRemoteViews createRemoteViews(Context context, int appWidgetId, int cellCount) {
        return new BetweenWidgetRemoteViews(context, appWidgetId, cellCount, R.layout.widget_layout_a);
    }

}
