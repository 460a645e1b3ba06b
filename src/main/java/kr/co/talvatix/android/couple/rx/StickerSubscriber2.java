/*
 * Turns failures from sticker network requests into feedback for the user. handleError first takes
 * the parent's result, then for HTTP errors pulls out a StickerErrorCode and offers it to an
 * optional caller-supplied handler; if no handler claims it, the code is dispatched to a dialog or
 * a toast. Network errors get a toast instead. Each UI path wraps its value in a one-item
 * Observable, filters it, and shows its UI on the main-thread scheduler. The maintenance and
 * network-toast paths also pass through an IntervalChecker. The suppressToast flag and
 * errorHandler are set through the fluent setters at the bottom and are read each time an error
 * arrives.
 */
package kr.co.talvatix.android.couple.rx;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.api.model.notice.CServerStatusView;
import kr.co.talvatix.android.couple.between.api.service.notice.NoticeService;
import kr.co.talvatix.android.couple.between.sticker.model.StickerErrorCode;
import kr.co.talvatix.android.couple.controller.StickerErrorCodes;
import kr.co.talvatix.android.couple.core.CoupleActivityManager2;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.common.CommonDialogActivity;
import kr.co.talvatix.android.couple.feature.common.IntervalChecker;
import kr.co.talvatix.android.couple.feature.more.coin.CoinDashboardActivity;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.rx.subscriber.ErrorLoggingSubscriber2;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit.RestAdapter;
import retrofit.RetrofitError;

import rx.Observable;
import rx.functions.Func2;

/**
 * A convenient class for checking all the HTTP response error code.
 *
 * @param <T> the response type of network request.
 */
public final class StickerSubscriber2<T> extends ErrorLoggingSubscriber2<T, StickerSubscriber2<T>> {

    private final static Logger logger = LoggerFactory.getLogger("StickerSubscriber");

    /**
     * Built with a 300000 ms (5 minute) interval and kept for the life of this subscriber, so
     * every maintenance error it sees goes through this same checker.
     */
    protected IntervalChecker<StickerErrorCode> maintenanceChecker = new IntervalChecker<StickerErrorCode>(TimeUnit.MINUTES.toMillis(5));
    /**
     * Built with a 5000 ms interval and used only by the network-error toast.
     */
    protected IntervalChecker<Object> messageChecker = new IntervalChecker<Object>(TimeUnit.SECONDS.toMillis(5));

    private final Context context;
    private final CoupleActivityManager2 activityManager;
    private final NoticeService noticeService;
    private final SchedulerProvider schedulerProvider;
    /**
     * Defaults to false. When true, the network toast and the default error-code toast are
     * skipped, and a network error makes handleError return false.
     */
    private boolean suppressToast;

    /**
     * The handler returns true to claim a code. When it is null or returns false,
     * dispatchErrorCode shows the built-in UI instead.
     */
    protected Func2<StickerErrorCode, Throwable, Boolean> errorHandler;

    public StickerSubscriber2(Context context, CoupleActivityManager2 activityManager, RestAdapter restAdapter,
                              SchedulerProvider schedulerProvider) {
        super(logger);
        this.context         = context;
        this.activityManager = activityManager;
        this.schedulerProvider    = schedulerProvider;
        // Created once here from the RestAdapter and used only to fetch the server status for the
        // maintenance dialog.
        this.noticeService   = restAdapter.create(NoticeService.class);
    }

    @Override
    protected boolean handleError(Throwable t) {
        // The parent's answer is the starting value. The HTTP branch can only raise it to true,
        // while the suppressed network branch forces it to false.
        boolean handled = super.handleError(t);

        if (StickerErrorUtils.isHttpError(t)) {
            try {
                // The cast relies on isHttpError having accepted t.
                StickerErrorCode errorCode = StickerErrorUtils.getErrorCode((RetrofitError)t);
                boolean isHandledErrorCode = errorHandler != null && errorHandler.call(errorCode, t);
                // Only a handler that claims the code marks the error as handled. Direct dispatch
                // leaves handled unchanged.
                if (isHandledErrorCode) {
                    handled = true;
                } else {
                    // 지정된 핸들러가 없다면 직접 핸들링.
                    dispatchErrorCode(errorCode);
                }
            } catch (Exception e) {
                // Any exception thrown while extracting, handling or dispatching the code is
                // logged here, and handled keeps its earlier value.
                logger.error(t.getMessage(), t);
            }
        } else if (StickerErrorUtils.isNetworkError(t)) {
            if (suppressToast) {
                handled = false;
            } else {
                // The message text is read from resources here, on the calling thread.
                showErrorToast(context.getResources().getString(R.string.error_msg_network));
            }
        }

        return handled;
    }

