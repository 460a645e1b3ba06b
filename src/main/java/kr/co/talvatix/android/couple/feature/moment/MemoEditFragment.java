/*
 * Screen for writing a new memo or editing an existing one: its text, its date and time, and for
 * new memos a share or private setting. onCreate injects a MomentController through a graph
 * extended by MemoEditModule and picks the memo from the arguments. onActivityCreated builds the
 * toolbar, the editor, the date button and the ownership row, and restores saved text and time if
 * present. The date button opens a date picker and then a time picker, and both write into the
 * shared Time field that feeds the toolbar title and the saved date. Posting sends an update when
 * the memo has an id and a create otherwise, and closes the screen on success.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.text.style.DynamicDrawableSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.common.base.Strings;
import com.nhaarman.supertooltips.ToolTip;
import com.nhaarman.supertooltips.ToolTipRelativeLayout;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;

import dagger.Provides;

import java.text.ParseException;
import java.util.Calendar;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.calendar.CalendarUtils;
import kr.co.talvatix.android.couple.feature.chat.EmoticonEditText;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.DeviceStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.memo.CMemo;
import kr.co.talvatix.between.api.model.memo.COwnershipState;
import kr.co.talvatix.between.api.utils.DateUtils;

import retrofit.RestAdapter;

import rx.android.app.AppObservable;

public class MemoEditFragment extends AbstractCoupleFragment {
    /**
     * Bundle keys for the unsaved text and for the chosen time in milliseconds; both are written
     * in onSaveInstanceState and read back in onActivityCreated.
     */
    private static final String INSTANCE_STATE_DATE = "MemoEditFragment.INSTANCE_STATE_DATE";
    private static final String INSTANCE_STATE_CONTENT = "MemoEditFragment.INSTANCE_STATE_CONTENT";

    @Inject
    MomentController momentController;

    private EmoticonEditText contentEditText;
    private TextView ownershipText;

    private View ownershipContainer;
    private ImageView ownershipIcon;
    private ImageView changeDateButton;

    /**
     * Taken from the arguments, false when absent; when true, a toast is shown after a successful
     * save.
     */
    private boolean alertAfterPost;
    /**
     * Set in onCreate by loadMemo. Its id decides between update and create, and for a new memo
     * its ownership state is rewritten by updateOwnershipUi and later sent with the create call.
     */
    private CMemo memo;
    /**
     * Working date and time of the memo. It comes from the memo's date, then from restored state
     * or the pickers, and drives both the toolbar text and the date that saveMemo sends.
     */
    private Time time;
    private ToolTipRelativeLayout tooltipLayout;

    private MemoComposerKeyboard composerKeyboard;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before anything that uses momentController; the plus call layers
        // MemoEditModule's MomentController provider over the app graph.
        Injector.getGraph().plus(new MemoEditModule()).inject(this);
        setContentView(R.layout.fragment_memo_edit);

        alertAfterPost = Bundles.getArgument(this, "kr.co.talvatix.android.couple.feature.moment.MemoEditActivity.EXTRA_KEY_ALERT_AFTER_POST", false);
        memo = loadMemo();
        time = new Time();

        // The local Long named time shadows the field, hence this.time. If parsing fails, the
        // field keeps the value it got from new Time() and the error is only logged.
        try {
            Long time = DateUtils.parseDateTimeWithZone(memo.getDate());
            this.time.set(time);
        } catch (ParseException e) {
            logger.b(e.getMessage(), e);
        }
    }

    private CMemo loadMemo() {
        // Sources are tried in order: a wrapped memo, then a chat message, then nothing, in which
        // case a blank memo is built.
        Parcelable memoParcelable = Bundles.getArgument(this, "kr.co.talvatix.android.couple.feature.moment.MemoEditActivity.EXTRA_KEY_MEMO", null);

        CMemo memo;
        if (memoParcelable != null){
            memo = ParcelableWrappers.unwrap(memoParcelable);
        } else {
            Parcelable messageParcelable = Bundles.getArgument(this, "kr.co.talvatix.android.couple.feature.moment.MemoEditActivity.EXTRA_KEY_MEMO_FROM_MESSAGE", null);
            if (messageParcelable != null){
                CMessageModel messageModel = ParcelableWrappers.unwrap(messageParcelable);
                // A memo made from a message takes the message's text and its created time as the
                // date. It gets no id, so the screen treats it as new.
                String date = DateUtils.formatDateTimeWithZone(messageModel.getCreatedTime());

                memo = new CMemo();
                memo.setContent(messageModel.getContent());
                memo.setDate(date);
            } else {
                // With no memo and no message, the new memo is dated at the current moment and has
                // no content.
                String date = DateUtils.formatDateTimeWithZone(System.currentTimeMillis());

                memo = new CMemo();
                memo.setDate(date);
            }
        }

        return memo;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Toolbar toolbar = (Toolbar) findViewById(R.id.app_toolbar);
        setSupportActionBar(toolbar);
        ((ThemeToolbarContent) findViewById(R.id.toolbar_content)).getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDiscardDialog();
            }
        });

        setHasOptionsMenu(true);

        if (isExistingMemo()){
            getSupportActionBar().a(R.string.moment_edit_title);
        } else {
            getSupportActionBar().a(R.string.moment_add_title);
        }
        // The toolbar shows the memo's time formatted by CalendarUtils; every later change to time
        // rebuilds this string the same way.
        String dateTitle = CalendarUtils.formatDateTime(context, time.toMillis(true));
        getSupportActionBar().a(dateTitle);

        contentEditText = (EmoticonEditText) findViewById(R.id.memo_content_edittext);
        contentEditText.setText("");
        contentEditText.setEmoticonSpanAlignment(DynamicDrawableSpan.ALIGN_BASELINE);
        // Each edit rebuilds the menu, so the post or done item's enabled state keeps following
        // whether the text is empty.
        contentEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                invalidateOptionsMenu();
            }
        });
        // Text is filled when the memo carries content or already exists; a blank new memo keeps
        // the empty field.
        if (memo.getContent() != null || isExistingMemo()){
            contentEditText.setText(EmoticonUtils.buildEmoticonText(context, Strings.a(memo.getContent()), 0.73f, DynamicDrawableSpan.ALIGN_BASELINE));
        }
        // Restored state is applied after the argument content, so a recreated screen shows the
        // unsaved edits and chosen time rather than the memo's original values. The cursor is
        // placed at the end of the restored text.
        if (savedInstanceState != null) {
            String content = savedInstanceState.getString(INSTANCE_STATE_CONTENT, "");
            contentEditText.setText(EmoticonUtils.buildEmoticonText(context, content, 0.73f, DynamicDrawableSpan.ALIGN_BASELINE));
            contentEditText.setSelection(contentEditText.getText().length());

            Long time = savedInstanceState.getLong(INSTANCE_STATE_DATE);
            this.time.set(time);
            String dateTitle2 = CalendarUtils.formatDateTime(context, this.time.toMillis(true));
            getSupportActionBar().a(dateTitle2);
        }

        composerKeyboard = (MemoComposerKeyboard) findViewById(R.id.keyboard);
        composerKeyboard.setup(this);

        changeDateButton = composerKeyboard.getChangeDateButton();
        changeDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard panel is hidden before the date picker opens.
                composerKeyboard.hidePanel();
                showDatePicker();
            }
        });

        ownershipText = (TextView) findViewById(R.id.ownership_state_text);
        ownershipIcon = (ImageView) findViewById(R.id.ownership_state_icon);
        ownershipContainer = findViewById(R.id.ownership_state_container);

        // Only new memos get a click handler, so an existing memo's ownership cannot be changed
        // here. Each click flips the state: a private memo reads isMemberEditable as false, so
        // updateOwnershipUi(true) stores MEMBER_EDITABLE, and the next click turns it back.
        if (!isExistingMemo()) {
            ownershipContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateOwnershipUi(!isMemberEditable());
                }
            });
        }

        // First render. A new memo with no ownership state reads false here and is set to
        // OWNER_EDITABLE, so it has a state before any create call.
        updateOwnershipUi(isMemberEditable());

        tooltipLayout = (ToolTipRelativeLayout) findViewById(R.id.tooltipview_container);
    }
    @Override
    public void onStart() {
        super.onStart();

        contentEditText.requestFocus();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Keyboard state is saved first; then the text and the time in milliseconds go into the
        // bundle.
        composerKeyboard.saveKeyboardState();

        super.onSaveInstanceState(outState);

        outState.putString(INSTANCE_STATE_CONTENT, contentEditText.getText().toString());
        outState.putLong(INSTANCE_STATE_DATE, time.toMillis(true));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem actionMenuItem;
        // An existing memo gets the done menu and a new one the post menu; both run saveMemo, and
        // their click listeners are set on the items' action views.
        if (memo != null && isExistingMemo()){
            inflater.inflate(R.menu.menu_done, menu);
            actionMenuItem = menu.findItem(R.id.menu_done);

            MenuItemCompat.getActionView(menu.findItem(R.id.menu_done)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveMemo();
                }
            });
        } else {
            inflater.inflate(R.menu.menu_post, menu);
            actionMenuItem = menu.findItem(R.id.menu_post);

            MenuItemCompat.getActionView(menu.findItem(R.id.menu_post)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveMemo();
                }
            });
        }
        // The null check covers a menu built before onActivityCreated assigns the field. Example:
        // with empty text the item is disabled; typing one character fires the watcher, which
        // invalidates the menu, and length 1 enables it.
        actionMenuItem.setEnabled(contentEditText != null && contentEditText.getText().length() > 0);
    }

    @Override
    public void onStop() {
        super.onStop();

        composerKeyboard.hidePanel();
    }

    @Override
    public boolean onBackPressed() {
        // Returning true stops the default back handling; the screen closes only through the
        // dialog's positive button.
        showDiscardDialog();

        return true;
    };

    // UI helpers

    private boolean isExistingMemo(){
        // A memo with no id counts as new, including those loadMemo builds from a message or from
        // nothing.
        return memo.getId() != null;
    }

    private boolean isMemberEditable(){
        return memo.getOwnershipState() != null &&
                memo.getOwnershipState() == COwnershipState.MEMBER_EDITABLE;
    }

    /**
     * For an existing memo this only changes the display and leaves memo untouched. For a new memo
     * it also writes the chosen state into memo, which createMemo sends.
     */
    private void updateOwnershipUi(boolean memberEditable){
        if (isExistingMemo()) {
            if (memberEditable) {
                ownershipIcon.setVisibility(View.GONE);
                ownershipText.setText(R.string.moment_ownershipstate_shared);
                ownershipText.setTextColor(getResources().getColor(R.color.cobalt));
            } else {
                // An existing memo that is not member-editable hides the whole ownership row.
                ownershipContainer.setVisibility(View.GONE);
            }
        } else {
            if (memberEditable){
                memo.setOwnershipState(COwnershipState.MEMBER_EDITABLE);
                ownershipText.setText(R.string.moment_ownershipstate_share);
                ownershipIcon.setImageResource(R.drawable.op_share);
            } else {
                memo.setOwnershipState(COwnershipState.OWNER_EDITABLE);
                ownershipText.setText(getString(R.string.moment_ownershipstate_private));
                ownershipIcon.setImageResource(R.drawable.op_private);
            }
        }
    }

    private void showDiscardDialog(){
        CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
        builder.setTitle(R.string.core_confirm_discard);
        builder.setMessage(R.string.core_confirm_discard_content);
        builder.setPositiveButton(R.string.core_confirm_discard_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming closes the screen without saving; the cancel button has no listener
                // and only dismisses.
                finish();
            }
        });
        builder.setNegativeButton(R.string.core_cancel, null);
        builder.show();
    }

    // Date Picker
    private boolean dateChanged;
    private void showDatePicker() {
        try {
            int year = time.year;
            int month = time.month;
            int day = time.monthDay;

            // Only the date fields change here; hour and minute are kept until the time picker
            // sets them. The time picker opens right after a date is chosen.
            DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
                    time.year = year;
                    time.month = month;
                    time.monthDay = day;

                    String dateTitle = CalendarUtils.formatDateTime(context, time.toMillis(true));
                    getSupportActionBar().a(dateTitle);

                    showTimePicker();

                    dateChanged = true;
                }
            };

            // On teardown the button stays selected only if a date was set, so cancelling the date
            // picker deselects it.
            DatePickerDialog dialog = new DatePickerDialog() {
                @Override
                public void onDestroy() {
                    super.onDestroy();
                    changeDateButton.setSelected(dateChanged);
                }
            };
            dialog.initialize(onDateSetListener, year, month, day, true);

            dialog.setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());
            dialog.setYearRange(1903, 2036);

            dialog.show(getCompatFragmentManager(), "datePickerDialogFragment");

            // The button is marked selected while the picker is open, and the flag is reset for
            // this session.
            changeDateButton.setSelected(true);
            dateChanged = false;
        } catch (Exception e) {
            logger.b(e.getMessage(), e);
        }
    }

    private void showTimePicker() {
        try {
            int hour = time.hour;
            int min = time.minute;

            TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
                    time.hour = hourOfDay;
                    time.minute = minute;

                    String dateTitle = CalendarUtils.formatDateTime(context, time.toMillis(true));
                    getSupportActionBar().a(dateTitle);

                    // Setting a time deselects the date button, and closing the time dialog does
                    // too, whether or not a time was picked.
                    changeDateButton.setSelected(false);
                }
            };

            TimePickerDialog dialog = new TimePickerDialog() {
                @Override
                public void onDestroy() {
                    super.onDestroy();
                    changeDateButton.setSelected(false);
                }
            };
            // The dialog opens with the memo's current hour and minute, and uses 24-hour mode when
            // the system's format setting asks for it.
            dialog.initialize(onTimeSetListener, hour, min, DateFormat.is24HourFormat(context), true);

            dialog.show(getCompatFragmentManager(), "timePickerDialogFragment");
        } catch (Exception e) {
            logger.b(e.getMessage(), e);
        }
    }

    @Override
    public void onResumed() {
        super.onResumed();

        // The ownership tooltip is offered only while composing a new memo.
        if (!isExistingMemo()){
            showTooltip();
        }

        composerKeyboard.onResume();
    }

    @Override
    public void onPaused() {
        super.onPaused();

        composerKeyboard.onPause();
    }

    @Override
    public void onLayoutChanged(int width, int height) {
        super.onLayoutChanged(width, height);

        composerKeyboard.onLayoutChanged(width, height);
    }

    private void showTooltip() {
        // Shown once per device: the stored flag is set after the first display, and the DEBUG
        // flag shows it regardless.
        if (!DeviceStates.MEMO_TOOLTIP_SHOWN.get(stateCtx).booleanValue() || CoupleStatePreference.DEBUG) {
            ToolTip toolTip = new ToolTip()
                    .withText(R.string.moment_alert_after_post)
                    .withColor(1002);

            // Anchored to the ownership icon, which is the share-or-private toggle.
            tooltipLayout.showToolTipForView(toolTip, ownershipIcon);

            DeviceStates.MEMO_TOOLTIP_SHOWN.set(stateCtx, true);
        }
    }

    private void saveMemo(){
        String content = contentEditText.getText().toString();
        // The stored date is taken from time with toMillis(true), as the titles are.
        String date = DateUtils.formatDateTimeWithZone(time.toMillis(true));

        // An update sends only id, content and date, so an existing memo's ownership is left as
        // is; a create also sends the ownership state picked on this screen.
        if (isExistingMemo()){
            // Both requests go through APIRetryFunction and a DialogSubscriber, and are registered
            // with addSubscription.
            addSubscription(AppObservable.a(this, momentController.updateMemo(
                    memo.getId(),
                    content,
                    date)
                .c(new APIRetryFunction())
            )
            .b(new DialogSubscriber<CMemo>(new APISubscriber<CMemo>(getActivity()) {
                @Override
                public void a(CMemo updatedMemo) {
                    super.a(updatedMemo);

                    // This body sets RESULT_OK, hides the keyboard, shows the toast if
                    // alertAfterPost is true, and closes the screen.
                    setResult(Activity.RESULT_OK);
                    KeyboardUtil.hideKeyboard(context, contentEditText);

                    if (alertAfterPost) {
                        Toast.makeText(getActivity(), R.string.moment_alert_after_post_desc, Toast.LENGTH_SHORT).show();
                    }

                    finish();
                }
            }, getActivity())));
        } else {
            // A new memo is created from the text, the date taken from time, and the ownership
            // state that updateOwnershipUi stored in memo.
            addSubscription(AppObservable.a(this, momentController.createMemo(
                    content,
                    date,
                    memo.getOwnershipState())
                .c(new APIRetryFunction()))
            .b(new DialogSubscriber<CCollection<CMemo>>(new APISubscriber<CCollection<CMemo>>(getActivity()) {
                @Override
                public void a(CCollection<CMemo> cMemoCCollection) {
                    super.a(cMemoCCollection);
                    // Same steps as after an update, but this body receives a collection of memos.
                    setResult(Activity.RESULT_OK);
                    KeyboardUtil.hideKeyboard(context, contentEditText);

                    if (alertAfterPost) {
                        Toast.makeText(getActivity(), R.string.moment_alert_after_post_desc, Toast.LENGTH_SHORT).show();
                    }

                    finish();
                }
            }, getActivity())));
        }
    }

    /**
     * Extends the graph that onCreate plus-es it onto. The provider's three arguments are not
     * provided here, so they must come from that graph.
     */
    @dagger.Module(
            addsTo = BetweenAPIModule.class,
            injects = MemoEditFragment.class,
            library = true
    )
    public static class MemoEditModule {
        @Provides
        public MomentController provideMomentController(RestAdapter restAdapter, StateCtx ctx, ResolverWrapper resolver) {
            return new MomentController(restAdapter, ctx, resolver);
        }
    }
}
