/*
 * One reusable row for an event or anniversary. bind fills the title, location, repeat and
 * title-mark icons, and the time range from a CEventView. Because the daily list adapters reuse
 * these rows, bind sets every view's visibility in both branches, so no value is left over from an
 * earlier item.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.calendar.CEvent;
import kr.co.talvatix.android.couple.model.viewmodel.CEventView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

/**
 * One row of the daily lists: an event occurrence or an anniversary with its times.
 */
public class CalendarItemView extends LinearLayout {

    @BindView(R.id.calendar_item_event_time)
    TextView eventTime;
    @BindView(R.id.calendar_item_event_time_end)
    TextView eventTimeEnd;
    @BindView(R.id.calendar_item_icon)
    CalendarIconView icon;
    @BindView(R.id.calendar_item_event_title)
    TextView title;
    @BindView(R.id.calendar_item_event_description)
    ThemeTextView description;
    @BindView(R.id.calendar_item_repeat_icon)
    ImageView repeatIcon;
    @BindView(R.id.calendar_item_as_title_icon)
    ImageView asTitleIcon;
    @BindView(R.id.calendar_item_divider)
    View divider;

    public CalendarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views are bound only after inflation, so bind must not run before this.
        ButterKnife.bind(this);
    }

    void bind(CEventView eventView) {
        CEvent event = eventView.getEvent();
        title.setText(event.getTitle());
        description.setText(event.getLocation());
        // TextUtils.isEmpty treats null and "" alike, so a missing location collapses the line
        // instead of leaving a blank gap.
        description.setVisibility(TextUtils.isEmpty(event.getLocation()) ? View.GONE : View.VISIBLE);
        // Boolean.TRUE.equals treats a null flag as false, so an unknown recurrence hides the
        // icon.
        repeatIcon.setVisibility(Boolean.TRUE.equals(event.getRecurrent()) ? View.VISIBLE : View.GONE);
        if (event.getAnniversary() != null) {
            icon.setAnniversary(event.getAnniversary().getType());
            asTitleIcon.setVisibility(Boolean.TRUE.equals(event.getAnniversary().getAsTitle()) ? View.VISIBLE : View.GONE);
        } else {
            icon.setEvent();
            asTitleIcon.setVisibility(View.GONE);
        }
        // An all-day event, or a view with no split start time, shows the all-day label. The timed
        // branch requires the split end time to be non-null whenever the split start is set.
        if (Boolean.TRUE.equals(event.getAllDay()) || eventView.getSplittedStartTime() == null) {
            eventTime.setText(R.string.calendar_all_day_event);
            eventTimeEnd.setVisibility(View.GONE);
        } else {
            eventTime.setText(DateUtils.formatDateTime(getContext(), eventView.getSplittedStartTime().toInstant().toEpochMilli(), DateUtils.FORMAT_SHOW_TIME));
            eventTimeEnd.setText(DateUtils.formatDateTime(getContext(), eventView.getSplittedEndTime().toInstant().toEpochMilli(), DateUtils.FORMAT_SHOW_TIME));
            // Visibility is restored here because a reused row may have had the end time hidden by
            // an all-day item.
            eventTimeEnd.setVisibility(View.VISIBLE);
        }
    }
}
