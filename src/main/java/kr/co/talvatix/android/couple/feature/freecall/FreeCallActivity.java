/*
 * Drives the call screen from the shared FreeCallService state stream. onCreate starts the service
 * with the needed action, then subscribes showState, which sets the buttons and status text for
 * each state and closes the screen at CALL_END. The buttons reach the service by start intent or
 * by a broadcast bound to this package. The subscription is dropped in onDestroy.
 */
package kr.co.talvatix.android.couple.feature.freecall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity;
import kr.co.talvatix.android.couple.feature.NoPasscode;
import kr.co.talvatix.android.couple.feature.freecall.log.FreeCallTriggerType;
import kr.co.talvatix.android.couple.feature.freecall.service.FreeCallService;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import rx.Subscription;

/**
 * The call screen. It starts FreeCallService to place or answer the call, shows the call's state
 * (answer and reject while it rings, hang-up while it is placed or answered) and ends the call
 * from the hang-up or reject button. It opens over the passcode lock.
 */
@NoPasscode
public class FreeCallActivity extends CoupleActivity {

    /**
     * Intent extra keys: EXTRA_ANSWER is read in onCreate, and the other two are set by
     * createIntentForNoPasscode.
     */
    static final String EXTRA_ANSWER = "answer";
    static final String EXTRA_FROM_CHAT = "from_chat";
    static final String EXTRA_TRIGGER = "trigger";

    @Inject
    StateCtx stateCtx;

    private Subscription stateSubscription;

    /**
     * Opens the screen to answer a ringing call. NEW_TASK lets it start from a non-activity
     * context, and SINGLE_TOP reuses a screen already on top.
     */
    public static Intent createIntentForAnswerCall(Context context) {
        return new Intent(context, FreeCallActivity.class)
                .putExtra(EXTRA_ANSWER, true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /**
     * Opens the current call, or places a new one when none is going on. fromChat and the trigger
     * are kept with the call for its log.
     */
    public static Intent createIntentForNoPasscode(Context context, boolean fromChat, FreeCallTriggerType triggerType) {
        return new Intent(context, FreeCallActivity.class)
                .putExtra(EXTRA_FROM_CHAT, fromChat)
                .putExtra(EXTRA_TRIGGER, triggerType.name())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, so stateCtx is ready for the partner-name lookup below.
        CoupleApplication.get(this).getAppComponent().plus(new FreeCallModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freecall_activity);
        ((TextView) findViewById(R.id.freecall_name_text)).setText(UserStates.PARTNER.get(stateCtx).getDisplayName());
        // Hang-up and reject are broadcasts limited to this app's package, which the service's
        // not-exported receiver accepts.
        findViewById(R.id.freecall_hangup).setOnClickListener(v -> sendBroadcast(endIntent(FreeCallService.ACTION_END_CALL)));
        findViewById(R.id.freecall_callee_reject).setOnClickListener(v -> sendBroadcast(endIntent(FreeCallService.ACTION_REJECT_CALL)));
        findViewById(R.id.freecall_callee_answer).setOnClickListener(v -> startService(FreeCallService.intentAnswer(this)));
        // Hide only closes the screen; the call goes on in the service.
        findViewById(R.id.freecall_hide).setOnClickListener(v -> finish());

        // An answer intent answers the call. Otherwise a call is placed only while the service
        // state is CREATED, so reopening the screen during a call just shows it.
        if (getIntent().getBooleanExtra(EXTRA_ANSWER, false)) {
            startService(FreeCallService.intentAnswer(this));
        } else if (FreeCallService.state().getValue() == FreeCallService.State.CREATED) {
            startService(FreeCallService.intentCall(this));
        }
        // The state subject replays its current value on subscribe, so the views are set right
        // away.
        stateSubscription = FreeCallService.state().subscribe(this::showState);
    }

    private Intent endIntent(String action) {
        return new Intent(action).setPackage(getPackageName());
    }

    /**
     * Reads the partner's name again for each state, so the text uses the name current at that
     * moment.
     */
    private void showState(FreeCallService.State state) {
        String partnerName = UserStates.PARTNER.get(stateCtx).getDisplayName();
        TextView status = (TextView) findViewById(R.id.freecall_status_text);
        // a ringing call gets answer and reject; a call placed or answered gets hang-up
        boolean ringing = state == FreeCallService.State.CALL_STARTED;
        findViewById(R.id.freecall_callee_answer).setVisibility(ringing ? View.VISIBLE : View.GONE);
        findViewById(R.id.freecall_callee_reject).setVisibility(ringing ? View.VISIBLE : View.GONE);
        findViewById(R.id.freecall_hangup).setVisibility(ringing ? View.GONE : View.VISIBLE);
        switch (state) {
            case CALLING:
                status.setText(getString(R.string.freecall_noti_calling, partnerName));
                break;
            case CALL_STARTED:
                status.setText(getString(R.string.freecall_noti_received_call, partnerName));
                break;
            // Closing here means the screen does not stay open after either phone ends the call.
            case CALL_END:
                status.setText(getString(R.string.freecall_noti_call_ended, partnerName));
                finish();
                break;
            // CREATED leaves the status text as it was.
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The subject is static and outlives the screen; left subscribed, it would keep calling
        // showState on a destroyed activity.
        stateSubscription.unsubscribe();
        super.onDestroy();
    }
}
