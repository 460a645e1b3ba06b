/*
 * Shows a couple's anniversaries and special days and acts as the view side of a presenter
 * contract. onCreate injects dependencies, restores the special day last sent to the calendar,
 * binds views, points the adapter's click callbacks back at this class and starts the presenter.
 * User actions are forwarded to the presenter, which calls back the setters to refresh the adapter
 * or the moveTo methods to open other screens. A shared refresh flag decides when onResume fetches
 * from the server. An optional tutorial overlay is added to rootView and removed again when it is
 * confirmed or cancelled with back.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.googlecode.totallylazy.Sequences;

import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CSpecialDay;
import kr.co.talvatix.android.couple.between.api.model.calendar.CEvent;
import kr.co.talvatix.android.couple.between.api.model.calendar.CEventCategory;
import kr.co.talvatix.between.api.model.calendar.CEventType;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleBaseActivity;
import kr.co.talvatix.android.couple.feature.calendar.CalendarIntents;
import kr.co.talvatix.android.couple.feature.calendar.CalendarEditActivity;
import kr.co.talvatix.android.couple.feature.common.RefreshFlags;
import kr.co.talvatix.android.couple.feature.home.anniversary.edit.AnniversaryEditActivity;
import kr.co.talvatix.android.couple.feature.home.anniversary.share.edit.AnniversaryShareActivity;
import kr.co.talvatix.android.couple.feature.tutorial.TooltipLayout;
import kr.co.talvatix.android.couple.rx.subscriber.AnniversarySubscriberBuilder;
import kr.co.talvatix.android.couple.theme.ThemeResources;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.utils.CoupleDateUtils;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.wrapper.ParcelWrapper;

import org.threeten.bp.LocalDate;

import rx.Observable;

public class HomeAnniversaryActivity extends CoupleBaseActivity implements OnAddButtonClickListener,
        OnAnniversaryItemClick, OnAnniversaryItemLongClick, OnTitleAnniversaryTextClick,
        OnSpecialDayItemClick, OnShareAnniversaryButtonClick, OnEditAnniversaryButtonClick,
        HomeAnniversaryContract.View {
    @BindView(R.id.root)
    ViewGroup rootView;

    @BindView(R.id.toolbar)
    ThemeToolbar toolbar;

    @BindView(R.id.home_anniversary_recycler_view)
    RecyclerView recyclerView;

    @Inject
    HomeAnniversaryContract.Presenter presenter;

    @Inject
    ThemeResources themeColors;

    @Inject
    SpecialDayFormatter titleProvider;

    @Inject
    SchedulerProvider schedulerProvider;

    /**
     * Non-null only while the tutorial overlay is attached to rootView; showTutorial, back
     * handling and the delayed focus step all test it.
     */
    private TooltipLayout tutorialLayout;

    private HomeAnniversaryAdapter adapter;

    /**
     * Special day handed to the calendar edit screen, kept until its result arrives so a
     * successful add can be logged; it survives recreation through saved state.
     */
    private CSpecialDay clickedSpecialDay;
    /**
     * True when the last list given to setAnniversaries was empty; onPrepareOptionsMenu uses it to
     * disable the edit action.
     */
    private boolean noAnniversaries = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the presenter, theme, formatter and scheduler fields through a module built from
        // this activity and its lifecycle; this must come before the adapter setup and
        // presenter.init below, which read those fields.
        CoupleApplication.get(this).getAppComponent().plus(new HomeAnniversaryModule(this, lifecycle())).inject(this);

        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("state:clicked_special_day")) {
                clickedSpecialDay = (CSpecialDay) ParcelWrapper.unwrap(savedInstanceState.getParcelable("state:clicked_special_day"));
            }
        }

        setContentView(R.layout.activity_home_anniversary);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.home_anniversary_tool_bar_title);
            // The up button is reached through the theme toolbar's content, so the listener is set
            // only when both the content and the button exist.
            if (toolbar.getToolbarContent() != null && toolbar.getToolbarContent().getUpButton() != null) {
                toolbar.getToolbarContent().getUpButton().setOnClickListener(this::onUpButtonClick);
            }
        }

        adapter = new HomeAnniversaryAdapter(this, titleProvider, themeColors);
        // Divider decoration with a 12dp margin and the theme's light-gray color; its size and
        // visibility both depend on row position, so the first two rows get none.
        recyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                .margin(DisplayUtils.getPixelFromDP(this, 12.0F))
                .sizeProvider(this::getDividerSize)
                .color(themeColors.getColorByIdResource(R.color.couple_theme_color_contents_lightgray_50))
                .visibilityProvider(HomeAnniversaryActivity::isDividerHidden)
                .build());
        // Every adapter callback points back to this activity, which forwards each one to the
        // presenter.
        adapter.setAnniversaryItemClick(this);
        adapter.setAnniversaryItemLongClick(this);
        adapter.setTitleAnniversaryTextClick(this);
        adapter.setSpecialDayItemClick(this);
        adapter.setAddButtonClickListener(this);
        adapter.setShareButtonClickListener(this);
        adapter.setEditAnniversaryButtonClick(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Setting the flag here makes the first onResume also fetch from the server, on top of the
        // local load (kept up to date with local changes) that init starts below.
        RefreshFlags.ANNIVERSARY.set(true);

        presenter.init();
    }

    void onUpButtonClick(View view) {
        presenter.handleUpAction();
    }

    /**
     * Position 0 or 1 gives 0 px; position 2 and later give 1dp converted to pixels.
     */
    int getDividerSize(int position, RecyclerView parent) {
        return position < 2 ? 0 : DisplayUtils.getPixelFromDP(this, 1.0F);
    }

    // The first two rows have no divider below them
    static boolean isDividerHidden(int position, RecyclerView parent) {
        return position < 2;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is reset to false here, so a server fetch runs on the first resume and
        // afterwards only when the flag has been set true again.
        if (RefreshFlags.ANNIVERSARY.getAndSet(false)) {
            presenter.loadAnniversariesFromServer();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_edit, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_common_edit);
        View actionView = MenuItemCompat.getActionView(menuItem);
        // The edit item uses an action view, so clicks are taken on that view and sent to the
        // presenter directly.
        actionView.setOnClickListener(this::onEditButtonClick);
        return true;
    }

    void onEditButtonClick(View view) {
        presenter.titleAnniversaryEditAction();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs again after supportInvalidateOptionsMenu in setAnniversaries, so the edit action
        // stays disabled while no anniversaries are loaded.
        MenuItem menuItem = menu.findItem(R.id.menu_common_edit);
        View actionView = MenuItemCompat.getActionView(menuItem);
        actionView.setEnabled(!noAnniversaries);
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Written only while a calendar add started from a special day is pending.
        if (clickedSpecialDay != null) {
            outState.putParcelable("state:clicked_special_day", ParcelWrapper.wrap(clickedSpecialDay));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2: request code used when adding a special day as a calendar event
        if (requestCode == 2) {
            // Only a successful result is logged, but the pending special day is cleared for any
            // result code.
            if (resultCode == RESULT_OK) {
                presenter.logCreateSpecialDayEvent(clickedSpecialDay);
            }
            clickedSpecialDay = null;
        }
    }

    @Override
    public void onBackPressed() {
        // While the tutorial shows, back runs the overlay's focus-out first, then
        // onTutorialCanceled removes it and tells the presenter it was not confirmed; the screen
        // stays open.
        if (tutorialLayout != null) {
            tutorialLayout.focusOut()
                .toObservable()
                .subscribeOn(schedulerProvider.mainThread())
                .subscribe(AnniversarySubscriberBuilder.create()
                                .next(this::onTutorialCanceled)
                );
        } else {
            super.onBackPressed();
        }
    }

    void onTutorialCanceled(Object o) {
        if (tutorialLayout != null) {
            rootView.removeView(tutorialLayout);
            tutorialLayout = null;
        }
        presenter.onTutorialDismissed(false);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void setAnniversaries(List<CAnniversary> cAnniversary) {
        // The list is wrapped in a sequence only to count it, and the menu is invalidated so the
        // edit action's enabled state follows the new count.
        noAnniversaries = Sequences.sequence(cAnniversary).size() == 0;
        supportInvalidateOptionsMenu();
        adapter.replaceAnniversary(cAnniversary);
    }

    @Override
    public void setSpecialDays(List<CSpecialDay> cSpecialDays) {
        adapter.replaceSpecialDays(cSpecialDays);
    }

    @Override
    public void setTitleAnniversary(CAnniversary cAnniversary) {
        adapter.setTitleAnniversary(cAnniversary);
    }

    @Override
    public void setUsers(CUser me, CUser partner) {
        adapter.setUsers(me, partner);
    }

    @Override
    public void moveToAddAnniversary(CAnniversaryType type, boolean setTitle) {
        // A new anniversary always starts from today's date.
        startActivity(CalendarIntents.addAnniversary(this, LocalDate.now(), type, setTitle));
    }

    @Override
    public void moveToAnniversaryDetail(CAnniversary entity) {
        startActivity(CalendarIntents.anniversaryIntent(this, entity.getId()));
    }

    @Override
    public void moveToAddSpecialDayAsEvent(CAnniversary anniversary, CSpecialDay specialDay) {
        // Remembered so onActivityResult can log this special day when the calendar screen reports
        // success.
        clickedSpecialDay = specialDay;
        CEvent eventInstance = new CEvent();
        // The event title joins the formatted special day and the anniversary description, for
        // example "<special day title> / <description>".
        eventInstance.setTitle(String.format("%s / %s", titleProvider.getTitle(this, specialDay), anniversary.getDescription()));
        eventInstance.setCategory(CEventCategory.OTHER);
        eventInstance.setAllDay(true);
        // Start and end are the same date, so the event is a single all-day entry; the date is
        // converted through its string form into a LocalDate.
        eventInstance.setStartDate(CoupleDateUtils.parseISO8601DateOnlyToLocalDate(specialDay.getDate().toString()));
        eventInstance.setEndDate(CoupleDateUtils.parseISO8601DateOnlyToLocalDate(specialDay.getDate().toString()));
        // Request code 2 matches the check in onActivityResult.
        startActivityForResult(new Intent(this, CalendarEditActivity.class)
                .putExtra("kr.co.talvatix.android.couple.calendar.CalendarIntents.EVENT_EVENT_TYPE", CEventType.EVENT)
                .putExtra("kr.co.talvatix.android.couple.calendar.CalendarIntents.SHOW_RESULT_TOAST", true)
                .putExtra("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_EVENT_INSTANCE", ParcelWrapper.wrap(eventInstance)), 2);
    }

    @Override
    public void moveToShareTitleAnniversary(CAnniversary anniversary) {
        startActivity(new Intent(this, AnniversaryShareActivity.class)
                .putExtra("extra_anniversary", ParcelWrapper.wrap(anniversary)));
    }

    @Override
    public void moveToEditActivity() {
        startActivity(new Intent(this, AnniversaryEditActivity.class));
    }

    @Override
    public void showAnniversaryOption(CAnniversary anniversary) {
        // Title anniversaries get a menu whose first item undoes the title; others get one whose
        // first item makes it the title; the second item deletes in both.
        if (anniversary.getAsTitle()) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.common_dialog_select_action_title)
                    .setItems(R.array.anniversary_title_menu_message_items,
                            (dialog, which) -> onTitleMenuItemSelected(anniversary, dialog, which))
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.common_dialog_select_action_title)
                    .setItems(R.array.anniversary_default_menu_message_items,
                            (dialog, which) -> onDefaultMenuItemSelected(anniversary, dialog, which))
                    .show();
        }

    }

    /**
     * which is the chosen index in the title menu array: 0 removes the title status, 1 deletes,
     * and any other index does nothing.
     */
    void onTitleMenuItemSelected(CAnniversary anniversary, DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                presenter.undoTitleAnniversary(anniversary.getId());
                break;
            case 1:
                presenter.deleteAnniversary(anniversary.getId());
                break;
        }
    }

    /**
     * which is the chosen index in the default menu array: 0 makes this the title anniversary, 1
     * deletes, and any other index does nothing.
     */
    void onDefaultMenuItemSelected(CAnniversary anniversary, DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                presenter.makeTitleAnniversary(anniversary.getId());
                break;
            case 1:
                presenter.deleteAnniversary(anniversary.getId());
                break;
        }

    }

    @Override
    public void showTutorial() {
        // The guard keeps a repeated call from stacking a second overlay while one is showing.
        if (tutorialLayout == null) {
            recyclerView.scrollToPosition(0);
            tutorialLayout = (TooltipLayout) LayoutInflater.from(this).inflate(R.layout.tutorial_share_anniversary, rootView, false);
            // Only the first spot click counts: it runs the overlay's focus-out, then
            // onTutorialConfirmed removes the overlay and reports confirmation to the presenter.
            tutorialLayout.spotClicks()
                    .take(1)
                    .flatMap(this::focusOutObservable)
                    .subscribeOn(schedulerProvider.mainThread())
                    .subscribe(AnniversarySubscriberBuilder.create()
                                    .next(this::onTutorialConfirmed)
                    );
            rootView.addView(tutorialLayout);

            // The spot is focused one second later; focusTutorialSpot checks that the overlay
            // still exists, since back may have removed it by then.
            tutorialLayout.postDelayed(this::focusTutorialSpot, 1000);
        }
    }

    Observable focusOutObservable(Void aVoid) {
        return tutorialLayout.focusOut().toObservable();
    }

    void onTutorialConfirmed(Object o) {
        if (tutorialLayout != null) {
            rootView.removeView(tutorialLayout);
            tutorialLayout = null;
        }
        presenter.onTutorialDismissed(true);
    }

    void focusTutorialSpot() {
        if (tutorialLayout != null) {
            // The toolbar's height is added as the spot's top margin.
            tutorialLayout.addSpotMargins(0, toolbar.getHeight(), 0, 0);
            tutorialLayout.focusIn().subscribeOn(schedulerProvider.mainThread()).subscribe(AnniversarySubscriberBuilder.create());
        }
    }

    @Override
    public void onAddButtonClick() {
        presenter.clickAddAction();
    }

    @Override
    public void onAnniversaryClick(CAnniversary cAnniversary) {
        presenter.clickAnniversaryAction(cAnniversary);
    }

    @Override
    public boolean onAnniversaryLongClick(CAnniversary cAnniversary) {
        // Returning true marks the long click as consumed.
        presenter.longClickAnniversaryAction(cAnniversary);
        return true;
    }

    @Override
    public void onEditAnniversaryButtonClick(CAnniversary anniversary) {
        // This per-item overload goes to the title-text action, unlike the no-argument overload
        // below.
        presenter.clickTitleAnniversaryTextAction(anniversary);
    }

    @Override
    public void onSpecialDayClick(CAnniversary anniversary, CSpecialDay cSpecialDay) {
        presenter.clickSpecialDayAction(anniversary, cSpecialDay);
    }

    @Override
    public void onShareButtonClick(CAnniversary anniversary) {
        presenter.clickShareAction(anniversary);
    }

    /**
     * The no-argument overload makes the same presenter call as the toolbar's edit action.
     */
    @Override
    public void onEditAnniversaryButtonClick() {
        presenter.titleAnniversaryEditAction();
    }
}