    private void showErrorToast(final String message) {
        // The flag is checked again when the item is emitted. messageChecker is applied before the
        // switch to the main thread, where Toast must be shown.
        Observable.just(message)
                .filter(msg -> shouldShowToast(msg))
                .compose(messageChecker)
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<String>create()
                        .next(msg -> showToast(message, msg)));
    }

    Boolean shouldShowToast(String msg) {
        return !suppressToast;
    }

    void showToast(String message, Object msg) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private void dispatchErrorCode(StickerErrorCode errorCode) {
        // Three codes get their own dialog flow. Every other code becomes a short toast built by
        // StickerErrorCodes.
        switch (errorCode) {
            case MAINTENANCE:
                showMaintenanceDialog(errorCode);
                break;
            case NOT_ENOUGH_COIN:
                showNotEnoughCoin(errorCode);
                break;
            case ALREADY_PURCHASED:
                showAlreadyPurchased(errorCode);
                break;
            default:
                showErrorCodeToast(errorCode);
        }
    }

    private void showErrorCodeToast(StickerErrorCode errorCode) {
        if (!suppressToast) {
            Toast toast = StickerErrorCodes.makeToast(context, errorCode, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    private void showMaintenanceDialog(StickerErrorCode errorCode) {
        // Because of subscribeOn(io), the visibility filter, the checker and the server-status
        // request all run on the io scheduler. Only the final dialog is moved to the main thread.
        Observable.just(errorCode)
                .filter(code -> canShowMaintenance(code))
                .compose(maintenanceChecker)
                .flatMap(code -> fetchServerStatus(code))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<CServerStatusView>create()
                        .next(serverStatusView -> showServerStatusDialog(serverStatusView)));
    }

    /**
     * True when the activity that activityManager reports as resumed is visible, as judged by the
     * static helper.
     */
    Boolean canShowMaintenance(StickerErrorCode code) {
        return CoupleActivityManager2.isActivityVisible(activityManager.getResumedActivity());
    }

    Observable<CServerStatusView> fetchServerStatus(StickerErrorCode code) {
        return noticeService.getServerStatusView();
    }

    /**
     * Title and message come from the server response rather than from local resources.
     */
    void showServerStatusDialog(CServerStatusView serverStatusView) {
        String title    = serverStatusView.getTitle();
        String message  = serverStatusView.getMessage();

        CommonDialogActivity.startCommonDialogActivity(context, title, message, 1);
    }

    /**
     * error code for not_enough_coin
     */
    public void showNotEnoughCoin(StickerErrorCode errorCode) {
        // The dialog is opened from the completion callback, on the main thread.
        Observable.just(errorCode)
                .filter(code -> canShowNotEnoughCoin(code))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.create().complete(() -> showNotEnoughCoinDialog()));
    }

    Boolean canShowNotEnoughCoin(StickerErrorCode code) {
        return CoupleActivityManager2.isActivityVisible(activityManager.getResumedActivity());
    }

    void showNotEnoughCoinDialog() {
        // This activity is captured so the OK button can start the coin dashboard from it.
        final Activity resumedActivity = activityManager.getResumedActivity();
        new AlertDialog.Builder(activityManager.getResumedActivity())
                .setTitle(R.string.common_dialog_cannot_process_request_title)
                .setMessage(R.string.common_dialog_not_enough_coin_text)
                .setNegativeButton(R.string.common_button_cancel,
                        (dialog, which) -> dialog.dismiss()
                )
                .setPositiveButton(R.string.common_button_ok,
                        (dialog, which) -> {
                            // OK opens the coin dashboard and then dismisses the dialog; Cancel
                            // only dismisses it.
                            resumedActivity.startActivity(CoinDashboardActivity.intentDashboard(resumedActivity));
                            dialog.dismiss();
                        }
                ).show();
    }

    public void showAlreadyPurchased(StickerErrorCode errorCode) {
        Observable.just(errorCode)
                .filter(code -> canShowAlreadyPurchased(code))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.create().complete(() -> showAlreadyPurchasedDialog()));
    }

    Boolean canShowAlreadyPurchased(StickerErrorCode code) {
        return CoupleActivityManager2.isActivityVisible(activityManager.getResumedActivity());
    }

    void showAlreadyPurchasedDialog() {
        final Activity resumedActivity = activityManager.getResumedActivity();

        // A single OK button, which only dismisses the dialog.
        new AlertDialog.Builder(resumedActivity)
                .setTitle(R.string.common_dialog_cannot_process_request_title)
                .setMessage(R.string.common_dialog_already_purchased_text)
                .setPositiveButton(R.string.common_button_ok,
                        (dialog, which) -> dialog.dismiss()
                ).show();
    }

    /**
     * Returns this so it can be chained with handleErrorCode and checkUpdate when the subscriber
     * is built.
     */
    public StickerSubscriber2<T> setSuppressToast(boolean suppressToast) {
        this.suppressToast = suppressToast;
        return this;
    }

    /**
     * Replaces any earlier handler, since only one handler is kept.
     */
    public StickerSubscriber2<T> handleErrorCode(Func2<StickerErrorCode, Throwable, Boolean> errorHandler) {
        this.errorHandler = errorHandler;
        return this;
    }

    public StickerSubscriber2<T> checkUpdate(AtomicBoolean needUpdate) {
        // Passes start an action that sets needUpdate to true. When that action runs is decided by
        // the base class.
        start(() -> needUpdate.set(true));
        return this;
    }
}
