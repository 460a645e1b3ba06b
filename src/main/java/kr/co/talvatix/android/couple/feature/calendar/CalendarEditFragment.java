/*
 * A fragment for creating, editing or deleting either a calendar event or an anniversary.
 * CalendarEditHelper owns the form: it reads the starting intent, tells whether an existing id is
 * being edited, reports unsaved changes and builds the CEvent that is sent. The helper's mode
 * picks between CalendarController (0, normal event) and AnniversaryController (1, anniversary).
 * Each request returns a CAPIControllerFuture that callbacks are attached to, and on success the
 * fragment sets an OK result intent and finishes. The save menu item is enabled only while the
 * title field is non-empty, and this is re-evaluated on every text change.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.controller.ErrorCodes;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.between.api.model.calendar.CEvent;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

public class CalendarEditFragment extends AbstractCoupleFragment {
    private CalendarController calendarController;
    private AnniversaryController anniversaryController;
    /**
     * Created in onActivityCreated, so tryClose, saveEvent and deleteEvent depend on that having
     * run.
     */
    private CalendarEditHelper editHelper;

    private Button deleteButton;
    private CalendarEditEditTextGroup editTextGroup;

    /**
     * Read from the fragment arguments; when true, adding a new normal event shows a saved toast
     * on success, while edits and anniversaries ignore it.
     */
    private boolean showResultToast;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both controllers are created up front because the mode is known only after the helper
        // reads the intent.
        calendarController = new CalendarController(context);
        anniversaryController = new AnniversaryController(context);

        setContentView(R.layout.fragment_calendar_edit);

        // Needed for onCreateOptionsMenu to be called, which is where the save item is wired.
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(toolbar);

        ThemeToolbarContent toolbarContent = (ThemeToolbarContent) findViewById(R.id.toolbar_content);
        // The toolbar up button goes through the same unsaved-changes check as the back key.
        toolbarContent.getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tryClose();
            }
        });

        Bundle args = getArguments();
        // The fragment must be created with arguments; a missing key gives false.
        showResultToast = args.getBoolean("kr.co.talvatix.android.couple.calendar.CalendarIntents.SHOW_RESULT_TOAST", false);

        // The helper binds to contentView, so setContentView in onCreate must have run first; it
        // reads the host activity's intent, not the fragment arguments.
        editHelper = new CalendarEditHelper(getActivity(), contentView);
        editHelper.handleIntent(getActivity().getIntent());
        // An existing id means an edit and no id means a new item; here that changes only the
        // title.
        if (editHelper.hasEventId()) {
            getTitleBar().setTitle(R.string.calendar_edit_title);
        } else {
            getTitleBar().setTitle(R.string.calendar_edit_new_title);
        }

        deleteButton = (Button) findViewById(R.id.delete_event);
        // Deletion asks for confirmation first; only the positive button calls deleteEvent, and
        // the negative one just closes the dialog.
        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
                builder.setTitle(R.string.calendar_edit_discard_title);
                builder.setMessage(R.string.calendar_edit_discard_message);
                builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteEvent();
                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton(R.string.common_cancel, null);
                builder.show();
            }
        });

        editTextGroup = (CalendarEditEditTextGroup) findViewById(R.id.calendar_edit_title_group);
        // Each change to the title text rebuilds the menu, so the save item's enabled state tracks
        // whether the title is empty.
        editTextGroup.getEditText().addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                invalidateMenu();
            }
        });
        // Called once after editTextGroup is assigned, because a menu built earlier saw the field
        // as null and disabled save.
        invalidateMenu();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_calendar_edit, menu);

        MenuItem saveButton = menu.findItem(R.id.calendar_edit_save);
        // Save is enabled only for a non-empty title: length 0 disables it and length 1 enables
        // it. The null check covers a menu built before onActivityCreated set the field.
        saveButton.setEnabled(editTextGroup != null && editTextGroup.getEditText().getText().length() > 0);
        // The item shows an action view, so that view's enabled state is synced separately, and
        // clicks go to the listener set below rather than to onOptionsItemSelected.
        MenuItemCompat.getActionView(saveButton).setEnabled(saveButton.isEnabled());
        menu.findItem(R.id.action_media_select).setVisible(false); // the photo picker's Done, in the same menu

        MenuItemCompat.getActionView(saveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEvent();
            }
        });

    }

    @Override
    public boolean onBackPressed() {
        tryClose();
        return true;
    }

    private void tryClose() {
        // Finishes at once when nothing changed; otherwise asks before throwing the edits away.
        if (editHelper.hasChanges()) {
            showDiscardDialog();
        } else {
            finish();
        }
    }

    /**
     * Only the confirm button finishes; cancel leaves the form open with its edits.
     */
    private void showDiscardDialog() {
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setTitle(R.string.common_discard_changes_title);
            builder.setMessage(R.string.common_discard_changes_message);
            builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.setNegativeButton(R.string.common_cancel, null);
            builder.show();
    }

    /**
     * Shown by the save failure path for MAXIMUM_EXCEEDED; OK only dismisses it.
     */
    private void showMaxExceededDialog() {
        CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
        builder.setTitle(R.string.common_notice);
        builder.setMessage(R.string.calendar_edit_delete_recurring_message);
        builder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void saveEvent() {
        // Built before the switch and captured by the success callback, which returns this same
        // object in the result intent.
        final CEvent event = editHelper.buildEvent();
        CAPIControllerFuture future = null;

        // Mode 0 sends the whole event to the calendar controller, and mode 1 sends only
        // event.getAnniversary() to the anniversary controller; each branch chooses edit or add by
        // whether the helper has an id.
        switch (editHelper.getMode()) {
            case 0:
                // normal event
                if (editHelper.hasEventId()) {
                    future = calendarController.editEvent(event);
                } else {
                    future = calendarController.addEvent(event);
                    // Only adding a new normal event gets this extra toast callback.
                    if (showResultToast) {
                        future.addCallback(CAPIResponseCallbacks.onSuccess(new APIResponseCallback() {
                            @Override
                            public void onResponse(APIResponse newResponse) {
                                Toast.makeText(context, R.string.calendar_edit_saved_toast, Toast.LENGTH_SHORT).show();
                            }
                        }));
                    }
                }
                break;
            case 1:
                // anniversary
                if (editHelper.hasEventId()) {
                    future = anniversaryController.editAnniversary(event.getAnniversary());
                } else {
                    future = anniversaryController.addAnniversary(event.getAnniversary());
                }
                break;
            default:
                break;
        }
        // The default callback is attached for both modes, and the success and failure callbacks
        // below then split the outcome.
        future.addCallback(CAPIResponseCallbacks.defaultCallback(context));
        future.addCallback(CAPIResponseCallbacks.onSuccess(new APIResponseCallback() {
            @Override
            public void onResponse(APIResponse newResponse) {
                Intent editEventIntent = new Intent();
                // RESULT_DELETED false together with RESULT_EDIT_EVENT lets the caller tell a save
                // from a delete; ParcelableWrappers wraps the event so it can be put into the
                // intent.
                editEventIntent.putExtra("kr.co.talvatix.android.couple.feature.calendar.CalendarEditFragment.RESULT_DELETED", false);
                editEventIntent.putExtra("kr.co.talvatix.android.couple.feature.calendar.CalendarEditFragment.RESULT_EDIT_EVENT",
                        ParcelableWrappers.wrap(event));
                setResult(Activity.RESULT_OK, editEventIntent);
                finish();
            }
        }));
        future.addCallback(CAPIResponseCallbacks.onFailure(new APIResponseCallback<Object>() {
            @Override
            public void onResponse(APIResponse<Object> newResponse) {
                // The error code is mapped from the response; only MAXIMUM_EXCEEDED gets a dialog,
                // and every other code gets a short toast.
                ErrorCode errorCode = ErrorCodes.fromResponse(newResponse);
                if (errorCode == ErrorCode.MAXIMUM_EXCEEDED) {
                    showMaxExceededDialog();
                } else {
                    ErrorCodes.makeToast(context, errorCode, Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }

    private void deleteEvent() {
        // The whole event is built even for a deletion, although mode 0 uses only its id and mode
        // 1 only its anniversary.
        final CEvent event = editHelper.buildEvent();
        CAPIControllerFuture future = null;
        switch (editHelper.getMode()) {
            case 0:
                future = calendarController.removeEvent(event.getId());
                break;
            case 1:
                future = anniversaryController.removeAnniversary(event.getAnniversary());
                break;
            default:
                break;
        }
        // Both the CCallbacks and CAPIResponseCallbacks default callbacks are attached here,
        // whereas saveEvent attaches only the latter.
        future.addCallback(CCallbacks.defaultCallback(context));
        future.addCallback(CAPIResponseCallbacks.defaultCallback(context));
        future.addCallback(CAPIResponseCallbacks.onSuccess(new APIResponseCallback() {
            @Override
            public void onResponse(APIResponse newResponse) {
                Intent deleteIntent = new Intent();
                // Only RESULT_DELETED true is sent; no event extra goes with a delete.
                deleteIntent.putExtra("kr.co.talvatix.android.couple.feature.calendar.CalendarEditFragment.RESULT_DELETED", true);
                setResult(Activity.RESULT_OK, deleteIntent);
                finish();
            }
        }));
    }

}
