/*
 * Shows a settings screen from which the user asks the server for a message backup. The button
 * follows the backup request kept in UserStates.BACKUP_REQUEST: updateBackupState disables it and
 * shows the expiry while that request is unexpired, and enables it otherwise. A click first checks
 * that the email is confirmed, using the stored account and then the server's copy, before
 * requestBackup posts the request. Each path that obtains a request stores it and then calls
 * updateBackupState. The fragment is also handed to a ThreadSchedulerManager as its task callback,
 * and a completed task refreshes the button.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kr.co.talvatix.android.concurrent.ThreadScheduler;
import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.ErrorCodes;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.more.ProfileEmailConfirmActivity;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.utils.CDataUtils;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.libs.ui.module.ThreadSchedulerManager;
import kr.co.talvatix.between.api.model.account.CAccount;
import kr.co.talvatix.between.api.model.backup.CBackupRequest;
import kr.co.talvatix.between.api.model.backup.CBackupRequestType;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

public class SettingMessageBackupFragment extends AbstractCoupleFragment implements ThreadScheduler.TaskCallback {

    private MessageBackupController messageBackupController;

    private TextView infoTextView;
    private Button   backupButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903199);
        // The fragment implements ThreadScheduler.TaskCallback and is passed to this module; its
        // onTaskCompleted refreshes the button.
        modules.add((new ThreadSchedulerManager(this)));

        // Built here in onCreate, so it exists before any click handler set up in
        // onActivityCreated can run.
        messageBackupController = new MessageBackupController(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setSupportActionBar(((Toolbar) findViewById(R.id.common_backup_toolbar)));
        // The title can only be set after setSupportActionBar installs the toolbar, because
        // getSupportActionBar returns the bar installed there.
        getSupportActionBar().setTitle(2131230920);
        ((ThemeToolbarContent) findViewById(R.id.theme_toolbar_content_view)).getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUpPressed();
            }
        });

        infoTextView = (TextView) findViewById(R.id.info_message_backup);
        infoTextView.setText(Html.fromHtml(getResourceString(2131230936)));
        infoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        infoTextView.setLinkTextColor(getResourceColor(android.R.color.black));

        backupButton = (Button) findViewById(R.id.backup_now_btn);
        // With no stored request the button keeps its layout state; with one, updateBackupState
        // decides whether it is enabled or shows an expiry.
        if ( UserStates.BACKUP_REQUEST.get(stateCtx) != null ) {
            updateBackupState();
        }

        backupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The locally stored account's flag is checked first, so a confirmed user triggers
                // no account fetch.
                if ( AccountStates.ACCOUNT.get(stateCtx).getEmailConfirmed() ) {

                    CBackupRequest oldRequest = UserStates.BACKUP_REQUEST.get(stateCtx);
                    // A request goes out only if none is stored or the stored one has expired.
                    // With expiry 1000 and now 1001 the difference is 1 > 0 and it is sent; at now
                    // 1000 the difference is 0 and the click does nothing, which matches
                    // updateBackupState keeping the button disabled up to and including the expiry
                    // instant.
                    if ( oldRequest == null || ( oldRequest != null && System.currentTimeMillis() - oldRequest.getExpiry() > 0 ) ) {
                        requestBackup();
                    }

                } else {

                    // The stored account says unconfirmed, so the account is fetched by id. If the
                    // server now reports it confirmed, the backup is requested; otherwise a dialog
                    // offers the email confirmation screen.
                    CAPIControllerFuture<CAccount> future = messageBackupController.getAccount(AccountStates.ACCOUNT.get(stateCtx).getId());
                    future.addDialogCallback(CAPIResponseCallbacks.dialog(context));
                    future.addCallback(CAPIResponseCallbacks.onSuccess(new APIResponseCallback<CAccount>() {
                        @Override
                        public void onResponse(APIResponse<CAccount> response) {
                            if ( response.getResult().getEmailConfirmed() ) {
                                requestBackup();
                            } else {

                                CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
                                builder.setTitle(2131230933);
                                builder.setMessage(2131230932);
                                builder.setPositiveButton(2131231020, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        openEmailConfirmActivity();
                                    }
                                });

                                builder.show();
                            }
                        }
                    }));
                    future.addCallback(CAPIResponseCallbacks.onFailure(new APIResponseCallback<CAccount>() {
                        @Override
                        public void onResponse(APIResponse<CAccount> response) {
                            ErrorCode errorCode = ErrorCodes.fromResponse(response);
                            ErrorCodes.createMessage(context, errorCode, 0).show();
                        }
                    }));
                }
            }
        });
    }

    /**
     * As the TaskCallback completion hook, re-reads the stored request and refreshes the button.
     */
    @Override
    public void onTaskCompleted() {
        updateBackupState();
    }

    @Override
    public void onTaskCancelled() {

    }

    /**
     * Reads the request from UserStates on each call instead of keeping a field, so the button
     * reflects whatever was last stored.
     */
    private void updateBackupState() {
        CBackupRequest request = UserStates.BACKUP_REQUEST.get(stateCtx);

        // Unexpired means now <= expiry. With expiry 5000 and now 4000, 4000 - 5000 = -1000 <= 0,
        // so the button is disabled and labelled with the formatted expiry. At now 6000 the result
        // is 1000 and the else branch re-enables it.
        if ( request != null && System.currentTimeMillis() - request.getExpiry() <= 0 ) {
            disableBackupButton();

            CharSequence time = CDataUtils.formatDate(request.getExpiry());

            backupButton.setText(String.format(getResources().getString(2131230930), time));
        } else {
            // Resets the enabled state, background and label, undoing what disableBackupButton and
            // the expiry text set on an earlier call.
            backupButton.setEnabled(true);
            backupButton.setBackgroundResource(2130837563);
            backupButton.setText(2131230929);
        }
    }

    private void disableBackupButton() {
        backupButton.setEnabled(false);
        backupButton.setBackgroundResource(2131427378);
    }

    private void openEmailConfirmActivity() {
        startActivityForResult(new Intent(getActivity(), ProfileEmailConfirmActivity.class), 1);
    }

    private void showBackupEmailDialog() {
        CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
        // The account's email is formatted into the message; the positive button has no listener
        // attached.
        String email = AccountStates.ACCOUNT.get(stateCtx).getEmail();
        builder.setTitle(2131230935);
        builder.setMessage(String.format(getResources().getString(2131230934), email));
        builder.setPositiveButton(2131231020, null);

        builder.show();
    }

    /**
     * Posts a new MESSAGE_BACKUP request. Success, a request already on the server, a not-allowed
     * answer and any other error each take their own branch below.
     */
    private void requestBackup() {
        CBackupRequest backup = new CBackupRequest();
        backup.setType(CBackupRequestType.MESSAGE_BACKUP);

        CAPIControllerFuture<CBackupRequest> future = messageBackupController.createBackupRequest(backup);

        // This dialog callback answers false for success and true for failure; the other calls in
        // this class use CAPIResponseCallbacks.dialog(context) without one.
        future.addDialogCallback(CAPIResponseCallbacks.dialog(context, new CAPIResponseCallbacks.APIResponseDialogCallback() {
            @Override
            public boolean handleSuccess(APIResponse apiResponse) {
                return false;
            }

            @Override
            public boolean handleFailure(APIResponse apiResponse) {
                return true;
            }
        }));
        future.addCallback(CAPIResponseCallbacks.onSuccess(new APIResponseCallback<CBackupRequest>() {
            @Override
            public void onResponse(APIResponse<CBackupRequest> response) {
                showBackupEmailDialog();
                // The result is saved before updateBackupState because that method reads the
                // request back from UserStates rather than taking it as a parameter.
                UserStates.BACKUP_REQUEST.set(stateCtx, response.getResult());
                updateBackupState();
            }
        }));
        future.addCallback(CAPIResponseCallbacks.onFailure(new APIResponseCallback<CBackupRequest>() {
            @Override
            public void onResponse(APIResponse<CBackupRequest> response) {

                ErrorCode errorCode = ErrorCodes.fromResponse(response);
                // The server already holds a backup request. The request list is fetched and its
                // first element is adopted as the current one, so the button shows that request's
                // expiry.
                if ( errorCode == ErrorCode.ELEMENT_ALREADY_EXISTS ) {
                    CAPIControllerFuture<CBaseCollection<CBackupRequest>> _future = messageBackupController.getBackupRequests();
                    _future.addDialogCallback(CAPIResponseCallbacks.dialog(context));
                    _future.addCallback(CAPIResponseCallbacks.onSuccess(new APIResponseCallback<CBaseCollection<CBackupRequest>>() {
                        @Override
                        public void onResponse(APIResponse<CBaseCollection<CBackupRequest>> response) {
                            CBackupRequest request = response.getResult().getData().get(0);
                            UserStates.BACKUP_REQUEST.set(stateCtx, request);
                            updateBackupState();
                        }
                    }));

                } else if ( errorCode == ErrorCode.NOT_ALLOWED ) {

                    // The server refused the backup, so the same email confirmation dialog as on
                    // the unconfirmed-account path is shown.
                    CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
                    builder.setTitle(2131230933);
                    builder.setMessage(2131230932);
                    builder.setPositiveButton(2131231020, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openEmailConfirmActivity();
                        }
                    });

                    builder.show();

                }else {
                    ErrorCodes.createMessage(context, errorCode, 0).show();
                }
            }
        }));
    }
}
