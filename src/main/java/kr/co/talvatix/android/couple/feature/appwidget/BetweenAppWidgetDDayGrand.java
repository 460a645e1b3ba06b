/*
 * Grand-size D-day widget: it differs from the short one only in the class of the view it builds,
 * so everything drawn comes from DDayShortRemoteView.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

/**
 * The D-day widget in its grand size: the title anniversary and its day count, drawn as the short
 * D-day widget draws them.
 */
public class BetweenAppWidgetDDayGrand extends BetweenAppWidgetDDayShort {

    @Override
    protected RemoteViews createRemoteViews(Context context, int appWidgetId) {
        // Each update builds a fresh view for the given widget id.
        return new DDayGrandRemoteView(context, appWidgetId);
    }

    public static class DDayGrandRemoteView extends DDayShortRemoteView {

        /**
         * Each Parcelable class needs its own CREATOR; without it, unparcelling would find the
         * parent's and rebuild a DDayShortRemoteView.
         */
        public static final Parcelable.Creator<DDayGrandRemoteView> CREATOR = new Parcelable.Creator<DDayGrandRemoteView>() {
            public DDayGrandRemoteView createFromParcel(Parcel parcel) {
                return new DDayGrandRemoteView(parcel);
            }

            public DDayGrandRemoteView[] newArray(int size) {
                return new DDayGrandRemoteView[size];
            }
        };

        public DDayGrandRemoteView(Parcel parcel) {
            super(parcel);
        }

        public DDayGrandRemoteView(Context context, int appWidgetId) {
            super(context, appWidgetId);
        }
    }
}
