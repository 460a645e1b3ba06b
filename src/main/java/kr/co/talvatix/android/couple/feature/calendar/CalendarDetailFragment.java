/*
 * A screen that shows one calendar event or anniversary in read-only detail and lets the user open
 * the editor for it. The launching intent decides how it gets its data. A ready model plus a start
 * time is shown at once. An anniversary id without an occurrence time is fetched as an
 * anniversary. Otherwise the events of the range around the occurrence are fetched and the
 * matching one is picked out. The fields event and startMillis hold what is on screen. An editor
 * result replaces event, adjusts startMillis and redraws through the shared detail helper. A
 * failed load, or one that finds no match, shows a dialog that closes the activity.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import com.google.common.base.Strings;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.MoveMainTabEvent;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.model.CEventModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.calendar.CEvent;
import kr.co.talvatix.between.api.model.calendar.CEventInterval;
import kr.co.talvatix.between.api.model.calendar.CEventType;
import kr.co.talvatix.between.api.model.moment.CMoment;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.model.calendar.CEventRangeResult;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

public class CalendarDetailFragment extends AbstractCoupleFragment {

    private CalendarDetailHelper detailHelper;
    private CalendarController   calendarController;
    private AnniversaryController anniversaryController;
    private View                 loadingView, contentView;
    /**
     * Start of the occurrence being shown; it is passed to the helper as the date to display and
     * is replaced after a load or an edit.
     */
    private Long                 startMillis = 0L;
    /**
     * Model currently displayed; openEditor passes it to the editor.
     */
    private CEventModel          event;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_calendar_detail);
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.calendar_detail_title);

        final ThemeToolbarContent toolbarContent = (ThemeToolbarContent) findViewById(R.id.toolbar_custom_layer);
        toolbarContent.getUpButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loadingView = findViewById(R.id.loading_layout);
        contentView = findViewById(R.id.content_layout);

        // Must be built after the content layout exists, because the helper's constructor looks up
        // every detail view under rootView.
        detailHelper = new CalendarDetailHelper(getActivity(), rootView);

        calendarController = new CalendarController(context);
        anniversaryController = new AnniversaryController(context);

        final Bundle extras = getActivity().getIntent().getExtras();
        // A full model supplied by the caller lets the screen show at once, without a network
        // request.
        if (extras.containsKey("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_EVENT_MODEL_INSTANCE")) {
            event = (CEventModel) ParcelableWrappers.unwrap(extras.getParcelable("kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_EVENT_MODEL_INSTANCE"));
        }

        // Null when the caller gave no start time, which forces the loading path below even if a
        // model was supplied.
        startMillis = Bundles.getExtra(this, "kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_TODAY_MILLIS", null);

        if (event != null && startMillis != null) {
            setLoading(false);
            detailHelper.showEvent(startMillis, event);
        } else {
            setLoading(true);
            String eventId = Bundles.getExtra(this, "kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_EVENT_ID", null);
            String anniversaryId = Bundles.getExtra(this, "kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_ANNIVERSARY_ID", null);
            Long occurrenceMillis = Bundles.getExtra(this, "kr.co.talvatix.android.couple.calendar.CalendarIntents.EXTRA_OCCURRENCE_MILLIS", null);

            // An anniversary id with no occurrence time is fetched on its own. An anniversary id
            // that comes with a time goes through the event range instead and is matched there by
            // its anniversary id.
            if (occurrenceMillis == null && anniversaryId != null) {
                loadAnniversary(anniversaryId);
            } else {
                loadEvent(eventId, anniversaryId, occurrenceMillis);
            }
        }

    }

    /**
     * Fetches one anniversary and shows it as an event model built from it, with the start time
     * computed from the anniversary by CalendarUtils.
     */
    private void loadAnniversary(final String anniversaryId) {
        CAPIControllerFuture anniversaryFuture = anniversaryController.requestAnniversary(anniversaryId);
        anniversaryFuture.addCallback(CAPIResponseCallbacks.success(new APIResponseCallback<CAnniversary>() {

            @Override
            public void onResponse(APIResponse<CAnniversary> response) {
                CAnniversary result = response.getResult();
                CEventModel model = null;
                // The anniversary is wrapped in a CEvent and copied into the model type that the
                // helper and the editor use.
                model =
                        CModels.makeCopySource(new CEvent(result),
                                CEventModel.class);

                startMillis = CalendarUtils.getAnniversaryMillis(result);
                detailHelper.showEvent(startMillis, model);
                // Stored so a later edit action opens the editor on the loaded model.
                event = model;
                setLoading(false);
            }
        }));
        anniversaryFuture.addCallback(CAPIResponseCallbacks.error(new APIResponseCallback<CMoment>() {

            @Override
            public void onResponse(APIResponse<CMoment> response) {
                // Any error closes the screen, whatever its error code, so the loading view does
                // not stay in place.
                showFinishDialog(CalendarDetailFragment.this);
            }
        }));
    }

    /**
     * Fetches the events of the range that contains the occurrence. It picks the event whose
     * anniversary matches when an anniversary id was given, and otherwise the event with the
     * matching id.
     */
    private void loadEvent(final String eventId, final String anniversaryId,
                           Long occurrenceMillis) {
        // This local shadows the field; the field is set only once an occurrence has been found.
        Long startMillis = CalendarUtils.getRangeStartMillis(occurrenceMillis);
        CAPIControllerFuture calendarFuture = calendarController.requestEvents(startMillis);
        calendarFuture.addCallback(CAPIResponseCallbacks.success(new APIResponseCallback<CEventRangeResult>() {

            @Override
            public void onResponse(APIResponse<CEventRangeResult> response) {
                CEvent targetEvent = null;

                CEventRangeResult result = response.getResult();
                boolean isAniiversary = false;
                // A non-empty anniversary id switches matching to each event's attached
                // anniversary, and eventId is then ignored.
                if (!Strings.isNullOrEmpty(anniversaryId)) {
                    isAniiversary = true;
                }

                // The loop does not stop at the first match, so if several events match, the last
                // one wins.
                for (CEvent masterEvent : result.getEvents()) {
                    if (isAniiversary) {
                        if (masterEvent.getAnniversary() != null
                                && masterEvent.getAnniversary().getId().equals(anniversaryId)) {
                            targetEvent = masterEvent;
                        }
                    } else {
                        if (masterEvent.getId().equals(eventId)) {
                            targetEvent = masterEvent;
                        }
                    }

                }

                if (targetEvent != null) {
                    // Intervals are keyed by event id; the first interval in the list supplies the
                    // shown start and end.
                    List<CEventInterval> eventViews =
                            result.getEventView().get(targetEvent.getId());

                    // With an empty interval list nothing is shown and no dialog appears, so the
                    // loading view stays visible.
                    if (eventViews.size() > 0) {
                        CEventInterval eventView = eventViews.get(0);
                        CEventModel copiedModel =
                                CModels.makeCopySource(targetEvent,
                                        CEventModel.class);
                        copiedModel.setStartShownMillis(eventView.getStartMillis());
                        copiedModel.setEndShownMillis(eventView.getEndMillis());
                        // Qualified so it reaches the field and not the local variable of the same
                        // name.
                        CalendarDetailFragment.this.startMillis = eventView.getStartMillis();
                        detailHelper.showEvent(CalendarDetailFragment.this.startMillis, copiedModel);
                        event = copiedModel;
                        setLoading(false);
                    }
                } else {
                    showFinishDialog(CalendarDetailFragment.this);
                }

            }
        }));
        calendarFuture.addCallback(CAPIResponseCallbacks.error(new APIResponseCallback<CMoment>() {

            @Override
            public void onResponse(APIResponse<CMoment> response) {
                showFinishDialog(CalendarDetailFragment.this);
            }
        }));
    }

    /**
     * Switches between the loading and content views so that exactly one of the two is visible.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            loadingView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        } else {
            loadingView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_calendar_detail, menu);
        // The edit item uses a custom action view, so its click is wired here and does not go
        // through onOptionsItemSelected.
        final View customActionView = MenuItemCompat.getActionView(menu.findItem(R.id.menu_edit_event));
        customActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                openEditor();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data,
                                 final Bundle sender) {
        super.onActivityResult(requestCode, resultCode, data, sender);

        // requestCode is not checked, so any successful result is handled as a return from the
        // editor.
        if (resultCode == Activity.RESULT_OK) {
            boolean deleted =
                    data.getBooleanExtra("kr.co.talvatix.android.couple.feature.calendar.CalendarEditFragment.RESULT_DELETED", false);
            // A deletion closes this screen, since there is nothing left to show.
            if (deleted) {
                finish();
            } else {
                CEvent editedEvent = (CEvent) ParcelableWrappers.unwrap(
                        data.getParcelableExtra("kr.co.talvatix.android.couple.feature.calendar.CalendarEditFragment.RESULT_EDIT_EVENT"));
                CEventModel eventModel;
                try {
                    // The edited event is converted to the display model and its shown dates are
                    // recalculated. If this fails, the error is printed and the previous display
                    // stays.
                    eventModel = CModels.convert(editedEvent, CEventModel.class);
                    eventModel.calculateShownDates();
                    event = eventModel;
                    // refreshEvent moves startMillis into the edited event's range before the
                    // redraw.
                    refreshEvent();
                    detailHelper.showEvent(startMillis, event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Keeps the shown start inside the edited event's configured range. For example, if the event
     * now spans 1000 to 2000 and startMillis was 500, it becomes 1000, while 1500 would stay.
     * Anniversaries always take their computed date instead.
     */
    private void refreshEvent() {
        CEventType eventType = event.getEventType();
        if (startMillis < event.getConfiguredStartMills()
                || startMillis > event.getConfiguredEndMills()) {
            startMillis = event.getConfiguredStartMills();
        }

        if (eventType == CEventType.ANNIVERSARY) {
            startMillis = CalendarUtils.getAnniversaryMillis(event.getAnniversary());
        }

        detailHelper.showEvent(startMillis, event);
    }

    private void openEditor() {
        Intent intent = CalendarIntents.createEditIntent(context, event);
        // Uses request code 1; onActivityResult does not tell codes apart.
        startActivityForResult(intent, 1);
    }

    /**
     * Static and works for any fragment. Confirming the dialog posts a MoveMainTabEvent with
     * argument 2 and finishes the host activity.
     */
    public static void showFinishDialog(final Fragment fragment) {
        final CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(fragment.getActivity());
        builder.setTitle(R.string.calendar_detail_delete_title);
        builder.setMessage(R.string.calendar_detail_delete_message);
        builder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, final int i) {
                // The activity may already be gone when the dialog is confirmed; in that case
                // nothing happens.
                if (fragment.getActivity() != null) {
                    CoupleEventBus.getInstance().post(
                            new MoveMainTabEvent(2));
                    fragment.getActivity().finish();
                }
            }
        });
        builder.show();
    }
}
