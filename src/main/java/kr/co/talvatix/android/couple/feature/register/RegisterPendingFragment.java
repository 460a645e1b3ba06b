/*
 * Shows the account's pending partner request (sender and recipient phone numbers and the expiry
 * date) and offers cancel, refresh, help and share-invite actions. refresh() reloads states
 * through RegisterRelationController, and when it completes it sends the user back through
 * RegisterIntroActivity.updateState unless the account still has no relationship and no user.
 * Changes to REL and ACC objects come back through onRefresh, which redraws the pending info only
 * while the app state is STATE_REQUEST_PENDING. When updatePendingInfo finds the request expired,
 * it cancels the request once; expiryCheckState keeps it from doing so again. The fragment
 * registers on the event bus in onCreate and unregisters in onDestroy, and AnimationEvents turn
 * the four controls on or off.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import java.util.concurrent.atomic.AtomicInteger;

import kr.co.talvatix.android.concurrent.ThreadScheduler;
import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.CAPIResponseUtil;
import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.ErrorCodes;
import kr.co.talvatix.android.couple.core.ApplicationMarketType;
import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.AnimationEvent;
import kr.co.talvatix.android.couple.feature.OnRefreshCallback;
import kr.co.talvatix.android.couple.feature.common.CommonWebActivity;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.AppStoreUtils;
import kr.co.talvatix.android.couple.utils.CDataUtils;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.module.ThreadSchedulerManager;
import kr.co.talvatix.between.api.model.CObjectType;
import kr.co.talvatix.android.couple.between.api.model.account.CPendingRequest;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.concurrent.CompleteCallback;

public class RegisterPendingFragment extends RegisterViewAttachFragment implements ThreadScheduler.TaskCallback, OnRefreshCallback {

    private RegisterRelationController relationController;
    private RegisterCardLayout cardLayout;
    private ImageView cancelView;
    private ImageView refreshView;
    private TextView helpView;
    private TextView fromPhoneText;
    private TextView toPhoneText;
    private Button shareButton;
    private TextView expiryText;

    /**
     * Starts at 0 and is set to 1 once an automatic cancel of an expired request has been sent.
     * Nothing here resets it, so later calls to updatePendingInfo cannot send a second cancel.
     */
    private AtomicInteger expiryCheckState = new AtomicInteger(0);

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        relationController = new RegisterRelationController(context);
        // stateCtx must be set here, before any AccountStates or UserStates lookup in this
        // fragment reads it.
        stateCtx = Injector.getGraph().get(StateCtx.class);
        moduleManager.addModule(new ThreadSchedulerManager(this));

        setContentLayout(R.layout.view_register_pending);

        // Both relationship and account changes go to onRefresh below.
        registerRefreshCallback(CObjectType.REL, this);
        registerRefreshCallback(CObjectType.ACC, this);

        // Needed for onEventMainThread to receive AnimationEvents; it is paired with the
        // unregister in onDestroy.
        CoupleEventBus.getInstance().register(this);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        cardLayout = (RegisterCardLayout) findView(R.id.card);
        cancelView = (ImageView) findView(R.id.cancelbutton);
        refreshView = (ImageView) findView(R.id.refreshbutton);
        helpView = (TextView) findView(R.id.helpbutton);
        fromPhoneText = (TextView) findView(R.id.from_phone);
        toPhoneText = (TextView) findView(R.id.to_phone);
        shareButton = (Button) findView(R.id.sharebtn);
        expiryText = (TextView) findView(R.id.expiry);

        // Runs after the card lookup just above, because it needs the card view.
        cardLayout.updateCardGravity();

        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                cancelPendingRequest();
            }
        });

        refreshView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                refresh(true);
            }
        });

        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommonWebActivity.class);
                intent.putExtra("extra_web_title", getString(R.string.app_name));
                intent.putExtra("extra_web_url", "https://support.example");
                intent.putExtra("extra_log_tag", "REGISTER_HELP");
                startActivity(intent);

            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareInvite();
            }
        });

        // Called only after every view field is assigned, because it writes the phone and expiry
        // texts. It may also send the cancel for an expired request on first display.
        updatePendingInfo();

        if (attachListener != null) {
            attachListener.onViewAttached(getView());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads states from the server, so the screen catches up after the user
        // returns from sharing or help.
        refresh(false);
    }

    /**
     * All four controls change together: they are enabled when the event reports animating and
     * disabled otherwise.
     */
    public void onEventMainThread(final AnimationEvent event) {

        if (event.getAnimating()) {
            cancelView.setEnabled(true);
            refreshView.setEnabled(true);
            helpView.setEnabled(true);
            shareButton.setEnabled(true);
        } else {
            cancelView.setEnabled(false);
            refreshView.setEnabled(false);
            helpView.setEnabled(false);
            shareButton.setEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoupleEventBus.getInstance().unregister(this);
    }

    public void refresh(boolean isManual) {

        // The states are loaded from the server, and the callbacks then check the local account states.
        CAPIControllerFuture future = relationController.loadStates();
        // Re-enabled in onComplete below, so the button cannot start a second load while one is
        // running.
        refreshView.setEnabled(false);
        future.addCallback(CAPIResponseCallbacks.defaultCallback(context));
        future.addCallback(CCallbacks.defaultCallback(context));
        future.addCallback(new CompleteCallback<CControllerResult>() {

            @Override
            public void onComplete(CControllerResult value) {

                refreshView.setEnabled(true);

                // The screen stays only when an account exists, it is not in a relationship and no
                // user exists. Example: hasAccount=true and isInRelationship=true make the inner
                // expression false, so needRestart=true and the intro flow takes over.
                boolean needRestart = !(AccountStates.hasAccount(stateCtx)
                        && !AccountStates.isInRelationship(stateCtx)
                        && !UserStates.hasUser(stateCtx));

                if (needRestart) {
                    RegisterIntroActivity.updateState(getActivity(), false);
                }
            }
        });
        future.addResultCallback(CAPIResponseCallbacks.wrapFailure(new APIResponseCallback() {

            @Override
            public void onResponse(APIResponse response) {

                ErrorCode errorCode = ErrorCodes.fromResponse(response);
                // NOT_ALLOWED failures are not shown; every other error code gets a toast.
                if (errorCode != ErrorCode.NOT_ALLOWED) {
                    ErrorCodes.makeToast(context, errorCode, 0).show();
                }
            }
        }));
    }

    public boolean cancelPendingRequest() {
        // Uses the current account id from stateCtx. A successful response hands control back to
        // the intro flow; the return value is always true.
        final CAPIControllerFuture future = relationController.cancelPendingRequest(AccountStates.ACCOUNT.get(stateCtx).getId());

        future.addCallback(CAPIResponseCallbacks.wrap(context, new APIResponseCallback() {
            @Override
            public void onResponse(APIResponse response) {
                RegisterIntroActivity.updateState(getActivity(), false);
            }
        }));

        future.addCallback(CCallbacks.defaultCallback(context));
        return true;

    }

    public boolean shareInvite() {

        ApplicationMarketType currMarketType = AppStoreUtils.getMarketType();

        String shareSubject = getResourceString(R.string.btn_share_invitation);
        String shareDialogTitle = getResourceString(R.string.dlg_invite_share_title);
        // The invite text embeds the store URL of the market type the app reports, and the user
        // picks the target app from a chooser titled with the share dialog title.
        String shareMessage = getString(R.string.box_invite_content, currMarketType.getUrl());

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage);

        startActivity(Intent.createChooser(intent, shareDialogTitle));
        return true;
    }

    @Override
    public void onRefresh(boolean manual) {
        // app state가 request_pending인 상태에만 갱신해준다.
        if (CoupleApplication.getAppState().getState() == CoupleAppState.AppState.STATE_REQUEST_PENDING) {
            updatePendingInfo();
        }
    }

    public void onRefreshComplete() {
    }

    private void updatePendingInfo() {

        // If the account has no pending request, nothing is updated and the texts keep their
        // previous values.
        CPendingRequest pendingRequest = AccountStates.ACCOUNT.get(stateCtx).getPendingRequest();

        if (pendingRequest != null) {

            setFormattedPhone(fromPhoneText, pendingRequest.getFrom().toString());
            setFormattedPhone(toPhoneText, pendingRequest.getTo().toString());

            // Expiry is compared in epoch milliseconds. Example: an expiry 1000 ms in the past
            // gives 1000 > 0, so the request is cancelled and the expiry text is not set. An
            // expiry equal to the current time counts as not expired and its date is shown.
            if (System.currentTimeMillis() - pendingRequest.getExpiry() > 0
                    && expiryCheckState.get() != 1) {

                CAPIControllerFuture future = relationController.cancelPendingRequest(AccountStates.ACCOUNT.get(stateCtx).getId());

                future.addCallback(CAPIResponseCallbacks.defaultCallback(context));
                future.addCallback(new CompleteCallback<CControllerResult>() {

                    @Override
                    public void onComplete(CControllerResult value) {

                        // The local pending request is cleared only when the cancel succeeded, but
                        // the intro flow is updated either way.
                        if (!CAPIResponseUtil.isFailure(value)) {
                            AccountStates.ACCOUNT.get(stateCtx).setPendingRequest(null);
                        }
                        RegisterIntroActivity.updateState(getActivity(), false);
                    }
                });
                // Set right after the request is sent, not in the callback, so a refresh that
                // arrives before the response cannot send a second cancel.
                expiryCheckState.set(1);

            } else {

                expiryText.setText(CDataUtils.formatDate(pendingRequest.getExpiry()));
            }
        }
    }

    private void setFormattedPhone(TextView textView, String phoneNumber) {
        PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
        try {
            // The empty region means libphonenumber can only parse numbers written in
            // international "+" form. Anything else throws, and the catch shows the raw string. A
            // parsed number is shown in its own country's national style.
            PhoneNumber parsedNumber = phoneUtil.parse(phoneNumber, "");
            String formattedNumber = phoneUtil.format(parsedNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
            textView.setText(formattedNumber);
        } catch (Exception e) {
            textView.setText(phoneNumber);
        }
    }
}
