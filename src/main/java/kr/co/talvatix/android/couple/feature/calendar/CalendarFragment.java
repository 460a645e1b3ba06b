/*
 * Runs a calendar screen with two modes: a monthly grid with a daily list under it, and a
 * scrolling list mode, where the selected state of the toggle button is the mode flag. The
 * fragment is a passive view for an injected presenter. Month arrows, the today button, day
 * selection and list scroll ends update selectedDay and ask the presenter to loadContents for a
 * window of months. The presenter calls back through setInitialDay, refresh and the select
 * methods. setInitialDay must run before any selection update, because updateSelectedDay reads
 * dateRange, and activity results with request codes 1 and 2 are routed back to the ad and event
 * handling.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Objects;
import com.google.common.collect.Range;
import com.googlecode.totallylazy.Option;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.Set;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.api.model.calendar.CEvent;
import kr.co.talvatix.between.api.model.calendar.CEventType;
import kr.co.talvatix.android.couple.between.api.model.homecard.CMopubEvent;
import kr.co.talvatix.android.couple.blur.CaptureBlur;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.OnBackPressedListener;
import kr.co.talvatix.android.couple.feature.ad.TriggerNativeAdActivity;
import kr.co.talvatix.android.couple.feature.main.tab.MainTabFragment;
import kr.co.talvatix.android.couple.feature.sticker.StickerSetManager;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.model.viewmodel.CEventView;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.utils.CoupleDateUtils;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.ViewUtils;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

import org.threeten.bp.Period;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.TemporalAdjusters;

import rx.Observable;

public class CalendarFragment extends RxFragment implements OnBackPressedListener, CalendarContract.View {
    /**
     * Half-width of the navigable span: dateRange runs from the first day of the month this far
     * before now to the last day of the month this far after it.
     */
    public static final Period MAX_PERIOD = Period.ofYears(100);

    @Inject
    CalendarContract.Presenter presenter;
    @Inject
    CoupleThemeManager themeManager;

    @BindView(R.id.calendar_view)
    ViewGroup calendarView;
    @BindView(R.id.calendar_month_text)
    TextView monthText;
    @BindView(R.id.calendar_prev_month)
    View prevMonthButton;
    @BindView(R.id.calendar_next_month)
    View nextMonthButton;
    @BindView(R.id.calendar_today)
    ThemeTextView todayButton;
    @BindView(R.id.calendar_monthly_grid)
    CalendarMonthlyGridView monthlyGridView;

    @BindView(R.id.calendar_toggle_mode)
    View toggleModeButton;

    @BindView(R.id.calendar_grid_mode_daily_list)
    CalendarGridModeDailyListView gridModeDailyListView;
    @BindView(R.id.calendar_grid_mode_panel)
    View gridModePanel;

    @BindView(R.id.calendar_list_mode_daily_list)
    CalendarListModeDailyListView listModeDailyListView;

    @BindView(R.id.add)
    FloatingActionButton floatingActionButton;

    @BindView(R.id.ad_sticker_view)
    StickerView adStickerView;

    private View rootView;

    /**
     * The day the header, arrows and today button reflect. It is restored from saved state in
     * onCreate, otherwise set to today in setInitialDay.
     */
    private CalendarDay selectedDay;
    /**
     * Day held while the add-type overlay is open, so the exit callback knows which day to add to;
     * cleared when the overlay closes.
     */
    private CalendarDay pendingAddDay;

    /**
     * Non-null exactly while the add-type overlay is shown; showSelectAddTypeView and
     * onBackPressed both branch on it.
     */
    private SelectCalendarTypeViewHolder typeSelectHolder;

    /**
     * First and last month of the visible span recorded by the last list-mode scroll load; null
     * until the first scroll end.
     */
    private Pair<CalendarMonth, CalendarMonth> loadedMonths;

    /**
     * The running daily-list height animation, kept so a new month change can cancel it; nulled
     * when it ends.
     */
    private ValueAnimator heightAnimator;

    /**
     * Closed range of selectable days built in setInitialDay; updateSelectedDay dereferences it,
     * so it must be set first.
     */
    private Range<CalendarDay> dateRange;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Takes the parent MainTabFragment's visibility observable, or an empty observable when
        // there is no parent or it is another type, and hands it to the module.
        Observable<Boolean> visibleSubject = Option.option(getParentFragment())
                .filter(fragment -> (fragment instanceof MainTabFragment))
                .unsafeCast(MainTabFragment.class)
                .map(MainTabFragment::getUserVisibleHintSubject)
                .getOrElse(Observable.empty());

        // Injection runs first, so presenter and themeManager are set before anything below or in
        // later lifecycle calls uses them.
        CoupleApplication.get(getContext())
                .getAppComponent()
                .plus(new CalendarModule("calendar", visibleSubject, this, lifecycle()))
                .inject(this);
        super.onCreate(savedInstanceState);

        // Reads back the int key written in onSaveInstanceState; because selectedDay is then
        // non-null, setInitialDay keeps it instead of jumping to today.
        if (savedInstanceState != null && savedInstanceState.containsKey("state:selected_day")) {
            selectedDay = CalendarDay.fromKey(savedInstanceState.getInt("state:selected_day"));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so a repeated onCreateView returns it without rebinding,
        // re-adding listeners or calling presenter.initView again.
        if (this.rootView != null) {
            return this.rootView;
        }
        this.rootView = inflater.inflate(R.layout.calendar_fragment, container, false);
        ButterKnife.bind(this, this.rootView);

        ViewCompat.setOnApplyWindowInsetsListener(this.rootView, CalendarFragmentLambda3.create());

        calendarView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself, so the sizing below runs once, on the first layout
                // when calendarView has a real height.
                v.removeOnLayoutChangeListener(this);
                // 6 => visible row count of the calendar grid view.
                ViewGroup.LayoutParams gridLayoutParams = monthlyGridView.getLayoutParams();
                // Header plus six rows of item and divider; with a 40px header, 48px items and 1px
                // dividers that is 40 + 6 × 49 = 334px.
                gridLayoutParams.height = computeGridHeight(6);
                monthlyGridView.setLayoutParams(gridLayoutParams);
                ViewGroup.LayoutParams listLayoutParams = gridModeDailyListView.getLayoutParams();
                // The daily list gets whatever is left of calendarView after the month text panel
                // and the grid's current row count, not the six rows used above.
                listLayoutParams.height = computeDailyListHeight();
            }
        });

        ViewUtils.expandHitRect(prevMonthButton, ViewUtils.ExpandPadding.EXPAND_NORMAL);
        prevMonthButton.setOnClickListener(CalendarFragmentLambda4.create(this));

        ViewUtils.expandHitRect(nextMonthButton, ViewUtils.ExpandPadding.EXPAND_NORMAL);
        nextMonthButton.setOnClickListener(CalendarFragmentLambda5.create(this));

        // Stays disabled until updateSelectedDay compares the selection with today.
        todayButton.setEnabled(false); //Initial setting.

        todayButton.setOnClickListener(CalendarFragmentLambda6.create(this));

        toggleModeButton.setOnClickListener(CalendarFragmentLambda7.create(this));

        // daily list view
        monthlyGridView.setDaySelectedListener(CalendarFragmentLambda8.create(this));
        gridModeDailyListView.setNoEventClickListener(CalendarFragmentLambda9.create(presenter));

        // list view
        listModeDailyListView.setDayChangeListener(this::onDayChanged);
        listModeDailyListView.setScrollEndListener(this::onScrollEnded);
        listModeDailyListView.setNoEventClickListener(presenter::onNoEventClick);

        floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(themeManager.getColorByIdResource(R.color.couple_theme_color_theme_btn)));
        floatingActionButton.getDrawable().setColorFilter(themeManager.getColorByIdResource(R.color.couple_theme_color_rice), PorterDuff.Mode.SRC_IN);
        if (OSVersion.hasLollipop()) {
            floatingActionButton.setRippleColor(themeManager.getColorByIdResource(R.color.couple_theme_color_rice));
        }

        // Called last, once every view is bound and every listener is in place.
        presenter.initView();

        return this.rootView;
    }

    /**
     * Passes the insets to the view's default handling and returns them unchanged, so they still
     * reach other listeners.
     */
    static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewCompat.onApplyWindowInsets(view, insets);
        return insets;
    }

    /**
     * Jumps to the first day of the previous month through selectMonth; needs selectedDay to be
     * set already.
     */
    void onPrevMonthClick(View view) {
        selectMonth(selectedDay.month().minusMonth(1));
    }

    void onNextMonthClick(View view) {
        selectMonth(selectedDay.month().plusMonth(1));
    }

    void onTodayClick(View view) {
        moveToToday();
    }

    /**
     * The flip happens first, so isListMode below already reports the mode being switched to.
     */
    void onToggleModeClick(View view) {
        view.setSelected(!view.isSelected());
        final boolean listMode = isListMode();

        if (listMode) {
            // Scrolling is stopped before reading the selection, so the day carried into the other
            // mode is the one shown when the toggle was pressed; the grid's day may be null.
            monthlyGridView.stopScroll(); // Freeze scrolling.
            @Nullable
            CalendarDay cursor = monthlyGridView.getSelectedDay();
            listModeDailyListView.select(cursor);
        } else {
            listModeDailyListView.stopScroll(); // Freeze scrolling.
            CalendarDay cursor = listModeDailyListView.getSelectedDay();
            monthlyGridView.select(cursor);
            gridModeDailyListView.select(cursor);
        }
        // Arrows are hidden and unclickable in list mode. The panels use INVISIBLE rather than
        // GONE, so they keep their layout size and the height math based on calendarView stays
        // valid.
        prevMonthButton.setVisibility(listMode ? View.GONE : View.VISIBLE);
        prevMonthButton.setClickable(!listMode);
        nextMonthButton.setVisibility(listMode ? View.GONE : View.VISIBLE);
        nextMonthButton.setClickable(!listMode);
        gridModePanel.setVisibility(listMode ? View.INVISIBLE : View.VISIBLE);
        listModeDailyListView.setVisibility(listMode ? View.VISIBLE : View.INVISIBLE);
    }

    void selectDay(CalendarDay day, boolean updateDaily) {
        @Nullable
        CalendarMonth oldMonth = selectedDay.month();
        @Nullable
        CalendarMonth newMonth = day.month();
        // Months are compared with a null-tolerant equality, so only a change of month triggers
        // the resize and reload below.
        boolean monthChanged = !Objects.equal(oldMonth, newMonth);
        updateSelectedDay(day);
        // A zero height means calendarView has not been laid out yet, so there is no real height
        // to animate against.
        if (monthChanged && calendarView.getHeight() != 0) {
            animateGridHeight();
        }
        if (updateDaily) {
            gridModeDailyListView.select(day);
        }
        // Loads one month on each side of the new month: a day in March loads February through
        // April, passing the same pair for all three ranges.
        if (updateDaily && monthChanged) {
            CalendarMonth prevMonth = newMonth.minusMonth(1);
            CalendarMonth nextMonth = newMonth.plusMonth(1);
            presenter.loadContents(prevMonth, nextMonth, prevMonth, nextMonth, prevMonth, nextMonth, false);
        }
    }

    void onDayChanged(CalendarDay before, CalendarDay current) {
        // The list reports the previous and current day, and the selection follows the current
        // one.
        updateSelectedDay(current);
    }

    void onScrollEnded(CalendarDay start, CalendarDay end) {

        // Reloads unless the visible span [start, end] lies within the span recorded by
        // the last load, so scrolling within already covered months triggers no request; the first
        // call always loads because loadedMonths starts null.
        if (loadedMonths == null || start.month().isBefore(loadedMonths.first) || end.month().isAfter(loadedMonths.second)) {
            CalendarMonth startMonth = start.month().minusMonth(1);
            // The load window runs from one month before start to one month after end, while
            // loadedMonths records start through end.
            CalendarMonth endMonth = end.month().plusMonth(1);
            // With a visible span of early March to late May, months February through June are
            // fetched and March–May recorded. A later span ending in June is after May, so it
            // reloads.
            loadedMonths = new Pair<>(start.month(), end.month());
            presenter.loadContents(startMonth, endMonth, startMonth, endMonth, startMonth, endMonth, false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter gets the activity only once it exists.
        presenter.init(getActivity());
    }

    @SuppressLint("NewApi")
	@Override
    public void onResume() {
        super.onResume();
        if (OSVersion.hasLollipop()) {
            // Status bar colour is only set on Lollipop and later, where that window call is
            // available.
            getActivity().getWindow().setStatusBarColor(themeManager.getStatusBarColor());
        }
        // Reloads on every resume, so edits made elsewhere show up when the user returns.
        presenter.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
        // After the presenter is torn down, the fragment is handed to the application's ref
        // watcher to track it past destruction.
        CoupleApplication.get(getActivity()).getRefWatcher().watch(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The null check covers saves before the views were bound. The day comes from the active
        // mode's view rather than from selectedDay.
        if (gridModeDailyListView != null) {
            outState.putInt("state:selected_day", getCurrentDay().getKey());
        }
    }

    @Override
    public boolean onBackPressed() {
        // While the overlay is open, back runs its exit animation and is consumed; otherwise false
        // lets the caller handle it.
        if (typeSelectHolder != null) {
            typeSelectHolder.getContentView().triggerExitSequence();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 comes from moveToTriggerAd and hides the sticker whatever the result. Code 2
        // comes from the add and detail screens and forwards the event only on RESULT_OK with the
        // extra present.
        if (requestCode == 1) {
            hideTriggerAd();
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK && data
                    .hasExtra(CalendarEditActivity.RESULT_DATA_EDITED_EVENT)) {
                CEvent cEvent = (CEvent) ParcelableWrappers
                        .unwrap(data
                                .getParcelableExtra(CalendarEditActivity.RESULT_DATA_EDITED_EVENT));

                presenter.onEventResult(cEvent);
            }

        }
    }

    @Override
    public void setInitialDay(CalendarLoadedData data) {
        // If now falls in some month of year Y, the range runs from the first day of that month in
        // Y−100 to its last day in Y+100.
        dateRange = Range.closed(
                CalendarDay.from(data.now.minus(MAX_PERIOD).with(TemporalAdjusters.firstDayOfMonth())),
                CalendarDay.from(data.now.plus(MAX_PERIOD).with(TemporalAdjusters.lastDayOfMonth()))
        );

        // A day restored in onCreate wins over today.
        if (selectedDay == null) {
            selectedDay = data.today;
        }

        monthlyGridView.initialize(data, dateRange, selectedDay);
        gridModeDailyListView.initialize(data, selectedDay);
        listModeDailyListView.initialize(data, dateRange, selectedDay);

        // Runs after dateRange is assigned, which the arrow enabling inside it requires.
        updateSelectedDay(selectedDay);
    }

    @Override
    public void refresh(Set<CalendarMonth> keySet) {
        // List and grid refresh only the given months, while the grid-mode daily list refreshes as
        // a whole.
        listModeDailyListView.refresh(keySet);
        monthlyGridView.refresh(keySet);
        gridModeDailyListView.refresh();
    }

    @Override
    public boolean isListMode() {
        return toggleModeButton.isSelected();
    }

    @Override
    public void setMonthText(CalendarMonth month) {
        monthText.setText(CoupleDateUtils.formatCalendarMonth(getContext(), month));
    }

    @Override
    public void selectGridDay(CalendarDay day) {
        // Grid selection requests are ignored in list mode, just as selectListEvent below is
        // ignored in grid mode.
        if (!isListMode()) {
            monthlyGridView.select(day);
            gridModeDailyListView.select(day);
        }
    }

    @Override
    public void selectListEvent(CEventView selectedEvent) {
        if (isListMode()) {
            listModeDailyListView.select(selectedEvent);
        }
    }

    @Override
    public void showSelectAddTypeView(CalendarDay day) {
        // Only one overlay at a time: a call while one is open does nothing, and its day is
        // dropped.
        if (typeSelectHolder == null) {
            final ViewGroup container = (ViewGroup) ButterKnife.findById(getActivity(), R.id.activity_main);

            // The main container is captured and blurred before the holder is created, so the blur
            // shows the calendar underneath rather than the overlay.
            CaptureBlur.Blur blur = CaptureBlur.capture(container, DisplayUtils.getPixelFromDP(getContext(), 17f)).blur();

            pendingAddDay = day;
            typeSelectHolder = new SelectCalendarTypeViewHolder(getActivity().getLayoutInflater(), true, true, container, true) {
                @Override
                public void onIntroSequenceFinished() {
                }

                @Override
                public void onExitSequenceFinished() {

                    // Exit runs both after a pick and after back. Only a non-zero selection with a
                    // pending day reaches the presenter.
                    if (typeSelectHolder != null && typeSelectHolder.getTask().getSelection() != 0 && pendingAddDay != null) {
                        presenter.handleResultAddType(typeSelectHolder.getTask(), pendingAddDay);
                    }

                    // Clearing both fields lets a later showSelectAddTypeView open a fresh
                    // overlay.
                    container.removeView(typeSelectHolder.getRoot());
                    typeSelectHolder = null;
                    pendingAddDay = null;
                }

                @Override
                public void onItemSelected(int position) {
                    if (typeSelectHolder != null) {
                        // The choice is stored before the exit starts, so onExitSequenceFinished
                        // can read it.
                        typeSelectHolder.getTask().setSelection(position);
                        typeSelectHolder.getContentView().triggerExitSequence();
                    }
                }
            };
            ViewCompat.requestApplyInsets(container);
            typeSelectHolder.getContentView().setBlurBack(blur);
            typeSelectHolder.getContentView().triggerIntroSequence();
        }
    }

    @Override
    public void moveToAddAnniversary(CalendarDay day) {
        // Anniversaries carry only the date. The extra flag asks the add screen to show a result
        // toast, and request code 2 routes its result to presenter.onEventResult.
        Intent intent = CalendarIntents.add(getContext(), CEventType.ANNIVERSARY, day.toLocalDate());
        intent.putExtra("kr.co.talvatix.android.couple.calendar.CalendarIntents.SHOW_RESULT_TOAST", true);
        startActivityForResult(intent, 2);
    }

    @Override
    public void moveToAddEvent(CalendarDay day) {
        // Events combine the chosen date with the current local time in the system zone.
        startActivityForResult(
                CalendarIntents.add(getContext(), CEventType.EVENT, ZonedDateTime.of(day.toLocalDate(), ZonedDateTime.now().toLocalTime(), ZoneId.systemDefault())),
                2);
    }

    @Override
    public CalendarDay getSelectedDay() {
        return selectedDay;
    }

    @Override
    public Observable<Void> addButtonClicks() {
        return RxView.clicks(floatingActionButton);
    }

    @Override
    public void showTriggerAd(CMopubEvent mopubEvent) {
        // Alpha is reset to 1 because hideTriggerAd leaves the view faded to 0.
        adStickerView.setClickable(true);
        adStickerView.setVisibility(View.VISIBLE);
        adStickerView.setAlpha(1f);
        adStickerView.setStickerPlay(StickerSetManager.AD_STICKER, false);
    }

    @Override
    public void hideTriggerAd() {
        // Clicks are turned off at once, so the sticker ignores taps while it fades; it becomes
        // GONE only when the fade ends.
        adStickerView.setClickable(false);
        adStickerView.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                adStickerView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public Observable<Void> triggerAdClicks() {
        return RxView.clicks(adStickerView);
    }

    @Override
    public void moveToTriggerAd() {
        Intent launchIntent = new Intent(getActivity(), TriggerNativeAdActivity.class);
        // Request code 1 makes onActivityResult hide the sticker on return.
        startActivityForResult(launchIntent, 1);
    }

    @Override
    public Observable<CEventView> eventClicks() {
        // Event taps from both mode lists arrive as one stream, so the presenter handles them the
        // same way in either mode.
        return Observable.merge(
                gridModeDailyListView.eventClicks(),
                listModeDailyListView.eventClicks());
    }

    @Override
    public Observable<CalendarMonth> gridMonthScrolled() {
        return monthlyGridView.monthScolled();
    }

    @Override
    public void moveToEvent(CEventView eventView) {
        Intent launchIntent = CalendarIntents.detail(getContext(), eventView);
        // Uses request code 2, so edits made in the detail screen come back through
        // onActivityResult.
        startActivityForResult(launchIntent, 2);
    }

    @Override
    public void moveToToday() {
        // Moves the header state first, then selects today only in the views of the active mode,
        // and loads just today's month.
        updateSelectedDay(presenter.today());
        if (isListMode()) {
            listModeDailyListView.select(presenter.today());
        } else {
            gridModeDailyListView.select(presenter.today());
            monthlyGridView.select(presenter.today());
        }

        CalendarMonth current = presenter.today().month();
        presenter.loadContents(current, current, current, current, current, current, false);
    }

    private void selectMonth(CalendarMonth month) {
        // Selects the month's first day in the grid views and loads only that month.
        CalendarDay firstDay = month.firstDay();
        monthlyGridView.select(firstDay);
        gridModeDailyListView.select(firstDay);
        updateSelectedDay(firstDay);
        presenter.loadContents(month, month, month, month, month, month, false);
    }

    private void updateSelectedDay(CalendarDay newDay) {
        selectedDay = newDay;
        setMonthText(newDay.month());
        CalendarMonth newMonth = newDay.month();
        // Arrows are enabled only strictly inside the range's months, so at the first month of
        // dateRange the previous arrow is off.
        prevMonthButton.setEnabled(newMonth.isAfter(dateRange.lowerEndpoint().month()));
        nextMonthButton.setEnabled(newMonth.isBefore(dateRange.upperEndpoint().month()));
        // The today button is disabled while today is already selected.
        todayButton.setEnabled(!Objects.equal(newDay, presenter.today()));
    }

    private void animateGridHeight() {
        // Cancelling also fires onAnimationEnd, which nulls the field as well; the new animation
        // starts from the height the old one reached.
        if (heightAnimator != null) {
            heightAnimator.cancel();
            heightAnimator = null;
        }

        // The target follows the grid's current row count: a month needing five rows instead of
        // six gives the list one item plus one divider of extra height.
        int newHeight = computeDailyListHeight();
        ViewGroup.LayoutParams dailyListLayoutParams = gridModeDailyListView.getLayoutParams();
        int oldHeight = dailyListLayoutParams.height;

        // Nothing to animate when the row count did not change the height.
        if (newHeight == oldHeight) {
            return;
        }

        // Animates from the current to the target height over 300 ms, as a float rounded on each
        // frame.
        heightAnimator = ValueAnimator.ofFloat(oldHeight, newHeight)
                .setDuration(Math.round(300.0f));
        heightAnimator.addUpdateListener(this::onHeightAnimationUpdate);
        heightAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                heightAnimator = null;
            }
        });
        heightAnimator.start();
    }

    void onHeightAnimationUpdate(final ValueAnimator animation) {
        ViewGroup.LayoutParams dailyListLayoutParams = gridModeDailyListView.getLayoutParams();
        // The params are changed in place, so requestLayout is needed for the new rounded height
        // to take effect.
        dailyListLayoutParams.height = Math.round((Float) animation.getAnimatedValue());
        gridModeDailyListView.requestLayout();
    }

    private int computeDailyListHeight() {
        // For example, a 900px calendarView, a 56px month panel and a five-row grid of 40 + 5 × 49
        // = 285px leave 559px.
        return calendarView.getHeight()
                - getResources().getDimensionPixelSize(R.dimen.calendar_month_text_panel_height)
                - computeGridHeight(monthlyGridView.getRowCount());
    }

    private int computeGridHeight(int rowCount) {
        // The header counts once, while each row adds one item height and one divider height.
        return getResources().getDimensionPixelSize(R.dimen.calendar_grid_header_height)
                + getResources().getDimensionPixelSize(R.dimen.calendar_grid_item_height) * rowCount
                + getResources().getDimensionPixelSize(R.dimen.calendar_grid_divider_height) * rowCount;
    }

    private CalendarDay getCurrentDay() {
        // The day is read from whichever view is showing, matching what the toggle carries across.
        return isListMode() ? listModeDailyListView.getSelectedDay() : monthlyGridView.getSelectedDay();
    }
}
