/*
 * Shows one special day as a row of title, days-left count and full date. Every constructor
 * inflates the same layout into the view and binds its child fields, so setContents can be called
 * right after any of them. setContents works out the colour and texts from the special day, the
 * formatter and the theme resources it is given on each call, and keeps none of them.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryResources;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CSpecialDay;
import kr.co.talvatix.android.couple.theme.ThemeResources;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public class SpecialDayView extends LinearLayout {

    @BindView(R.id.special_days_item_title)
    TextView titleTextView;
    @BindView(R.id.special_days_item_day_left)
    ThemeTextView dayLeftTextView;
    @BindView(R.id.special_days_item_day)
    TextView dayTextView;
    /**
     * Kept from construction and used for the day-count string and date formatting in setContents.
     */
    private Context context;

    public SpecialDayView(Context context) {
        super(context);
        initView(context);
    }

    public SpecialDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SpecialDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * This super constructor exists only from API 21 onward, so this overload must not be called
     * on older devices.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SpecialDayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's children children of this LinearLayout,
     * which is what lets ButterKnife.bind(this) find their ids on this view.
     */
    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.home_anniversary_special_days_item, this, true);
        ButterKnife.bind(this);
    }


    public void setContents(final CSpecialDay specialDay, final SpecialDayFormatter specialDayFormatter, final ThemeResources themeResources) {
        // Today is read fresh on each call, so a row set up on a later day compares against that
        // day; zero days left gets the dark theme colour.
        if (specialDay.getDaysFromToday(LocalDate.now()) == 0) {
            dayLeftTextView.setThemeTextColor(themeResources.getColorByIdResource(R.color.couple_theme_color_theme_dark));
        } else {
            dayLeftTextView.setThemeTextColor(themeResources.getColorByIdResource(R.color.couple_theme_color_contents_duskblack));
        }
        titleTextView.setText(specialDayFormatter.getTitle(getContext(), specialDay));
        dayLeftTextView.setText(CAnniversaryResources.getDayCountString(context, specialDay));
        // The date is turned into midnight in the device zone as epoch millis before DateUtils
        // formats it with its year.
        dayTextView.setText(
                DateUtils.formatDateTime(context,
                        specialDay.getDate()
                                .atStartOfDay(ZoneId.systemDefault())
                                .toInstant()
                                .toEpochMilli(),
                        (DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR)));
    }
}
