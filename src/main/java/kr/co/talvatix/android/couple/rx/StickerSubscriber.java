/*
 * Handles errors from sticker API calls on top of ErrorLoggingSubscriber's logging. For an HTTP
 * error it resolves a StickerErrorCode and lets an optional custom callback claim it. Otherwise it
 * picks a reaction: a throttled server-status lookup for maintenance, a dialog for missing coins
 * or a repeat purchase, or a toast for any other code. Network errors get a toast, at most one per
 * five seconds, unless the subscriber is silent. UI work is posted to the main thread, and dialogs
 * appear only while the activity is neither finishing nor destroyed.
 */
package kr.co.talvatix.android.couple.rx;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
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
import kr.co.talvatix.between.api.model.notice.CServerStatusView;
import kr.co.talvatix.android.couple.between.api.service.notice.NoticeService;
import kr.co.talvatix.android.couple.between.sticker.model.StickerErrorCode;
import kr.co.talvatix.android.couple.controller.StickerErrorCodes;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.common.CommonDialogActivity;
import kr.co.talvatix.android.couple.feature.more.coin.CoinDashboardActivity;
import kr.co.talvatix.android.couple.inject.AppComponent;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.OSVersion;

import retrofit.RestAdapter;
import retrofit.RetrofitError;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public final class StickerSubscriber<T> extends ErrorLoggingSubscriber<T, StickerSubscriber<T>> {

    private final static Logger logger = LoggerFactory.getLogger("StickerSubscriber");

    // 점검 오류가 발생한 경우 서버 상태를 조회하되, 5분에 한번씩만 하도록 마지막 조회 시간을 관리한다.
    static final AtomicLong lastServerCheckTime = new AtomicLong(0);
    /**
     * Weak so the subscriber does not keep the screen reachable; a cleared reference is treated as
     * a dead activity by isActivityAlive.
     */
    private final WeakReference<Activity> activityRef;
    /**
     * Silent mode suppresses both the network toast and the generic error-code toast, but not the
     * maintenance, coin or purchase dialogs.
     */
    private final boolean silent;
    private final Context context;

    /**
     * Returning true claims the error and skips showErrorDialog entirely.
     */
    protected Func2<StickerErrorCode, Throwable, Boolean> errorCodeHandler;

    /**
     * This is a separate field from CommunitySubscriber's, so the two classes throttle their
     * network toasts independently; it is shared by all StickerSubscriber instances.
     */
    static final AtomicLong lastToastTime = new AtomicLong(0);
    RestAdapter restAdapter;
    /**
     * Built from the injected RestAdapter in the constructor and used for the maintenance status
     * lookup.
     */
    private final NoticeService noticeService;
    ApplicationController applicationController;

    public static <T> StickerSubscriber<T> create(final Activity activity) {
        return new StickerSubscriber<>(activity, false);
    }

    public static <T> StickerSubscriber<T> create(final Activity activity, final boolean silent) {
        return new StickerSubscriber<>(activity, silent);
    }

    private StickerSubscriber(final Activity activity, final boolean silent) {
        super(logger);
        // The adapter and controller come from the app-wide component rather than from the caller,
        // so create() needs only the activity and the silent flag.
        AppComponent component = Component.get();
        this.activityRef = new WeakReference<>(activity);
        this.silent = silent;
        this.context = CoupleApplication.getContext();
        this.restAdapter = component.restAdapter();
        this.noticeService = restAdapter.create(NoticeService.class);
        this.applicationController = component.applicationController();
    }

    @Override
    protected boolean handleError(final Throwable e) {
        // handled begins false because the base only logs.
        boolean handled = super.handleError(e);
        if (StickerErrorUtils.isHttpError(e)) {
            try {
                final StickerErrorCode errorCode = StickerErrorUtils.getErrorCode((RetrofitError) e);
                if (this.errorCodeHandler != null && this.errorCodeHandler.call(errorCode, e)) {
                    handled = true;
                } else {
                    // The activity may already be gone here. The maintenance and dialog paths
                    // check it before touching the UI, while the fallback toast uses the
                    // application context.
                    showErrorDialog(errorCode, this.activityRef.get());
                }
            } catch (final Exception ignore) {
                logger.error(ignore.getMessage(), ignore);
            }
        } else if (StickerErrorUtils.isNetworkError(e)) {
            if(!silent) {
                final Resources resources = context.getResources();
                showNetworkToast(context, resources.getString(R.string.error_msg_network));
            } else {
                // A silent subscriber shows nothing for network errors and reports them as not
                // handled.
                handled = false;
            }
        }
        return handled;
    }

    public StickerSubscriber<T> handleErrorCode(final Func2<StickerErrorCode, Throwable, Boolean> errorCodeHandler) {
        this.errorCodeHandler = errorCodeHandler;
        return this;
    }

    /**
     * 구독이 시작되면 전달된 플래그를 true로 설정한다.
     */
    public StickerSubscriber<T> checkUpdate(final AtomicBoolean atomicBoolean) {
        this.start(() -> atomicBoolean.set(true));
        return this;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private static boolean isActivityAlive(final Activity activity) {
        // isDestroyed is only consulted on API 17 and above, so on older versions isFinishing
        // alone decides; a null activity counts as not alive.
        return activity != null && !activity.isFinishing() && (!OSVersion.hasJellyBeanMR1() || !activity.isDestroyed());
    }

    // Show toast only once in specified period
    private void showNetworkToast(final Context context, final String msg) {
        long now = SystemClock.elapsedRealtime();
        // Same five-second rule as CommunitySubscriber, but measured against this class's own
        // lastToastTime.
        if (now - lastToastTime.get() >= 5000L) {
            // Toast 생성시에는 UI 스레드가 필요하므로 통신 오류가 발생 스레드가 별개일 경우에 대한 처리
            Observable.empty().observeOn(AndroidSchedulers.mainThread())
                      .subscribe(BasicSubscriber.create().complete(() -> {
                          lastToastTime.set(SystemClock.elapsedRealtime());
                          Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                      }));
        }
    }

    private void showErrorDialog(final StickerErrorCode errorCode, final Activity activity) {
        switch (errorCode) {
            case MAINTENANCE:
                this.checkMaintenance(activity);
                break;
            case NOT_ENOUGH_COIN:
                showNotEnoughCoin(activity);
                break;
            case ALREADY_PURCHASED:
                showAlreadyPurchased(activity);
                break;
            default:
                this.showErrorToast(errorCode);
                break;
        }
    }

    private void showErrorToast(StickerErrorCode errorCode) {
        // Unlike the network toast, this toast has no rate limit; silent mode suppresses it
        // entirely.
        if(!silent) {
            Observable.empty().observeOn(AndroidSchedulers.mainThread())
                      .subscribe(BasicSubscriber.create().complete(() -> StickerErrorCodes.makeToast(context, errorCode, Toast.LENGTH_SHORT).show()));
        }
    }

    private void checkMaintenance(final Activity activity) {
        if (!isActivityAlive(activity)) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        long last = lastServerCheckTime.get();
        // Spam prevention by passing a minimum check time
        if (now - last >= 5 * 60 * 1000 && activity instanceof LifecycleProvider && lastServerCheckTime.compareAndSet(last, now)) {
            Observable.empty().observeOn(AndroidSchedulers.mainThread())
                      .subscribe(BasicSubscriber.create().complete(() -> this.showServerStatus(activity, now)));
        }
    }

    void showServerStatus(final Activity activity, final long now) {
        // The lookup runs on the io scheduler and delivers on the main thread. It stops when the
        // activity emits DESTROY, so no dialog is started from a destroyed screen.
        noticeService.getServerStatusView()
                     .compose(RxLifecycle.bindUntilEvent(((LifecycleProvider) activity).lifecycle(), ActivityEvent.DESTROY))
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .doOnError(t -> lastServerCheckTime.compareAndSet(now, 0))
                     .subscribe(BasicSubscriber.<CServerStatusView>create().next(status -> {
                         // Opens the server-supplied title and message in a separate dialog
                         // activity launched from this activity.
                         CommonDialogActivity.startCommonDialogActivity(activity, status.getTitle(), status.getMessage(), 1);
                         // The timer is claimed when the check starts, and a failed lookup clears
                         // it so the next maintenance error tries again. The stored time is
                         // from the check, not from the response.
                         lastServerCheckTime.set(now);
                     }));
    }

    private static void runIfActivityAlive(final Activity activity, final @Nullable Runnable runnable) {
        // Aliveness is checked on the calling thread; the runnable then runs on the main thread,
        // where the dialog must be built.
        if (isActivityAlive(activity)) {
            Observable.empty().observeOn(AndroidSchedulers.mainThread())
                      .subscribe(BasicSubscriber.create().complete(runnable));
        }
    }

    /**
     * Public and static so other screens can show the same prompt. OK opens the coin dashboard
     * from this activity and then dismisses; Cancel only dismisses.
     */
    public static void showNotEnoughCoin(final Activity activity) {
        runIfActivityAlive(activity, () -> new AlertDialog.Builder(activity).setTitle(R.string.common_dialog_cannot_process_request_title)
                                                                            .setMessage(R.string.common_dialog_not_enough_coin_text)
                                                                            .setNegativeButton(R.string.common_button_cancel, (dialog, which) -> dialog.dismiss())
                                                                            .setPositiveButton(R.string.common_button_ok, (dialog, which) -> {
                                                                                activity.startActivity(CoinDashboardActivity.intentDashboard(activity));
                                                                                dialog.dismiss();
                                                                            })
                                                                            .show());
    }

    public static void showAlreadyPurchased(final Activity activity) {
        // A single OK button that only dismisses; no purchase or navigation follows.
        runIfActivityAlive(activity, () -> new AlertDialog.Builder(activity).setTitle(R.string.common_dialog_cannot_process_request_title)
                                                                            .setMessage(R.string.common_dialog_already_purchased_text)
                                                                            .setPositiveButton(R.string.common_button_ok, (dialog, which) -> dialog.dismiss())
                                                                            .show());
    }
}
