/*
 * Reads and writes one widget's colour, opacity and call mode in a private SharedPreferences file,
 * each under a key suffixed with the widget id. getConfiguration builds a detached object whose
 * setters change only memory; values reach storage only through saveConfiguration.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One widget's settings, kept per widget id: its colour type (1 black, 2 mint, 3 white, 4 white
 * with mint), its opacity (0 to 100) and, for the shortcut widgets, how the call button calls.
 */
public class AppWidgetConfiguration {

    /**
     * Stored call modes; a stored value is returned as is, and the configure screen maps every
     * non-telephone choice to CALL_FREECALL.
     */
    public static final int CALL_FREECALL = 1;
    public static final int CALL_TELEPHONE = 2;

    private static final String PREFERENCES = "_couple_repository_preference_appwidget_";

    private int type;
    private int opacity;
    private int callType;

    public static AppWidgetConfiguration getConfiguration(Context context, int appWidgetId) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        AppWidgetConfiguration configuration = new AppWidgetConfiguration();
        // Defaults when nothing is stored: type 1, opacity 100, free call; widget 42 reads
        // type_42, opacity_42 and call_type_42.
        configuration.type = preferences.getInt("type_" + appWidgetId, 1);
        configuration.opacity = preferences.getInt("opacity_" + appWidgetId, 100);
        configuration.callType = preferences.getInt("call_type_" + appWidgetId, CALL_FREECALL);
        return configuration;
    }

    public static void saveConfiguration(Context context, int appWidgetId, int type, int opacity) {
        // Keeps the call mode: it reads the stored one, or the free-call default, and writes it
        // back together with the new colour and opacity.
        saveConfiguration(context, appWidgetId, type, opacity, getConfiguration(context, appWidgetId).getCallType());
    }

    public static void saveConfiguration(Context context, int appWidgetId, int type, int opacity, int callType) {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a getConfiguration right after sees the new values.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putInt("type_" + appWidgetId, type)
                .putInt("opacity_" + appWidgetId, opacity)
                .putInt("call_type_" + appWidgetId, callType)
                .apply();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOpacity() {
        return opacity;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }
}
