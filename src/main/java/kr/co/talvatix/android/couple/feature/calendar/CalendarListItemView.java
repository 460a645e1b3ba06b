/*
 * Renders one row of a day's calendar list, for either a plain calendar event or an anniversary.
 * bind() records the day being shown, then sends anniversary-type events through a model
 * conversion into fillAnniversary and all other events into bindEvent. bindAnniversary takes an
 * anniversary model directly. Both paths fill the title, time, icons, note, location and alert
 * highlights, then applyState(style) shows or hides parts of the row. The Time fields are shared
 * between the bind paths and setTimeText. onFinishInflate must have run before any bind, because
 * it looks up every child view the bind paths write to.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.Time;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.model.CAnniversaryModel;
import kr.co.talvatix.android.couple.model.CEventModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.between.api.model.calendar.CAlert;
import kr.co.talvatix.between.api.model.calendar.CEvent;
import kr.co.talvatix.between.api.model.calendar.CEventType;

public class CalendarListItemView extends FrameLayout {

    /**
     * Used only by bind to record a failed anniversary conversion together with its stack trace.
     */
    static final Logger logger = LoggerFactory.getLogger(CalendarListItemView.class);

    private Context context;
    private TextView titleView;
    private TextView noteView;
    private TextView timeView;
    private TextView locationView;
    private ImageView iconView;
    private ImageView typeIcon;
    private CalendarEditToggleImageButton leftToggle;
    private CalendarEditToggleImageButton rightToggle;
    private View noteContainer;
    private View alertContainer;
    private ImageView asTitleIcon;
    private StateCtx stateCtx;

    /**
     * The day this row is displayed under, set from the bind arguments; setTimeText and the
     * anniversary title text are computed against it.
     */
    private Time time;
    /**
     * Reused on every bind instead of being allocated per row; bindEvent sets both bounds before
     * setTimeText compares them with time.
     */
    private Time startTime;
    private Time endTime;

    public CalendarListItemView(Context context) {
        this(context, null);
    }

    public CalendarListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        this.time = new Time();
        this.startTime = new Time();
        this.endTime = new Time();
        // The injected state context is kept so that the current user and partner ids can be read
        // both here and in updateAlert.
        this.stateCtx = Injector.getGraph().get(StateCtx.class);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        this.iconView = (ImageView) findViewById(R.id.imageview_list_event_icon);
        this.typeIcon = (ImageView) findViewById(R.id.calendar_list_item_type_icon);
        this.timeView = (TextView) findViewById(R.id.textview_list_event_time);
        this.titleView = (TextView) findViewById(R.id.textview_list_event_title);
        this.locationView = (TextView) findViewById(R.id.textview_list_event_location);
        this.noteView = (TextView) findViewById(R.id.textview_list_event_note);

        this.noteContainer = findViewById(R.id.linearlayout_list_event_note_container);
        this.alertContainer = findViewById(R.id.framelayout_list_event_alert_container);

        this.leftToggle = (CalendarEditToggleImageButton) findViewById(R.id.calendaredittoggleimagebutton_list_alert_1);
        this.rightToggle = (CalendarEditToggleImageButton) findViewById(R.id.calendaredittoggleimagebutton_list_alert_2);
        this.asTitleIcon = (ImageView) findViewById(R.id.imageview_as_title_icon);

        // The left toggle always shows the current user and the right one the partner; updateAlert
        // depends on this pairing when it highlights who has an alert.
        final String leftUserId = UserStates.getUserId(stateCtx);
        leftToggle.loadProfileImage(leftUserId);
        final String rightUserId = UserStates.getPartnerId(stateCtx);
        rightToggle.loadProfileImage(rightUserId);

    }

    public void bind(Long aMillis, CEventModel event, int style) {
        this.time.set(aMillis);
        // Only fillAnniversary sets a type icon, and it sets none when the type has no icon, so
        // clearing it here keeps a reused row from showing a stale icon.
        this.typeIcon.setImageDrawable(null);
        if (event.getEventType().equals(CEventType.ANNIVERSARY)) {
            // If the conversion throws, the error is logged and the row keeps the texts from its
            // previous bind, but applyState below still runs.
            try {
                CAnniversaryModel anniversary = CModels.convert(event.getAnniversary(), CAnniversaryModel.class);

                fillAnniversary(anniversary);
            } catch (Exception exception) {
                logger.error(exception.getMessage(), exception);
            }
        } else {
            bindEvent(event);
        }

        applyState(style);
    }

    public void bindAnniversary(CAnniversaryModel event, int style) {
        // With a null date the displayed day is left at its previous value, so the anniversary
        // title is computed against whatever day this row last showed.
        if (event.getDate() != null) {
            this.time.set(CalendarUtils.getAnniversaryMillis(event));
        }
        this.typeIcon.setImageDrawable(null);

        fillAnniversary(event);

        applyState(style);
    }

    /**
     * Every field is written on each call, including the note colour and the hidden as-title icon,
     * because a reused row may still carry an anniversary's values.
     */
    private void bindEvent(CEventModel event) {

        String title = event.getTitle();
        String location = event.getLocation();
        Long start = event.getConfiguredStartMills();
        Long end = event.getConfiguredEndMills();
        CAlert alert = event.getAlert();
        String note = event.getNote();

        // Both bounds must be set before setTimeText, which compares them with the displayed day.
        // The Long values are unboxed here, so they must not be null.
        startTime.set(start);
        endTime.set(end);
        this.titleView.setText(title);
        setTimeText((CEvent) event);
        this.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.framgent_calendar_todo_type_event));

        this.noteView.setText(note);
        final int color = context.getResources().getColor(R.color.lightgrey_text);
        this.noteView.setTextColor(color);

        this.locationView.setText(location);
        this.asTitleIcon.setVisibility(View.GONE);

        updateAlert(alert);
    }

    /**
     * A null anniversary leaves the whole row unchanged. The time text is always the all-day
     * label, and the note shows a title derived from the displayed day rather than from the
     * anniversary's own date.
     */
    private void fillAnniversary(CAnniversaryModel anniversary) {
        if (anniversary != null) {
            String desc = anniversary.getDescription();
            Long dateMill = anniversary.getDateMillis();
            CAlert alert = anniversary.getAlert();
            Boolean asTitle = anniversary.getAsTitle();
            CAnniversaryType type = anniversary.getType();


            startTime.set(dateMill);
            this.titleView.setText(desc);
            this.timeView.setText(R.string.calendar_all_day_event);
            this.timeView.setTextColor(getResources().getColor(R.color.calendar_all_day_text));
            this.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.fragment_calendar_todo_type_anniversary));
            setTypeIcon(type);

            String date = CalendarUtils.getAnniversaryTitle(context, time.toMillis(false), anniversary);
            this.noteView.setText(date);

            final int color = context.getResources().getColor(R.color.calendar_all_day_text);
            this.noteView.setTextColor(color);

            // The third line shows a label for the anniversary type; the birthday user id is
            // passed along, so a birthday's label can depend on whose birthday it is.
            final int stringId = CalendarUtils.getAnniversaryTypeStringRes(type, anniversary.getBirthdayUserId());
            this.locationView.setText(stringId);

            // A null as-title flag is treated as false.
            if (null != asTitle && asTitle) {
                asTitleIcon.setVisibility(View.VISIBLE);
            } else {
                asTitleIcon.setVisibility(View.GONE);
            }

            updateAlert(alert);
        }
    }

    /**
     * Style 0 shows the note, style 1 removes the note and its container from the layout, and
     * style 2 swaps in the event icon, removes the time and makes the note INVISIBLE so it still
     * takes up its space. Any other value leaves the row as bound.
     */
    private void applyState(int style) {
        switch (style) {
            case 0:
                this.noteContainer.setVisibility(View.VISIBLE);
                this.noteView.setVisibility(View.VISIBLE);
                break;
            case 1:
                this.noteContainer.setVisibility(View.GONE);
                this.noteView.setVisibility(View.GONE);
                break;
            case 2:
                this.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.framgent_calendar_todo_type_event));
                this.timeView.setVisibility(View.GONE);
                this.noteView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * The checks run in this order: the all-day flag, then a start on the displayed day, then an
     * end on the displayed day. For an event from 22:00 on the 3rd to 01:00 on the 5th, the row
     * for the 3rd shows 22:00, the row for the 5th shows 01:00 and the row for the 4th shows the
     * all-day label. An event that starts and ends on the same day matches the start branch first.
     */
    private void setTimeText(CEvent event) {
        final int color = getResources().getColor(R.color.lightgrey_text);
        this.timeView.setTextColor(color);
        if (event.getAllDay()) {
            this.timeView.setText(R.string.calendar_all_day_event);
        } else {
            if (this.time.year == this.startTime.year
                    && this.time.yearDay == this.startTime.yearDay) {

                // Date is start DateTime
                CalendarUtils.setTimeText(context, this.timeView, startTime.toMillis(false));

            } else if (this.time.year == this.endTime.year
                    && this.time.yearDay == this.endTime.yearDay) {

                // Date is endTime
                CalendarUtils.setTimeText(context, this.timeView, endTime.toMillis(false));
            } else {
                this.timeView.setText(R.string.calendar_all_day_event);
            }
        }
    }

    /**
     * A resource id of -1 means the type has no icon, and typeIcon then stays empty because bind
     * cleared it.
     */
    private void setTypeIcon(CAnniversaryType type) {
        final int drawableId = CalendarUtils.getAnniversaryTypeIconRes(type);
        if (-1 != drawableId) {
            Drawable d = context.getResources().getDrawable(drawableId);
            this.typeIcon.setImageDrawable(d);
        }

    }

    /**
     * A null alert or an empty id list hides the alert area. Otherwise both toggles are reset
     * first, and each id that matches the user or the partner lights its toggle. Ids that match
     * neither are ignored, and duplicate ids simply set the same highlight again.
     */
    private void updateAlert(CAlert alert) {
        if (alert == null || 0 == alert.getUserIds().size()) {
            this.alertContainer.setVisibility(View.GONE);
        } else {
            this.alertContainer.setVisibility(View.VISIBLE);
            leftToggle.setHighLight(false);
            rightToggle.setHighLight(false);

            for (String userId : alert.getUserIds()) {
                if (userId.equals(UserStates.getUserId(stateCtx))) {
                    leftToggle.setHighLight(true);
                } else if (userId.equals(UserStates.getPartnerId(stateCtx))) {
                    rightToggle.setHighLight(true);
                }
            }

        }
    }

}
