/*
 * Handles broadcasts whose action starts with a fixed prefix: it shows the intent as a toast, then
 * either runs the check-list task or, for two actions, hands a fabricated error result to
 * ErrorHandler on the current activity. The error path builds a CError, wraps it in a
 * CExceptionResult and an APIResponse, and wraps that in a MockCControllerResult. Any exception
 * during handling is logged and not rethrown.
 */
package kr.co.talvatix.android.couple.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.ErrorHandler;
import kr.co.talvatix.android.couple.core.task.GetCheckListAppTask;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.between.api.model.error.CError;
import kr.co.talvatix.between.sdk.service.api.model.CExceptionResult;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

public class BetweenDevToolReceiver extends BroadcastReceiver {

	private static final Logger logger = LoggerFactory.getLogger(BetweenDevToolReceiver.class);

	private static String actionPrefix = "kr.co.talvatix.android.intent.action.devtool";
	private static String showAnnouncementAction = actionPrefix + ".SHOW_ANNOUNCMENT";
	private static String alwaysShowTutorialAction = actionPrefix + ".ALWAYS_SHOW_TUTORIAL";
	private static String upgradeNeededAction = actionPrefix + ".UPGRADE_NEEDED";
	private static String disconnectedAction = actionPrefix + ".DISCONNECTED";

	public static void register(Context context) {
		// Intentionally does nothing.
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// Intent.getAction() can return null; startsWith would then throw, and the catch below
			// logs the exception instead of crashing the receiver.
			String action = intent.getAction();
			if (action.startsWith(actionPrefix)) {
				Toast.makeText(context, intent.toString(), Toast.LENGTH_LONG).show();
				// The announcement action needs no activity, so it is checked before the
				// current-activity lookup.
				if (showAnnouncementAction.equals(action)) {
					AppTaskManager.execute(GetCheckListAppTask.class);
				} else {
					Activity activity = CoupleApplication.getInstance().getCurrentActivity();
					// With no foreground activity there is nothing to pass to ErrorHandler, so the
					// broadcast is reported by toast and dropped.
					if (activity == null) {
						Toast.makeText(context, "currentActivity == null", Toast.LENGTH_LONG).show();
						return;
					}

					// Any other prefixed action that matches neither check below still gets the
					// toast but does nothing else.
					if (upgradeNeededAction.equals(action)) {
						ErrorHandler.handle(activity, createErrorResult(ErrorCode.UPGRADE_RELOGIN_NEEDED));
					}

					if (disconnectedAction.equals(action)) {
						ErrorHandler.handle(activity, createErrorResult(ErrorCode.DISCONNECTED_RELATIONSHIP));
					}
				}
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}

	/**
	 * For example, passing UPGRADE_RELOGIN_NEEDED gives a response whose exception carries that
	 * code's exception code and the fixed test message.
	 */
	private static CControllerResult createErrorResult(ErrorCode errorCode) {

		CError error = new CError();
		error.setCode(errorCode.getExceptionCode());
		error.setMessage("createErrorResponse for testing");

		CExceptionResult exceptionResult = new CExceptionResult();
		exceptionResult.setError(error);

		APIResponse response = new APIResponse<>();
		response.setException(exceptionResult);
		return new MockCControllerResult(response);
	}

	/**
	 * Reports hasException false and getException null, so the fabricated error travels only
	 * inside the response's exception field, reached through getResult or getResponse.
	 */
	private static final class MockCControllerResult implements CControllerResult {

		public final APIResponse response;

		@Override
		public Object getResult() {
			return getResponse();
		}

		private MockCControllerResult(APIResponse response) {
			this.response = response;

		}

		@Override
		public boolean hasResult() {
			return this.response != null;
		}

		public APIResponse getResponse() {
			return this.response;
		}

		@Override
		public boolean hasException() {
			return false;
		}

		@Override
		public Exception getException() {
			return null;
		}

	}

}
