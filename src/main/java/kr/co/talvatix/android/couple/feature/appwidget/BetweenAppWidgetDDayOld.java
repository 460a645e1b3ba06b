/*
 * Keeps the provider behaviour of BetweenAppWidgetShortcuts but swaps the drawn view for one
 * extending BetweenAppWidgetShortcutsOld.ShortcutsRemoteView.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

/**
 * The older widget placed under the D-day name: it shows the older shortcut row.
 */
public class BetweenAppWidgetDDayOld extends BetweenAppWidgetShortcuts {

    @Override
    protected RemoteViews createRemoteViews(Context context, int appWidgetId) {
        return new ShortcutsRemoteView(context, appWidgetId);
    }

    /**
     * Shares its simple name with its parent; the BetweenAppWidgetShortcutsOld qualifier in the
     * extends clause is what picks that parent.
     */
    public static class ShortcutsRemoteView extends BetweenAppWidgetShortcutsOld.ShortcutsRemoteView {

        /**
         * Own CREATOR so a parcelled view comes back as this class, not as its parent.
         */
        public static final Parcelable.Creator<ShortcutsRemoteView> CREATOR = new Parcelable.Creator<ShortcutsRemoteView>() {
            public ShortcutsRemoteView createFromParcel(Parcel parcel) {
                return new ShortcutsRemoteView(parcel);
            }

            public ShortcutsRemoteView[] newArray(int size) {
                return new ShortcutsRemoteView[size];
            }
        };

        public ShortcutsRemoteView(Parcel parcel) {
            super(parcel);
        }

        public ShortcutsRemoteView(Context context, int appWidgetId) {
            super(context, appWidgetId);
        }
    }
}
