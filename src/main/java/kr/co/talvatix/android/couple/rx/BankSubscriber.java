/*
 * Turns errors from bank requests into messages for the user while keeping the callback chain of
 * AbstractSubscriber. When onError runs, it calls the handleError override here, which sorts a
 * RetrofitError by kind. For an HTTP error, the body is parsed into a BankErrorCode and given to
 * an optional code handler; if that handler does not claim it, the code is mapped to a dialog or a
 * toast. A network error gives a toast. Dialogs and toasts are posted to the main thread and
 * throttled through two static timestamps shared by every instance.
 */
package kr.co.talvatix.android.couple.rx;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicLong;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.bank.model.BankErrorCode;
import kr.co.talvatix.android.couple.between.bank.model.CBankError;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.more.coin.CoinDashboardActivity;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.OSVersion;

import retrofit.RetrofitError;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

public final class BankSubscriber<T> extends ErrorLoggingSubscriber<T, BankSubscriber<T>> {

	private final static Logger logger4= LoggerFactory.getLogger("BankSubscriber");

	/**
	 * Optional. When it returns true for a parsed code, the error counts as handled and no dialog
	 * or toast is shown. Each call to handleErrorCode replaces the earlier handler.
	 */
	protected Func2<BankErrorCode, Throwable, Boolean> errorCodeHandler;
	private final boolean suppressNetworkError;
	/**
	 * Held weakly, so get() returns null once the activity has been collected.
	 */
	private final WeakReference<Activity> activityRef;

	/**
	 * Both timestamps are in elapsedRealtime milliseconds and are static, so the 5-second window
	 * applies across all BankSubscribers in the process.
	 */
	static final AtomicLong lastDialogShownAt = new AtomicLong(0);
	static final AtomicLong lastToastShownAt = new AtomicLong(0);

	/**
	 * The only factory. It passes suppressNetworkError as false, so network errors are not
	 * suppressed.
	 */
	public static <T> BankSubscriber<T> create(Activity activity) {
		return new BankSubscriber<T>(activity, false);
	}

	private final Context appContext;
	private BankSubscriber(Activity activity, boolean suppressNetworkError) {
		super(logger4);
		this.activityRef = new WeakReference<Activity>(activity);
		this.suppressNetworkError = suppressNetworkError;
		this.appContext = CoupleApplication.getContext();
	}

	@Override
	protected boolean handleError(Throwable e) {
		// handled becomes true only through the superclass or errorCodeHandler. Showing a dialog
		// or toast leaves it false, so the error callbacks registered in onError still run
		// afterwards.
		boolean handled = super.handleError(e);

		if (isHttpError(e)) {
			// Any exception from parsing, from the code handler or from building the message is
			// logged here and does not escape onError.
			try {
				BankErrorCode errorCode = parseErrorCode((RetrofitError) e);
				if (this.errorCodeHandler != null
						&& this.errorCodeHandler.call(errorCode, e)) {
					handled = true;
				} else {
					showErrorForCode(errorCode, this.activityRef.get());
				}
			} catch (Exception ex) {
				logger4.error(ex.getMessage(), ex);
			}
		} else if (isNetworkError(e) && !this.suppressNetworkError) {
			showToast(appContext, this.appContext.getResources().getString(R.string.error_msg_network));
		}

		return handled;
	}

	public BankSubscriber<T> handleErrorCode(Func2<BankErrorCode, Throwable, Boolean> handler) {
		this.errorCodeHandler = handler;
		return this;
	}

	/**
	 * UNKNOWN, and any code without its own case, get a short toast instead of a dialog.
	 */
	private void showErrorForCode(BankErrorCode errorCode, final Activity activity) {
		switch (errorCode) {
			case INVALID_PARAMETER:
				showDialog(activity.getString(R.string.common_dialog_cannot_process_request_title), activity);
				break;
			case BETWEEN_DOES_NOT_RESP:
				showDialog(activity.getString(R.string.exception_msg_maintenance), activity);
				break;
			case VERIFY_RECEIPT_FAIL:
				showDialog(activity.getString(R.string.bank_exception_verify_receipt_fail), activity);
				break;
			case WRONG_SUBSCRIPTION:
				showDialog(activity.getString(R.string.bank_exception_wrong_subscription), activity);
				break;
			case PARTNER_ALREADY_SET_PREMIUM:
				showDialog(activity.getString(R.string.bank_exception_partner_already_set_premium), activity);
				break;
			case NOT_ENOUGH_COIN:
				showNotEnoughCoinDialog(activity);
				break;
			case UNKNOWN:
			default:
				showToast(activity, activity.getString(R.string.exception_msg_default));
				break;
		}
	}

