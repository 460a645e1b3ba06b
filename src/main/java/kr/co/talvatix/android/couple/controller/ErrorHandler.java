/*
 * Turns failed controller results into what the user sees. FailureAndExceptionHooker receives each
 * CControllerResult. It logs any exception it carries, and when the response is an APIResponse
 * with no result it passes it to handleErrorResult. That method maps the server error code to a
 * dialog, a sign-out, the relogin screen or a maintenance notice. Maintenance notices are
 * rate-limited by one static timestamp shared by every caller. reissueAccessToken works on its
 * own: it trades the stored access token for a new one and writes the returned session values back
 * into the state context.
 */
package kr.co.talvatix.android.couple.controller;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicLong;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.feature.common.CommonDialogActivity;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.utils.Intents;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.notice.CServerStatusView;
import kr.co.talvatix.between.sdk.BetweenClientException;
import kr.co.talvatix.between.sdk.service.api.APIClient;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.authentication.GetAccessTokenV2Result;
import kr.co.talvatix.between.sdk.service.api.protocol.authentication.ReissueAccessTokenRequest;
import kr.co.talvatix.concurrent.CompleteCallback;

public final class ErrorHandler {
	/**
	 * Time in epoch milliseconds when the maintenance notice was last requested; it starts at 0,
	 * so the first maintenance error always passes the five-minute check.
	 */
	private static final AtomicLong lastMaintenanceDialogTime = new AtomicLong(
			0);

	/**
	 * Completion callback that splits a result into two independent checks, so a result carrying
	 * both an exception and an error response is both logged and handled.
	 */
	static class FailureAndExceptionHooker implements
			CompleteCallback<CControllerResult> {
		private final Context context;

		FailureAndExceptionHooker(Context context) {
			this.context = context;
		}

		@Override
		public void onResult(CControllerResult result) {

			try {
				// 일반 Exception 처리
				if (result.hasException()) {
					logResultException(context, result);
				}

				// 서버 에러 hook
				if (result.hasResponse()) {
					Object resultObj = result.getResponse();
					// A response without a result is treated as a server error whose code
					// handleErrorResult reads from the response's exception.
					if (resultObj instanceof APIResponse<?>
							&& !((APIResponse<?>) resultObj).hasResult()) {
						handleErrorResult(context, result);
					}
				}
			} catch (Exception e) {
				// Unexpected
			}
		}
	}

