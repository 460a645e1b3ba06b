/*
 * Draws the shortcut widget. Each update, from the system or from the app's refresh broadcast,
 * builds a fresh view per widget id through the overridable createRemoteViews and hands it to
 * AppWidgetManager. That view reads the widget's stored configuration for its background and
 * opacity. It reads the shared user state to see whether the user has a relationship, which
 * decides where the buttons lead. backgroundOf and bindShortcuts are static, so a subclass with
 * another layout can reuse them by passing its own view ids. Each PendingIntent gets the request
 * code widget id times ten plus a per-button offset.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.chat.ChattingActivityIntents;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

/**
 * Widget of shortcuts into the app: chat, call, calendar, moments, the profile and the widget's
 * own settings, on a background of the configured colour and opacity.
 */
public class BetweenAppWidgetShortcuts extends AppWidgetProvider {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The app's refresh broadcast redraws every placed instance of this provider.
        String action = String.format("%s.%s", BetweenAppWidgetShortcuts.class.getPackage().getName(),
                "action.APPWIDGET_UPDATE");
        // The action name is rebuilt on each call from this class's package:
        // kr.co.talvatix.android.couple.feature.appwidget followed by ".action.APPWIDGET_UPDATE".
        // A subclass in the same package therefore compares against the same name.
        if (action.equals(intent.getAction())) {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            // getClass() is the runtime provider, so a subclass fetches and redraws only its own
            // placed widget ids, through its own createRemoteViews.
            onUpdate(context, manager, manager.getAppWidgetIds(new ComponentName(context, getClass())));
        } else {
            // Any other broadcast goes to AppWidgetProvider, which turns the system's widget
            // broadcasts into onUpdate and the related callbacks.
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each id gets its own view built from its own stored configuration; an empty array
        // updates nothing.
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, createRemoteViews(context, appWidgetId));
        }
    }

    /**
     * Hook for subclasses with another layout. The returned view replaces the widget's whole view;
     * it is not a partial update.
     */
    protected RemoteViews createRemoteViews(Context context, int appWidgetId) {
        return new ShortcutsRemoteView(context, appWidgetId);
    }

    /**
     * Type 2 gives mint and types 3 and 4 give white. Every other value, including 0, 1 or any
     * unknown type, falls back to black.
     */
    static int backgroundOf(int type) {
        switch (type) {
            case 2:
                return R.drawable.bg_appwidget_mint;
            case 3:
            case 4:
                return R.drawable.bg_appwidget_white;
            default:
                return R.drawable.bg_appwidget_black;
        }
    }

    /**
     * Points the shortcut buttons (given by id) at their screens; request codes are unique per
     * widget id and button.
     */
    static void bindShortcuts(RemoteViews views, Context context, int appWidgetId, StateCtx stateCtx,
                              int chatId, int callId, int calendarId, int momentId, int settingsId) {
        // FLAG_UPDATE_CURRENT lets a rebuild replace the extras of an existing matching
        // PendingIntent. FLAG_IMMUTABLE stops the receiver of the PendingIntent from filling in
        // the intent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        // For widget id 12 the codes are 120 (start screen), 121 chat, 122 call, 123 calendar, 124
        // moments and 125 settings; subclasses add 126 and 127. Without distinct codes, two
        // widgets' settings or call intents would count as one PendingIntent, because they differ
        // only in the widget id extra. The later widget's extras would then overwrite the earlier
        // one's.
        int base = appWidgetId * 10;
        if (!UserStates.hasRelationship(stateCtx)) {
            // Until signed in and paired every button opens the app's start.
            PendingIntent launch = PendingIntent.getActivity(context, base, new Intent(context, LaunchActivity.class), flags);
            // All four buttons share one PendingIntent with code base + 0. Settings is bound below
            // in either case.
            for (int id : new int[]{chatId, callId, calendarId, momentId}) {
                views.setOnClickPendingIntent(id, launch);
            }
        } else {
            views.setOnClickPendingIntent(chatId, PendingIntent.getActivity(context, base + 1,
                    ChattingActivityIntents.createIntent(context), flags));
            // The call button goes through WidgetProxyActivity, which picks free call or phone
            // dialing at click time from this widget's configuration.
            views.setOnClickPendingIntent(callId, PendingIntent.getActivity(context, base + 2,
                    WidgetProxyActivity.createCallIntent(context, appWidgetId), flags));
            views.setOnClickPendingIntent(calendarId, PendingIntent.getActivity(context, base + 3,
                    LaunchActivity.createIntent(16), flags));
            // Moments opens the package manager's default launch intent for the app, not a
            // dedicated screen.
            views.setOnClickPendingIntent(momentId, PendingIntent.getActivity(context, base + 4,
                    context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), flags));
        }
        // Settings is bound whatever the relationship state. It carries the widget id, so the
        // configure screen edits this widget's entry.
        views.setOnClickPendingIntent(settingsId, PendingIntent.getActivity(context, base + 5,
                new Intent(context, AppWidgetConfigureActivity.class)
                        .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId), flags));
    }

    public static class ShortcutsRemoteView extends RemoteViews {

        /**
         * Lets a parcelled copy of the view be rebuilt as this same class.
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

        /**
         * Restores only what RemoteViews wrote to the parcel. No injection or rebinding happens
         * here, so stateCtx stays unset on this path; only the context constructor reads it.
         */
        public ShortcutsRemoteView(Parcel parcel) {
            super(parcel);
        }

        public ShortcutsRemoteView(Context context, int appWidgetId) {
            super(context.getPackageName(), R.layout.appwidget_shortcuts);
            // Injection must come before bindShortcuts and hasRelationship below, both of which
            // read stateCtx.
            CoupleApplication.get(context).getAppComponent().inject(this);

            AppWidgetConfiguration conf = AppWidgetConfiguration.getConfiguration(context, appWidgetId);
            setImageViewResource(R.id.appwidget_shortcuts_background, backgroundOf(conf.getType()));
            // Opacity is a percentage turned into an alpha of 0 to 255 and truncated. 100 gives
            // 255, 60 gives 153, and 55 gives 140.25, hence 140.
            setInt(R.id.appwidget_shortcuts_background, "setAlpha", (int) (conf.getOpacity() / 100.f * 255.f));

            bindShortcuts(this, context, appWidgetId, stateCtx, R.id.appwidget_shortcuts_chat,
                    R.id.appwidget_shortcuts_call, R.id.appwidget_shortcuts_calendar, R.id.appwidget_shortcuts_moment,
                    R.id.appwidget_shortcuts_settings);

            // The profile button gets a click intent only for a paired user; otherwise this build
            // sets none for it.
            if (UserStates.hasRelationship(stateCtx)) {
                // The user travels as an extra wrapped by ParcelableWrappers. The two activity
                // flags keep the profile screen out of the back stack and out of recents.
                Intent profile = new Intent(context, WidgetProfileActivity.class)
                        .putExtra("extra_no_password", true)
                        .putExtra("extra_user_instance", ParcelableWrappers.wrap(UserStates.USER.get(stateCtx)))
                        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                // Code base + 6 keeps this PendingIntent apart from the six codes bindShortcuts
                // uses for the same widget.
                setOnClickPendingIntent(R.id.appwidget_shortcuts_profile, PendingIntent.getActivity(context,
                        appWidgetId * 10 + 6, profile, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
        }
    }
}
