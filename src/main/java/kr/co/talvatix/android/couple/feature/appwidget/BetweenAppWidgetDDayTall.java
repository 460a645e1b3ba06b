/*
 * Tall-size D-day widget, built like the grand one: only the built view's class differs, and all
 * drawing is inherited from DDayShortRemoteView.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

/**
 * The D-day widget in its tall size: the title anniversary and its day count, drawn as the short
 * D-day widget draws them.
 */
public class BetweenAppWidgetDDayTall extends BetweenAppWidgetDDayShort {

    @Override
    protected RemoteViews createRemoteViews(Context context, int appWidgetId) {
        // Called with the widget id being updated; a new view is made each time.
        return new DDayTallRemoteView(context, appWidgetId);
    }

    public static class DDayTallRemoteView extends DDayShortRemoteView {

        /**
         * Needed per subclass: unparcelling looks up CREATOR on the concrete class, and an
         * inherited one would return the short view type.
         */
        public static final Parcelable.Creator<DDayTallRemoteView> CREATOR = new Parcelable.Creator<DDayTallRemoteView>() {
            public DDayTallRemoteView createFromParcel(Parcel parcel) {
                return new DDayTallRemoteView(parcel);
            }

            public DDayTallRemoteView[] newArray(int size) {
                return new DDayTallRemoteView[size];
            }
        };

        public DDayTallRemoteView(Parcel parcel) {
            super(parcel);
        }

        public DDayTallRemoteView(Context context, int appWidgetId) {
            super(context, appWidgetId);
        }
    }
}