	@TargetApi(17)
	private boolean canShowDialog(Activity activity) {
		// isDestroyed exists only from API 17, so the version check must come first; on older
		// devices only isFinishing is checked.
		return activity != null && !activity.isFinishing() && !(OSVersion.hasJellyBeanMR1() && activity.isDestroyed());
	}

	private void showDialog(final String msg, final Activity activity) {
		if (!canShowDialog(activity)) {
			return;
		}

		// The time is taken before posting but stored only once the dialog is built. Example: a
		// dialog at 10000 ms blocks one at 13000 (3000 < 5000) but not one at 15000.
		final long elapsedRealtime = SystemClock.elapsedRealtime();
		if (elapsedRealtime - lastDialogShownAt.get() < 5000) {
			// avoiding duplicated dialogs shown
			return;
		}

		// An empty Observable observed on the main thread delivers onCompleted there, so the
		// complete runnable builds the dialog on the UI thread, whatever thread onError came in
		// on.
		Observable.empty().observeOn(AndroidSchedulers.mainThread()).subscribe(BasicSubscriber.create().complete(new Runnable() {
			@Override
			public void run() {
				lastDialogShownAt.set(elapsedRealtime);
				new AlertDialog.Builder(activity).setTitle(R.string.common_dialog_cannot_process_request_title).setMessage(msg).setPositiveButton(R.string.common_button_ok, null).show();
			}
		}));
	}

	private void showToast(final Context context, final String msg) {
		if (SystemClock.elapsedRealtime() - lastToastShownAt.get() < 5000) {
			// avoiding duplicated toasts shown
			return;
		}

		Observable.empty().observeOn(AndroidSchedulers.mainThread()).subscribe(BasicSubscriber.create().complete(new Runnable() {
			@Override
			public void run() {
				lastToastShownAt.set(SystemClock.elapsedRealtime());
				Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
			}
		}));
	}

	private static boolean isHttpError(Throwable e) {
		return (e instanceof RetrofitError) && ((RetrofitError) e).getKind() == RetrofitError.Kind.HTTP;
	}

	private static boolean isNetworkError(Throwable e) {
		return (e instanceof RetrofitError) && ((RetrofitError) e).getKind() == RetrofitError.Kind.NETWORK;
	}

	private static BankErrorCode parseErrorCode(RetrofitError e) {
		BankErrorCode errorCode;
		try {
			// A body that cannot be read, a null type, or a type name with no matching constant
			// (valueOf throws) all end as UNKNOWN.
			CBankError error = (CBankError) e.getBodyAs(CBankError.class);
			errorCode = BankErrorCode.valueOf(error.getType());
		} catch (Exception ex) {
			errorCode = BankErrorCode.UNKNOWN;
		}
		return errorCode;
	}

	/**
	 * Not throttled, unlike showDialog. OK opens the coin dashboard from the same activity; Cancel
	 * only dismisses.
	 */
	private void showNotEnoughCoinDialog(final Activity activity) {
		if (!canShowDialog(activity)) {
			return;
		}
		Observable.empty().observeOn(AndroidSchedulers.mainThread()).subscribe(BasicSubscriber.create().complete(new Runnable() {
			@Override
			public void run() {
				new AlertDialog.Builder(activity).setTitle(R.string.common_dialog_cannot_process_request_title).setMessage(R.string.common_dialog_not_enough_coin_text).setNegativeButton(R.string.common_button_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).setPositiveButton(R.string.common_button_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(CoinDashboardActivity.intentDashboard(activity));
						dialog.dismiss();
					}
				}).show();
			}
		}));

	}
}
