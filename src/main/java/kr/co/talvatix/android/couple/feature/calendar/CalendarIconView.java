/*
 * An ImageView that switches between two fixed drawables, one for anniversary rows and one for
 * event rows; CalendarItemView picks which to call.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;

/**
 * The icon of a calendar row: the anniversary mark or the event mark.
 */
public class CalendarIconView extends ImageView {

    public CalendarIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnniversary(CAnniversaryType type) {
        setImageResource(R.drawable.fragment_calendar_todo_type_anniversary);
    }

    public void setEvent() {
        setImageResource(R.drawable.framgent_calendar_todo_type_event);
    }
}