	/**
	 * Does nothing unless the context is an Activity; any exception other than
	 * BetweenClientException has its stack trace printed to standard error.
	 */
	private static void logResultException(Context context,
			CControllerResult result) {
		if (context instanceof Activity) {
			Exception e = result.getException();
			if (e instanceof BetweenClientException) {
				BetweenClientException exception = (BetweenClientException) e;
				switch (exception.getErrorType()) {
				default:
				}

			} else {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Expects the result's response to be an APIResponse that holds an exception with an error
	 * code, which is what the hooker checks first. Nothing happens for non-Activity contexts,
	 * because every branch needs a window to show a dialog or start a screen.
	 */
	public static void handleErrorResult(final Context context, CControllerResult result)
			throws Exception {
		if (context instanceof Activity) {
			final Activity activity = (Activity) context;
			// Looked up once before the switch so the sign-out click listeners below can capture
			// it.
			final ApplicationController controller = Injector.getGraph().get(
					ApplicationController.class);

			Object resultObj = result.getResponse();
			// For example, a server error whose code maps to MAINTENANCE leads to
			// showMaintenanceDialog, while a code with no case here falls to default and is
			// ignored.
			ErrorCode errorCode = ErrorCode.fromExceptionCode(((APIResponse<?>) resultObj)
					.getException().getError().getCode());
			switch (errorCode) {
			case MAINTENANCE:
				showMaintenanceDialog(context);
				break;
			// Both cases sign out at once, with no confirmation, and report progress through a
			// DialogSubscriber tied to this activity.
			case DELETED_ACCOUNT:
			case RELATIONSHIP_CHANGED:
				controller.signOut().subscribe(new DialogSubscriber(activity));
				break;
			case INACTIVATED_RELATIONSHIP:
				CoupleAlertDialog.Builder ibd = new CoupleAlertDialog.Builder(
						activity);
				ibd.setTitle(R.string.common_title_error);
				ibd.setMessage(R.string.common_error_inactivated_relationship);
				ibd.setPositiveButton(R.string.common_confirm, null);
				ibd.setCancelable(false);
				ibd.show();
				break;
			case DISCONNECTED_RELATIONSHIP:
				showCommonPopup(activity);
				break;
			case REVOKED_TOKEN:
				// 로그인 만료 처리는 얼럿 버튼 클릭 시 작동된다.
				if (!ApplicationController.isSigningOut()) {
					CoupleAlertDialog.Builder revokedToken = new CoupleAlertDialog.Builder(
							context);
					revokedToken.setTitle(R.string.common_title_error);
					revokedToken.setMessage(R.string.common_error_revoked_token);
					revokedToken.setPositiveButton(R.string.common_confirm,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									if (!ApplicationController.isSigningOut()) {
										controller.signOut().subscribe(
												new BasicSubscriber());
									}
								}
							});
					revokedToken.setCancelable(false);
					revokedToken.show();
				}
				break;
			case EXPIRED_TOKEN:
				if (!ApplicationController.isSigningOut()) {
					CoupleAlertDialog.Builder expriedToken = new CoupleAlertDialog.Builder(
							context);
					expriedToken.setTitle(R.string.common_title_error);
					expriedToken.setMessage(R.string.common_error_expired_token);
					expriedToken.setPositiveButton(R.string.common_confirm,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									if (!ApplicationController.isSigningOut()) {
										controller.signOut().subscribe(
												new BasicSubscriber());
									}
								}
							});
					expriedToken.setCancelable(false);
					expriedToken.show();
				}
				break;
			case UPGRADE_RELOGIN_NEEDED:
				CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(
						activity);
				builder.setTitle(R.string.common_title_error);
				builder.setMessage(R.string.common_error_upgrade_relogin_needed);
				builder.setPositiveButton(R.string.common_confirm,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Starts the relogin screen from the original context before
								// dismissing, since the dialog cannot be cancelled any other way.
								Intent intent = Intents.getReloginIntent();
								context.startActivity(intent);
								dialog.dismiss();
							}
						});
				builder.setCancelable(false);
				builder.show();
				break;
			default:
			}
		}
	}

	// 점검 중 공지 노출
	private static void showMaintenanceDialog(final Context context)
			throws Exception {
		long now = System.currentTimeMillis();
		// Allows one notice per 300000 ms. If one was shown at t=0, a call at t=120000 is skipped
		// and a call at t=300000 shows again. The time is stored before the status request, so a
		// failed request still blocks for five minutes.
		if (now - lastMaintenanceDialogTime.get() >= 5 * 60 * 1000) {
			lastMaintenanceDialogTime.set(now);
			CommonController controller = new CommonController(context);
			controller.getServerStatus().execute(
					CAPIResponseCallbacks
							.wrap(new APIResponseCallback<Object>() {
								@Override
								public void onResponse(
										APIResponse<Object> response) {
									Object result = response.getResult();
									// The server status call's result is cast directly to
									// CServerStatusView, whose title and message feed the dialog
									// activity.
									CServerStatusView cServerStatusView = (CServerStatusView) result;
									String title = cServerStatusView.getTitle();
									String message = cServerStatusView
											.getMessage();
									CommonDialogActivity
											.show(context, title, message, 1);
								}
							}));
		}
	}

	/**
	 * 관계 끊김에 의한 에러 처리 - 공통 팝업 호출
	 */
	public static void showCommonPopup(Context context) {
		new CommonController(context).showDisconnectedRelationshipPopup();
	}

	/**
	 * Runs synchronously on the calling thread and sends the current token as authorization. Only
	 * a response with a result updates the token, relationship flag, session id and expiry;
	 * otherwise the stored state is left unchanged.
	 */
	public static void reissueAccessToken() throws Exception {
		StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);
		APIClient apiClient = SDKClients.createApiClient();

		ReissueAccessTokenRequest request = new ReissueAccessTokenRequest();
		request.setAuthorization(AccountStates.getAccessToken(stateCtx));
		APIResponse response = apiClient.execute(request);
		if (response.hasResult()) {
			GetAccessTokenV2Result result = (GetAccessTokenV2Result) response.getResult();
			AccountStates.setAccessToken(stateCtx, result.getAccessToken());
			AccountStates.HAS_RELATIONSHIP_ID.set(stateCtx, Boolean.valueOf(result
					.hasRelationshipId()));
			AccountStates.SESSION_ID.set(stateCtx, result.getSessionId());
			AccountStates.EXPIRES_AT.set(stateCtx, result.getExpiresAt());
		}
	}

}
