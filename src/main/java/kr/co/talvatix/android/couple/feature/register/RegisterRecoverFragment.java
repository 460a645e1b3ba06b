/*
 * Runs the recovery steps an account needs before the app can continue, then finishes with
 * RESULT_OK. checkRecoveryState reads the current state from CoupleAppState and starts one step: a
 * refresh of the initial states or a sticker migration. Each successful step calls
 * checkRecoveryState again, so the steps chain until the state matches neither case. While a step
 * runs, the blinker and spinner animate and the shared loading flag is true. A failed step clears
 * the flag, and that true-to-false change shows a dialog that cannot be cancelled, offering
 * sign-out or a retry.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.feature.sticker.StickerController;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.DeviceStates;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class RegisterRecoverFragment extends AbstractCoupleFragment {
    @Inject
    CommonController commonController;
    @Inject
    ApplicationController applicationController;
    @Inject
    StickerController stickerController;

    private View blinkerView;
    private Animator blinkerAnimator;
    private View spinnerView;
    private CoupleAppState appState;
    /**
     * True while a recovery step is in flight; only the two error handlers set it back to false,
     * so the failure dialog never appears on the success path.
     */
    private boolean loading = false;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentViewResource(R.layout.fragment_register_recover);
        // Built from the base class's stateCtx and crypter before injection; the injected
        // controllers stay null until the next line, so no recovery call may start earlier.
        appState = new CoupleAppState(stateCtx, crypter);
        activityComponent.inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        blinkerView = getViewById(R.id.register_recover_blinker);
        blinkerAnimator = AnimatorInflater.loadAnimator(context, R.animator.blinker);
        blinkerAnimator.setTarget(blinkerView);
        spinnerView = getViewById(R.id.register_recover_spinner);
        // loading is still false here, so this only resets the views and cannot show the dialog.
        updateLoading(false);
        // Must come after the views and animator are set, because both recovery steps call
        // updateLoading, which touches them.
        checkRecoveryState();
    }

    private void updateLoading(boolean newLoading) {
        // Every animation is cleared first, so repeated calls such as true then true never stack
        // animations.
        blinkerView.clearAnimation();
        blinkerView.setVisibility(View.INVISIBLE);
        blinkerAnimator.cancel();
        spinnerView.clearAnimation();
        if (newLoading) {
            blinkerView.setVisibility(View.VISIBLE);
            blinkerAnimator.start();
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.loading_rotation);
            spinnerView.startAnimation(anim);
        }
        // loading has just stopped without finishing: offer sign-out or retry
        if (loading && !newLoading) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.more_profile_password_dialog_failed_title);
            builder.setMessage(R.string.error_msg_failed);
            builder.setNegativeButton(R.string.more_profile_edit_button_sign_out, this::onSignOutClick);
            builder.setPositiveButton(R.string.common_button_retry, this::onRetryClick);
            builder.setCancelable(false);
            // show() can throw, for example once the activity's window is gone; the error is
            // logged and the flag update below still runs.
            try {
                builder.show();
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        }
        // Assigned last because the dialog check above compares the old value with newLoading.
        loading = newLoading;
    }

    void onSignOutClick(DialogInterface dialogInterface, int which) {
        signOutAndMove();
        dialogInterface.dismiss();
    }

    void onRetryClick(DialogInterface dialogInterface, int which) {
        // Re-reads the state, so a retry resumes at whichever step is still pending rather than
        // starting over.
        checkRecoveryState();
        dialogInterface.dismiss();
    }

    private void signOutAndMove() {
        // The sticker version flag is cleared before sign-out starts; the DialogSubscriber is
        // bound to the current activity.
        DeviceStates.STICKER_OLD_VERSION.clear(stateCtx);
        applicationController.signOutAndMove()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DialogSubscriber(getActivity()));
    }

    /**
     * Loop driver. Example: STATE_RECOVERY_STATES runs recoverStates, which on completion returns
     * here; if the state is now STATE_RECOVERY_STICKER, the migration runs and onMigrated returns
     * here; any other state finishes. The loop ends only once getState returns neither recovery
     * case.
     */
    final void checkRecoveryState() {
        CoupleAppState.AppState state = appState.getState();
        switch (state) {
            case STATE_RECOVERY_STATES:
                recoverStates();
                break;
            case STATE_RECOVERY_STICKER:
                recoverStickers();
                break;
            default:
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }

    private void recoverStates() {
        updateLoading(true);

        // Completion re-enters checkRecoveryState; an error goes to onStatesError, which stops
        // loading and so raises the dialog.
        bindSubscribe(commonController.updateInitialStates(),
                APISubscriber.<Boolean>create(getActivity()).complete(() -> checkRecoveryState())
                        .error(this::onStatesError));
    }

    void onStatesError(Throwable e) {
        updateLoading(false);
    }

    private void recoverStickers() {
        updateLoading(true);

        // The auth token is refreshed first and the migration runs only after it emits, through
        // flatMap; the token string itself is not passed on to migrate().
        bindSubscribe(stickerController.refreshAuthToken().flatMap(this::migrateStickers),
                BasicSubscriber.<Boolean>create().next(this::onMigrated).error(this::onMigrateError));
    }

    Observable migrateStickers(String authToken) {
        return stickerController.migrate();
    }

    void onMigrated(Boolean b) {
        // The version flag is set to 0 before the re-check, so the state is read after this
        // update.
        DeviceStates.STICKER_OLD_VERSION.set(stateCtx, 0);
        checkRecoveryState();
    }

    void onMigrateError(Throwable e) {
        updateLoading(false);
    }

}
