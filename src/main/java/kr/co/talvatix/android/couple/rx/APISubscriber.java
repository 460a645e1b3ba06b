/*
 * Turns failures of Retrofit REST calls into user-facing reactions: toasts, blocking dialogs, a
 * server-status screen, sign-out or a token reissue. handleError sorts a throwable into a server
 * error carried in a conversion exception's cause, an HTTP error with an error body, or a network
 * error. For the first two it decodes a CError and lets an optional caller handler consume it,
 * otherwise dispatchError picks a reaction by ErrorCode. All UI work is posted to the main thread,
 * and two static timestamps shared by every instance throttle repeated network toasts and
 * server-status screens.
 */
package kr.co.talvatix.android.couple.rx;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.BetweenConversionException;
import kr.co.talvatix.android.couple.between.api.model.APIErrorResponse;
import kr.co.talvatix.android.couple.between.api.model.error.CError;
import kr.co.talvatix.between.api.model.notice.CServerStatusView;
import kr.co.talvatix.android.couple.between.api.service.account.AccountService;
import kr.co.talvatix.android.couple.between.api.service.authentication.AuthenticationService;
import kr.co.talvatix.android.couple.between.api.service.notice.NoticeService;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.android.couple.controller.ErrorCodes;
import kr.co.talvatix.android.couple.controller.PasswordWeaknessErrorMessages;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.common.APIUpdatedDataReceiver;
import kr.co.talvatix.android.couple.feature.common.CommonDialogActivity;
import kr.co.talvatix.android.couple.feature.common.IntervalChecker;
import kr.co.talvatix.android.couple.feature.error.ErrorController;
import kr.co.talvatix.android.couple.feature.more.coin.CoinDashboardActivity;
import kr.co.talvatix.android.couple.inject.AppComponent;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.utils.Intents;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;
import retrofit.RetrofitError;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public final class APISubscriber<T> extends ErrorLoggingSubscriber<T, APISubscriber<T>> {

    /**
     * Passed to the base class in the constructor and also used here to log failures while
     * decoding an error body.
     */
    private static final Logger logger3 = LoggerFactory.getLogger("APISubscriber");

    /**
     * Holds the elapsedRealtime value captured before the last server-status screen was shown.
     * Being static, it throttles that screen across every subscriber. It starts at 0, so the first
     * maintenance error shows the screen once the device has been up for the throttle window.
     */
    static final AtomicLong lastServerStatusTime = new AtomicLong(0L);
    /**
     * Holds the elapsedRealtime of the last network toast, shared across instances, so one network
     * outage hitting many calls shows at most one toast per window.
     */
    static final AtomicLong lastToastTime = new AtomicLong(0L);

    public static <T> APISubscriber<T> create(Activity activity) {
        return new APISubscriber<>(activity, false);
    }

    public static <T> APISubscriber<T> create(Activity activity, boolean silent) {
        return new APISubscriber<>(activity, silent);
    }

    /**
     * Held weakly so a pending request does not keep a finished Activity alive. Handlers read it
     * once per error, and it can be null by then, which isActivityAlive treats as dead.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * The application context, not the Activity, so toasts can still be shown after the screen
     * that started the call is gone.
     */
    private final Context context;
    private final StateCtx stateCtx;
    private final Crypter crypter;
    private final AuthenticationService authenticationService;
    private final AccountService accountService;
    private final NoticeService noticeService;
    private final ErrorController errorController;
    /**
     * Suppresses only toasts: network, password and error-code messages. Dialogs, sign-out and the
     * server-status screen still happen when silent.
     */
    private final boolean silent;
    RestAdapter restAdapter;
    ApplicationController applicationController;
    /**
     * Returns true to consume a decoded server error. If it is null or returns false, the default
     * dispatch runs.
     */
    protected Func1<CError, Boolean> apiErrorHandler;

    private APISubscriber(Activity activity, boolean silent) {
        super(logger3);
        AppComponent ac = Component.get();

        activityRef = new WeakReference<Activity>(activity);
        this.silent = silent;

        context = CoupleApplication.getContext();
        stateCtx = ac.stateCtx();
        crypter = ac.crypter();

        restAdapter = ac.restAdapter();
        authenticationService = restAdapter.create(AuthenticationService.class);
        accountService = restAdapter.create(AccountService.class);
        noticeService = restAdapter.create(NoticeService.class);
        applicationController = ac.applicationController();
        // The error controller is built here with the applicationController field as it stands at
        // this point in the constructor, which is after the assignment on the line above.
        errorController = new ErrorController(stateCtx, crypter, authenticationService, accountService, applicationController);
    }

    @Override
    protected boolean handleError(Throwable throwable) {
        // The base result is kept as the default. It only becomes true here when apiErrorHandler
        // consumes the error, so a dispatched error leaves it unchanged.
        boolean handled = super.handleError(throwable);
        if (APIErrorUtils.isAPIError(throwable)) {
            try {

                // If the cause is not this type, the ClassCastException is caught below and only
                // logged, so no UI reaction happens.
                BetweenConversionException bce = (BetweenConversionException) throwable.getCause();

                // 서버로부터 받은 에러
                CError serverError = APIErrorUtils.getError(bce);
                // If getByCode yields null, the enum switch in dispatchError throws
                // NullPointerException. The catch below logs it instead of crashing.
                ErrorCode errorCode = ErrorCode.getByCode(serverError.getCode());
                if (apiErrorHandler == null || !apiErrorHandler.call(serverError)) {
                    // The Activity is read at dispatch time and may already be collected. Each
                    // handler checks it, except the toasts, which use the application context.
                    dispatchError(serverError, errorCode, activityRef.get());
                } else {
                    handled = true;
                }
            } catch (Exception e) {
                logger3.error(e.getMessage(), e);
            }
        } else if (APIErrorUtils.isHttpError(throwable)) {
            try {

                // 서버로부터 받은 에러
                RetrofitError re = (RetrofitError) throwable;
                // Parses the HTTP error body as an APIErrorResponse. An unparsable or errorless
                // body ends up in the catch below and is only logged.
                APIErrorResponse apiErrorResponse = (APIErrorResponse)re.getBodyAs(APIErrorResponse.class);
                CError serverError = apiErrorResponse.getError();
                ErrorCode errorCode = ErrorCode.getByCode(serverError.getCode());
                if (apiErrorHandler == null || !apiErrorHandler.call(serverError)) {
                    dispatchError(serverError, errorCode, activityRef.get());
                } else {
                    handled = true;
                }

            } catch (Exception e) {
                logger3.error(e.getMessage(), e);
            }
        } else if (APIErrorUtils.isNetworkError(throwable)) {
            // Network errors have no CError, so apiErrorHandler is never consulted for them.
            if (!silent) {
                showNetworkErrorToast(context, context.getResources().getString(R.string.error_msg_network));
            }
        }
        return handled;
    }

    /**
     * Returns this so it can be chained before subscribe, as the checkUpdate examples do.
     */
    public APISubscriber<T> handleApiError(Func1<CError, Boolean> apiErrorHandler) {
        this.apiErrorHandler = apiErrorHandler;
        return this;
    }

    /**
     * API가 호출된 후, IntervalChecker의 interval을 clear한다.
     * 
     * 예를 들어 다음과 같이 사용할 수 있다.
     * <pre>
     * {@code
     * final IntervalChecker ic;
     * someRestCall()
     *     .checkUpdate(ic)
     *     .subscribe()
     * }
     * </pre>
     */
    public APISubscriber<T> checkUpdate(IntervalChecker intervalChecker) {
        // The clear is registered through the base class's start hook, not run now.
        start(() -> {
            intervalChecker.clearTime();
        });
        return this;
    }

    /**
     * API가 호출된 후, 가장 최근에 받아온 결과를 APIUpdatedDataReceiver.call() 함수의 parameter로 넘겨 호출한다. <br>
     * API 결과를 받아온 최신 데이터와 비교해야 할 경우에 사용한다.
     * 
     * 
     * 예를 들어 다음과 같이 사용할 수 있다.
     * 
     * <pre>
     * {@code
     * someRestCall()
     *     .checkUpdate(new APIUpdatedDataReceiver<SomeClass>() {
     * 
     *         Override
     *         public void call(SomeClass result) {
     *             // new data is downloaded to result
     *         }
     *     })
     *     .subscribe()
     * }
     * </pre>
     */
    public APISubscriber<T> checkUpdate(APIUpdatedDataReceiver receiver) {
        // The receiver gets the last result the base class tracked, not every emitted item.
        completeWithLastResult(receiver::call);
        return this;
    }

    /**
     * API가 호출된 후, AtomicBoolean을 true로 set한다. <br>
     * API를 호출한 코드안에서 "status changed"에 대한 state를 가지고 있어야 할 경우, 사용한다.
     * 
     * 
     * 예를 들어 다음과 같이 사용할 수 있다.
     * 
     * <pre>
     * {@code
     * final AtomicBoolean dataChanged = new AtomicBoolean(false);
     * // 이 flag는 이 라인 아래에서 비동기적으로 set되므로 분석하면 안된다.  
     * dataChanged.set(false);
     * someRestCall()
     *     .checkUpdate(dataChanged) 
     *     .subscribe()
     * }
     * </pre>
     */
    public APISubscriber<T> checkUpdate(AtomicBoolean dataChanged) {
        start(() -> {
            dataChanged.set(true);
        });
        return this;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isActivityAlive(Activity a) {
        // A finishing Activity is treated as dead even before onDestroy, so no dialog is attached
        // to a window that is going away.
        if (a == null || a.isFinishing()) {
            return false;
        } else if (OSVersion.hasJellyBeanMR1() && a.isDestroyed()) {
            return false;
        }
        return true;
    }

    private void showNetworkErrorToast(Context context, String msg) {
        long elapsedTime = SystemClock.elapsedRealtime();
        // With a window of 5000 ms, a toast at 10000 sets the stamp to 10000. An error at 13000
        // gives 3000 and is skipped, one at 15500 gives 5500 and shows.
        if (elapsedTime - lastToastTime.get() >= 5000L) {
            // Observable.empty() only emits completion. Observing it on the main thread runs the
            // complete callback there, which is how this class reaches the UI thread from any
            // caller thread.
            Observable.empty()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BasicSubscriber.create()
                    .complete(() -> {
                        // The stamp is written on the main thread when the toast is shown, not
                        // when the check passes.
                        lastToastTime.set(SystemClock.elapsedRealtime());
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }));
        }
    }

    private void dispatchError(CError error, ErrorCode errorCode, Activity ac) {
        // DELETED_ACCOUNT and RELATIONSHIP_CHANGED fall through to the same sign-out.
        // MALFORMED_PASSWORD is the only case that needs the full CError, and every unlisted code
        // gets a generic toast.
        switch (errorCode) {
        case MAINTENANCE:
            handleMaintenance(ac);
            break;
        case DELETED_ACCOUNT:
        case RELATIONSHIP_CHANGED:
            handleDeletedAccount(ac);
            break;
        case INACTIVATED_RELATIONSHIP:
            handleInactivatedRelationship(ac);
            break;
        case DISCONNECTED_RELATIONSHIP:
            handleDisconnectedRelationship(ac);
            break;
        case UPGRADE_RELOGIN_NEEDED:
            handleUpgradeNeeded(ac);
            break;
        case REVOKED_TOKEN:
            handleRevokedToken(ac);
            break;
        case EXPIRED_TOKEN:
            handleExpiredToken(ac);
            break;
        case NOT_ENOUGH_COIN:
            handleNotEnoughCoin(ac);
            break;
        case MALFORMED_PASSWORD:
            showPasswordErrorToast(error);
            break;
        default:
            showErrorCodeToast(errorCode);
            break;
        }
    }

    private void showPasswordErrorToast(CError error) {
        if (!silent) {
            // The message resource is chosen from the error's details, so different password rules
            // yield different texts.
            int resId = PasswordWeaknessErrorMessages.passwordErrorMsgResId(error);
            Observable.empty()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BasicSubscriber.create()
                    .complete(() -> Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()));
        }
    }

    private void showErrorCodeToast(ErrorCode errorCode) {
        if (!silent) {
            Observable.empty()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BasicSubscriber.create()
                    .complete(() -> ErrorCodes.makeToast(context, errorCode, Toast.LENGTH_SHORT).show()));
        }
    }

    private void handleDeletedAccount(Activity activity) {
        if (isActivityAlive(activity)) {
            // Signs out first, and DialogSubscriber receives the Activity to report the result on
            // that screen.
            applicationController.signOut().subscribe(new DialogSubscriber(activity));
        }
    }

    private void handleDisconnectedRelationship(Activity ac) {
        if (isActivityAlive(ac)) {

            // The stored access token is read through crypter, so it is decrypted before the
            // reissue call.
            String accessToken = AccountStates.ACCESS_TOKEN.get(stateCtx, crypter);
            // On success disconnectAndMove takes the user out of the relationship flow. Any
            // failure falls back to a full sign-out through handleReissueFailure.
            errorController.reissueAccessTokenAndGetAccount(accessToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BasicSubscriber.create()
                    .complete(applicationController::disconnectAndMove)
                    .error(this::handleReissueFailure));

        }

    }

    void handleReissueFailure(Throwable throwable) {
        // The throwable is ignored, so every reissue failure ends in the same sign-out and
        // navigation.
        applicationController.signOutAndMove().subscribe(BasicSubscriber.create());
    }

    private void handleExpiredToken(Activity ac) {
        // The dialog is shown even if a sign-out is already running. The check is made only when
        // the user confirms, so a second sign-out is not started.
        showErrorDialog(ac, R.string.exception_msg_expired_token, (dialog, which) -> {
            onExpiredTokenConfirmed(dialog, which);
        });
    }

    void onExpiredTokenConfirmed(DialogInterface dialog, int which) {
        // Several requests can fail with an expired token at once, and each may show its own
        // dialog, so only the first confirmation starts the sign-out.
        if (!ApplicationController.isSignOutInProgress()) {
            applicationController.signOutAndMove().subscribe(BasicSubscriber.create());
        }
    }

    private void handleRevokedToken(Activity ac) {

        // Checked before showing and again on confirm, because a sign-out may start while the
        // dialog is open.
        if (!ApplicationController.isSignOutInProgress()) {
            showErrorDialog(ac, R.string.exception_msg_revoke_token, (dialog, which) -> {
                onRevokedTokenConfirmed(dialog, which);
            });
        }

    }

    void onRevokedTokenConfirmed(DialogInterface dialog, int which) {
        if (!ApplicationController.isSignOutInProgress()) {
            applicationController.signOutAndMove().subscribe(BasicSubscriber.create());
        }
    }

    private void handleUpgradeNeeded(Activity ac) {
        showErrorDialog(ac, R.string.misc_dialog_need_update_text, (dialog, which) -> {
            // The update screen is opened from the failing Activity, so this assumes ac is
            // non-null. showErrorDialog only builds the dialog when the Activity is alive.
            ac.startActivity(Intents.getBetweenUpdateIntent());
            dialog.dismiss();
        });
    }

    private void handleInactivatedRelationship(Activity ac) {
        // No listener is needed: the OK button only closes the dialog, and it cannot be cancelled
        // any other way.
        showErrorDialog(ac, R.string.common_dialog_partner_deleted_text, null);
    }

    private void handleMaintenance(Activity ac) {

        if (isActivityAlive(ac)) {
            long elapsedTime = SystemClock.elapsedRealtime();

            // The screen is shown at most once per 300000 ms (five minutes). With a stamp of
            // 1000000, an error at 1200000 is skipped and one at 1300000 shows the screen.
            if (elapsedTime - lastServerStatusTime.get() >= 300000L) {

                // Only Activities that expose an RxLifecycle provider get the screen, because
                // showServerStatus casts to LifecycleProvider to bind the request.
                if (ac instanceof LifecycleProvider) {
                    Observable.empty()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BasicSubscriber.create()
                            .complete(() -> showServerStatus(ac, elapsedTime)));
                }

            }

        }
    }

    @SuppressWarnings("unchecked")
    void showServerStatus(Activity ac, long elapsedTime) {
        LifecycleProvider<ActivityEvent> lifecycleProvider = (LifecycleProvider<ActivityEvent>) ac;
        // The fetch runs on the io scheduler and its result is delivered on the main thread.
        // bindUntilEvent drops it if the Activity reaches DESTROY first, so no screen starts from
        // a dead Activity.
        noticeService.getServerStatusView()
        .compose(RxLifecycle.bindUntilEvent(lifecycleProvider.lifecycle(), ActivityEvent.DESTROY))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(BasicSubscriber.create()
                .next(serverStatusView -> {
                    CServerStatusView css = (CServerStatusView) serverStatusView;
                    CommonDialogActivity.startCommonDialogActivity(ac, css.getTitle(), css.getMessage(), 1);
                    // The stamp uses the time captured before the request and is set only after a
                    // status arrives. If the fetch fails, the next maintenance error tries again
                    // right away.
                    lastServerStatusTime.set(elapsedTime);
                }));
    }

    private void showErrorDialog(Activity activity, int msgResId, @Nullable DialogInterface.OnClickListener clickListener) {

        if (isActivityAlive(activity)) {
            Observable.empty()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BasicSubscriber.create()
                    .complete(() -> {
                        // Not cancelable, so the user must press OK, which is where listeners such
                        // as sign-out are attached.
                        new AlertDialog.Builder(activity)
                        .setTitle(R.string.common_dialog_cannot_process_request_title)
                        .setMessage(msgResId)
                        .setPositiveButton(R.string.common_button_ok, clickListener)
                        .setCancelable(false)
                        .show();
                    }));
        }
    }

    private void handleNotEnoughCoin(Activity ac) {

        if (isActivityAlive(ac)) {
            Observable.empty()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BasicSubscriber.create()
                    .complete(() -> {
                        new AlertDialog.Builder(ac)
                        .setTitle(R.string.common_dialog_cannot_process_request_title)
                        .setMessage(R.string.common_dialog_not_enough_coin_text)
                        .setNegativeButton(R.string.common_button_cancel, (dialog, which) -> {
                            dialog.dismiss();
                        })
                        .setPositiveButton(R.string.common_button_ok,  (dialog, which) -> {
                            // OK sends the user to the coin dashboard. Cancel only closes the
                            // dialog, and the failed request is not retried here.
                            ac.startActivity(CoinDashboardActivity.intentDashboard(ac));
                            dialog.dismiss();
                        }).show();
                    }));
        }
    }

}
