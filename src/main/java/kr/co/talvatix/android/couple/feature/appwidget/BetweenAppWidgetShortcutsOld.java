/*
 * Reuses the parent provider's update handling and swaps in another layout by overriding
 * createRemoteViews. Its nested ShortcutsRemoteView hides the parent's class of the same name, so
 * inside this file the simple name means this file's class. The view sets its background and
 * opacity from the widget's configuration as the parent does. It binds the shared buttons through
 * the parent's static bindShortcuts with this layout's ids and adds a button for the partner's
 * phone number.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * The older shortcut widget: chat, call, calendar, moments, the partner's phone setting and the
 * widget's own settings in one row.
 */
public class BetweenAppWidgetShortcutsOld extends BetweenAppWidgetShortcuts {

    @Override
    protected RemoteViews createRemoteViews(Context context, int appWidgetId) {
        // Resolves to this class's own nested ShortcutsRemoteView, so the old layout is the one
        // built.
        return new ShortcutsRemoteView(context, appWidgetId);
    }

    public static class ShortcutsRemoteView extends RemoteViews {

        /**
         * Needed so that a parcelled copy comes back as this class rather than as the parent's
         * view class.
         */
        public static final Parcelable.Creator<ShortcutsRemoteView> CREATOR = new Parcelable.Creator<ShortcutsRemoteView>() {
            public ShortcutsRemoteView createFromParcel(Parcel parcel) {
                return new ShortcutsRemoteView(parcel);
            }

            public ShortcutsRemoteView[] newArray(int size) {
                return new ShortcutsRemoteView[size];
            }
        };

        @Inject
        StateCtx stateCtx;

        public ShortcutsRemoteView(Parcel parcel) {
            super(parcel);
        }

        public ShortcutsRemoteView(Context context, int appWidgetId) {
            super(context.getPackageName(), R.layout.appwidget_shortcuts_old);
            // Injects stateCtx before bindShortcuts reads it.
            CoupleApplication.get(context).getAppComponent().inject(this);

            AppWidgetConfiguration conf = AppWidgetConfiguration.getConfiguration(context, appWidgetId);
            setImageViewResource(R.id.appwidget_shortcuts_old_background, backgroundOf(conf.getType()));
            // Same percent-to-alpha conversion as the parent, so opacity 80 gives 204.
            setInt(R.id.appwidget_shortcuts_old_background, "setAlpha", (int) (conf.getOpacity() / 100.f * 255.f));

            bindShortcuts(this, context, appWidgetId, stateCtx, R.id.appwidget_shortcuts_old_chat,
                    R.id.appwidget_shortcuts_old_call, R.id.appwidget_shortcuts_old_calendar,
                    R.id.appwidget_shortcuts_old_moment, R.id.appwidget_shortcuts_old_settings);
            // The partner button is bound whether or not the user is paired. Its code base + 7
            // lies past the parent's offsets 0 to 6. This view binds no profile intent.
            setOnClickPendingIntent(R.id.appwidget_shortcuts_old_partner, PendingIntent.getActivity(context,
                    appWidgetId * 10 + 7, new Intent(context, WidgetSettingPartnerActivity.class),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
    }
}
