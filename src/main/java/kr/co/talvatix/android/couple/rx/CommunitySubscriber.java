/*
 * Handles errors from community API calls on top of the logging done by ErrorLoggingSubscriber.
 * For an HTTP error, handleError parses the response body into a CommunityErrorCode and offers it
 * to the optional callback set through handleErrorCode. If there is no callback, or it returns
 * false, a blocked-user code gets a dialog that closes the activity. A network error instead posts
 * a short toast to the main thread, at most one per five seconds across all instances. The
 * returned flag is true only when the custom callback claimed the error.
 */
package kr.co.talvatix.android.couple.rx;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.community.model.CommunityErrorCode;
import kr.co.talvatix.android.couple.between.community.model.CommunityErrorResponse;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

import retrofit.RetrofitError;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

/**
 * Subscriber that provides two things
 * You can use handleErrorCode() to handle certain com error codes. Code will fall back to default handler
 * if error code handler is not found
 *
 * * 커뮤니티 API를 호출 할 때 사용.
 *    1. 오류 발생시 오류 코드를 따라 사용자 행동이 필요 할 경우 화면에 얼럿을 출력한다.
 *    2. 네트워크 오류등으로 테스트 토스트를 출력 할 경우 차단을 위한 딜레이를 추가한다.
 */
public final class CommunitySubscriber<T> extends ErrorLoggingSubscriber<T, CommunitySubscriber<T>> {

    private final static Logger logger  = LoggerFactory.getLogger("CommunitySubscriber");

    /**
     * Held weakly so this subscriber does not keep the activity reachable; get() may return null
     * by the time an error arrives.
     */
    private final WeakReference<Activity> activityRef;
    private final boolean silent;
    /**
     * The application context is used for resources and the toast, so they do not depend on the
     * activity still existing.
     */
    private final Context context;

    /**
     * Returning true from this callback marks the error handled and skips the blocked-user dialog;
     * null means only the default handling runs.
     */
    protected Func2<CommunityErrorCode, Throwable, Boolean> errorCodeHandler;

    /**
     * Shared by every CommunitySubscriber, it holds the elapsedRealtime of the last shown network
     * toast. Starting at 0 lets the first toast through.
     */
    static final AtomicLong lastToastTime = new AtomicLong(0);

    public static <T> CommunitySubscriber<T> create(final Activity activity) {
        return new CommunitySubscriber<>(activity, false);
    }

    private CommunitySubscriber(final Activity activity, final boolean silent) {
        super(logger);
        this.activityRef = new WeakReference<>(activity);
        this.silent = silent;
        this.context = CoupleApplication.getContext();
    }

    @Override
    protected boolean handleError(final Throwable e) {
        // The base only logs and returns false, so handled stays false unless the custom callback
        // claims the error.
        boolean handled = super.handleError(e);
        if (isHttpError(e)) {
            try {
                final CommunityErrorCode errorCode = parseErrorCode((RetrofitError) e);
                if (errorCodeHandler != null && errorCodeHandler.call(errorCode, e)) {
                    handled = true;
                } else {
                    showUserBlockedDialog(errorCode, this.activityRef.get());
                }
            } catch (final Exception ignore) {
                // A failure in the custom callback or while building the dialog is logged here
                // rather than thrown, and handled keeps its value.
                logger.error(ignore.getMessage(), ignore);
            }
        } else if (isNetworkError(e) && !silent) {
            final Resources resources = context.getResources();
            showNetworkToast(context, resources.getString(R.string.error_msg_network));
        }
        return handled;
    }

    public CommunitySubscriber<T> handleErrorCode(final Func2<CommunityErrorCode, Throwable, Boolean> errorCodeHandler) {
        this.errorCodeHandler = errorCodeHandler;
        return this;
    }

    private void showUserBlockedDialog(final CommunityErrorCode errorCode, final Activity activity) {
        if (errorCode == CommunityErrorCode.USER_BLOCKED) {
            new AlertDialog.Builder(activity)
            .setTitle(R.string.community_block_user_dialog_title)
            .setMessage(R.string.community_block_user_dialog_text)
            .setPositiveButton(R.string.common_button_ok, (dialog, which) -> activity.finish())
            .setCancelable(false)
            .show();
        }
    }

    // Show toast only once in specified period
    private void showNetworkToast(final Context context, final String msg) {
        long now = SystemClock.elapsedRealtime();
        // Example: a last toast at 12,000 ms and now at 15,000 ms gives 3,000 < 5,000, so this
        // toast is dropped; at 17,000 ms it is shown. The time is stored only when the toast
        // actually runs.
        if (now - lastToastTime.get() >= 5000L) {
            // Toast 생성시에는 UI 스레드가 필요하므로 통신 오류가 발생 스레드가 별개일 경우에 대한 처리
            Observable.empty().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(BasicSubscriber.create().complete(() -> {
                        lastToastTime.set(SystemClock.elapsedRealtime());
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }));
        }
    }

    private static boolean isHttpError(final Throwable e) {
        return e instanceof RetrofitError && ((RetrofitError) e).getKind() == RetrofitError.Kind.HTTP;
    }

    private static boolean isNetworkError(final Throwable e) {
        return e instanceof RetrofitError && ((RetrofitError) e).getKind() == RetrofitError.Kind.NETWORK;
    }

    private static CommunityErrorCode parseErrorCode(final RetrofitError retrofitError) {
        CommunityErrorCode code;
        try {
            final CommunityErrorResponse apiErrorResponse = (CommunityErrorResponse) retrofitError.getBodyAs(CommunityErrorResponse.class);
            // valueOf throws on a type name with no matching constant, and the body may not parse
            // into this shape; any such failure yields UNKNOWN instead of propagating.
            code = CommunityErrorCode.valueOf(apiErrorResponse.getError().getType());
        } catch (final Exception ignore) {
            code = CommunityErrorCode.UNKNOWN;
        }
        return code;
    }
}
