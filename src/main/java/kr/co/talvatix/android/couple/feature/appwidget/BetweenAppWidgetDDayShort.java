/*
 * Draws a home-screen widget that shows one anniversary's title and D-day count. Every refresh
 * path leads into updateWidget: the system update broadcast, a custom package-scoped update
 * action, and a resize or option change. updateWidget builds a fresh DDayShortRemoteView for one
 * widget id and pushes it through AppWidgetManager. The view's constructor does the real work. It
 * wires the tap targets, applies the colour scheme and background opacity stored per widget in
 * AppWidgetConfiguration, and, when the user state reports a relationship, reads anniversaries
 * from Realm to fill in the text.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import com.googlecode.totallylazy.Callable1;
import com.googlecode.totallylazy.Option;
import com.googlecode.totallylazy.Predicate;
import com.googlecode.totallylazy.Sequences;

import io.realm.Realm;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryResources;
import kr.co.talvatix.android.couple.between.api.model.anniversary.RAnniversary;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.realm.RealmRunnable;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

public class BetweenAppWidgetDDayShort extends AppWidgetProvider {
    public BetweenAppWidgetDDayShort() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action string is built from this class's package, giving
        // "kr.co.talvatix.android.couple.feature.appwidget.action.APPWIDGET_UPDATE". A sender must
        // use exactly that string to force a refresh.
        String mAction = String.format("%s.%s",
                BetweenAppWidgetDDayShort.class.getPackage().getName(),
                "action.APPWIDGET_UPDATE");

        if (intent.getAction().equals(mAction)) {
            AppWidgetManager wManager = AppWidgetManager.getInstance(context);
            // Looks up every instance of the runtime class (getClass(), so a subclass only
            // refreshes its own instances) and refreshes them all as if the system had sent an
            // update.
            int[] appWidgetIds = wManager.getAppWidgetIds(new ComponentName(context,
                    getClass()));

            onUpdate(context, wManager, appWidgetIds);
        } else {
            // Any other action goes to the base class, including the standard update and options
            // broadcasts, which it dispatches to onUpdate or onAppWidgetOptionsChanged below.
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
                                          int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // A resize or option change rebuilds only the one affected widget.
        updateWidget(context, appWidgetManager, appWidgetId);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Each id gets its own view set because the configuration is looked up per widget id. An
        // empty array pushes nothing.
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    private void updateWidget(Context context,
                              AppWidgetManager appWidgetManager, int appWidgetId) {
        // With a null manager, no views are built or pushed.
        if (appWidgetManager != null) {
            RemoteViews views = createRemoteViews(context, appWidgetId);

            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    /**
     * Overriding this changes the views that every refresh path pushes.
     */
    protected RemoteViews createRemoteViews(Context context, int appWidgetId) {
        return new DDayShortRemoteView(context, appWidgetId);
    }

    /**
     * All widget content is computed in the constructor, so each refresh needs a new instance.
     */
    public static class DDayShortRemoteView extends RemoteViews {

        /**
         * Parcelable.Creator that instantiates DDayShortRemoteView objects
         */
        public static final Parcelable.Creator<DDayShortRemoteView> CREATOR = new Parcelable.Creator<DDayShortRemoteView>() {

            public DDayShortRemoteView createFromParcel(Parcel parcel) {
                return new DDayShortRemoteView(parcel);
            }

            public DDayShortRemoteView[] newArray(int size) {
                return new DDayShortRemoteView[size];
            }
        };

        /**
         * CREATOR uses this when the views are unparcelled. It restores what RemoteViews itself
         * wrote and does not rerun the configuration or Realm binding.
         */
        public DDayShortRemoteView(Parcel parcel) {
            super(parcel);
        }

        public DDayShortRemoteView(final Context context, int appWidgetId) {
            super(context.getPackageName(), R.layout.appwidget_dday_short);

            StateCtx ctx = Component.get().stateCtx();
            {
                Uri homeUri = new Uri.Builder().scheme("between").authority("home").build();
                Intent homeIntent = new Intent(Intent.ACTION_VIEW, homeUri);

                PendingIntent homePI = PendingIntent.getActivity(context, 7,
                        homeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            PendingIntent anniPI = PendingIntent.getActivity(context, 6,
                    new Intent(Intent.ACTION_VIEW, Uri.parse("between://anniversary")),
                    PendingIntent.FLAG_UPDATE_CURRENT);
            setOnClickPendingIntent(R.id.appwidget_dday_short_day_count, anniPI);
            setOnClickPendingIntent(R.id.appwidget_dday_short_title, anniPI);

            AppWidgetConfiguration conf = AppWidgetConfiguration.getConfiguration(context,
                    appWidgetId);

            // Types 1 to 4 choose the star icon, the background drawable and both text colours.
            // Any other value leaves the layout's own defaults, but the opacity below is still
            // applied.
            switch (conf.getType()) {
                case 1: {
                    setImageViewResource(R.id.appwidget_dday_short_star,
                            R.drawable.ic_widget_dday_star_white);
                    setImageViewResource(R.id.appwidget_dday_short_background,
                            R.drawable.bg_appwidget_black);

                    setTextColor(R.id.appwidget_dday_short_title,
                            context.getResources().getColor(R.color.color_pure_white_70));
                    setTextColor(R.id.appwidget_dday_short_day_count,
                            context.getResources().getColor(android.R.color.white));
                    break;
                }
                case 2: {
                    setImageViewResource(R.id.appwidget_dday_short_star,
                            R.drawable.ic_widget_dday_star_white);
                    setImageViewResource(R.id.appwidget_dday_short_background,
                            R.drawable.bg_appwidget_mint);

                    setTextColor(R.id.appwidget_dday_short_title,
                            context.getResources().getColor(R.color.color_pure_white_70));
                    setTextColor(R.id.appwidget_dday_short_day_count,
                            context.getResources().getColor(android.R.color.white));
                    break;
                }
                case 3: {
                    setImageViewResource(R.id.appwidget_dday_short_star,
                            R.drawable.ic_widget_dday_star_black);
                    setImageViewResource(R.id.appwidget_dday_short_background,
                            R.drawable.bg_appwidget_white);

                    setTextColor(R.id.appwidget_dday_short_title,
                            context.getResources().getColor(R.color.color_memo_text_black_70));
                    setTextColor(R.id.appwidget_dday_short_day_count,
                            context.getResources().getColor(R.color.color_memo_text_black));
                    break;
                }
                case 4: {
                    setImageViewResource(R.id.appwidget_dday_short_star,
                            R.drawable.ic_widget_dday_star_mint);
                    setImageViewResource(R.id.appwidget_dday_short_background,
                            R.drawable.bg_appwidget_white);

                    setTextColor(R.id.appwidget_dday_short_title,
                            context.getResources().getColor(R.color.default_theme_color_theme_main_70));
                    setTextColor(R.id.appwidget_dday_short_day_count,
                            context.getResources().getColor(R.color.default_theme_color_theme_main));
                    break;
                }
            }
            // alpha
            int alpha = (int) (conf.getOpacity() * 80.f / 100.f / 100.f * 255.f);
            // Opacity is read as a percentage and scaled to at most 80% of full alpha on the 0–255
            // scale. Opacity 100 gives 100*80/100/100*255 = 204, opacity 50 gives 102, and 0 makes
            // the background fully transparent. The int cast truncates any fraction.
            setInt(R.id.appwidget_dday_short_background, "setAlpha", alpha);

            // Without a relationship the Realm lookup is skipped, so the title and count keep the
            // layout's own text.
            if (UserStates.hasRelationship(ctx)) {
                RealmRunnable.query(new RealmRunnable.RealmAction() {
                    @Override
                    public void run(Realm realm) {
                        bindAnniversary(context, realm);
                    }
                });
            }
        }

        void bindAnniversary(Context context, Realm realm) {
            // Picks the first stored anniversary flagged as the title one, in the order the Realm
            // results come back. The sequence is lazy, so headOption stops at the first match and
            // converts only that record.
            CAnniversary anni = Sequences
                    .sequence(realm.where(RAnniversary.class).findAll())
                    .filter(new Predicate<RAnniversary>() {
                        @Override
                        public boolean matches(RAnniversary anniversary) {
                            // A null getAsTitle flag is wrapped as an empty Option and counts as
                            // false, so unflagged records are skipped instead of failing the
                            // filter.
                            return Option.option(anniversary.getAsTitle())
                                    .getOrElse(false);
                        }
                    })
                    .map(new Callable1<RAnniversary, CAnniversary>() {
                        @Override
                        public CAnniversary call(RAnniversary anniversary) {
                            return RAnniversary.toCObject(anniversary);
                        }
                    })
                    .headOption().getOrNull();

            // When no anniversary is flagged, both text views are left as the layout defines them.
            if (anni != null) {
                setTextViewText(R.id.appwidget_dday_short_title, anni.getDescription());
                // The count text comes from CAnniversaryResources, which needs the context to
                // resolve string resources for this anniversary.
                setTextViewText(R.id.appwidget_dday_short_day_count,
                        CAnniversaryResources.getDDayCountString(context, anni));
            }
        }
    }
}
