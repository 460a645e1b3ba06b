/*
 * Holds the views of one calendar list row. It takes the row itself as a CalendarListItemView and
 * looks up its event and anniversary icons once, so hideIcons can clear both without further
 * lookups.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.view.View;
import android.widget.ImageView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

public class EventHolder extends SimpleHolder {
    public ImageView eventIconView;
    public ImageView anniversaryIconView;
    public CalendarListItemView calendarItemView;


    public EventHolder(View view) {
        super(view);
        // The holder must be built from a CalendarListItemView; any other view fails this cast
        // with ClassCastException.
        calendarItemView = (CalendarListItemView) view;
        eventIconView = (ImageView) calendarItemView.findViewById(R.id.event_image_view);
        anniversaryIconView = (ImageView) calendarItemView.findViewById(R.id.anniversary_image_view);
    }

    @Override
    public void hideIcons() {
        // GONE rather than INVISIBLE, so hidden icons take no layout space.
        eventIconView.setVisibility(View.GONE);
        anniversaryIconView.setVisibility(View.GONE);
    }
}
