/*
 * Runs the screen where an account is waiting to recover an earlier relationship: it shows both
 * profile photos from the recovery view and offers three actions. Recover sends a request at once,
 * reset sends one only after the user confirms a dialog, and tapping the background cancels the
 * recovery. Each action calls RegisterRelationController, attaches done and fail callbacks to the
 * returned future, and hands control to RegisterIntroActivity.updateState once it is done;
 * failures become an error toast. On every resume the states are reloaded, and the same hand-off
 * happens once the account is no longer recovery pending. AnimationEvents from the event bus
 * switch the background and both buttons on or off.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.ErrorCodes;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.AnimationEvent;
import kr.co.talvatix.android.couple.feature.OnRefreshCallback;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.utils.image.GlideCircleTransformation;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.between.api.model.CObjectType;
import kr.co.talvatix.android.couple.between.api.model.account.CRecoveryViewAccount;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.account.RecoverRelationshipRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.account.RecoverRelationshipResult;
import kr.co.talvatix.concurrent.CompleteCallback;

public class RegisterReconnectPendingFragment extends RegisterViewAttachFragment implements OnRefreshCallback{
	
	private RegisterCardLayout cardLayout;
	private ImageView backgroundImage;
	private ProfileImageView myProfileImage;
	private ProfileImageView partnerProfileImage;
	private Button recoverButton;
	private Button resetButton;
	/**
	 * Created in onCreate, before any view exists, so it is ready for the refresh in onResume and
	 * for every click handler.
	 */
	private RegisterRelationController relationController; 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		relationController = new RegisterRelationController(context);
		setContentLayout(R.layout.fragment_register_reconnect_pending);
		// Registers this fragment as the OnRefreshCallback for both relationship and account
		// object types; every such call goes to onRefresh, which reloads states.
		registerRefreshCallback(CObjectType.REL, this);
		registerRefreshCallback(CObjectType.ACC, this);
		// Registration lets onEventMainThread receive AnimationEvents; it is paired with the
		// unregister call in onDestroy so the bus does not keep a destroyed fragment.
		CoupleEventBus.getInstance().register(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		cardLayout = (RegisterCardLayout) findView(R.id.card_layout);
		myProfileImage = (ProfileImageView) findView(R.id.img_profile_01);
		partnerProfileImage = (ProfileImageView) findView(R.id.img_profile_02);
		backgroundImage = (ImageView) findView(R.id.img_background);
		recoverButton = (Button) findView(R.id.btn_merge);
		resetButton = (Button) findView(R.id.btn_reject);

		// The recovery view must hold this account and at least one other; if either lookup finds
		// nothing it returns null, and the getProfilePhoto calls below fail.
		CRecoveryViewAccount myAccount = getMyAccount();
		CRecoveryViewAccount partnerAccount = getPartnerAccount();

		// Both photos are loaded as bitmaps and cropped to a circle before they are placed in the
		// profile views.
		Glide.with(context).asBitmap().load(GlideImage.from(myAccount.getProfilePhoto()))
			.transform(new GlideCircleTransformation(context))
			.into(myProfileImage);
		Glide.with(context).asBitmap().load(GlideImage.from(partnerAccount.getProfilePhoto()))
			.transform(new GlideCircleTransformation(context))
			.into(partnerProfileImage);

		cardLayout.updateCardGravity();

		// The background tap cancels recovery straight away, with no confirmation dialog, unlike
		// the reset button.
		backgroundImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				cancelRecover();
			}
		});

		recoverButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				recoverRelationship(RecoverRelationshipRequest.RecoverRelationshipRequestType.RECOVER);
			}
		});

		// Reset goes through a confirmation dialog, and the RESET request is sent only from its
		// positive button.
		resetButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
				builder.setTitle(R.string.register_reconnect_pending_title);
				builder.setMessage(R.string.register_reconnect_pending_message);
				builder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
						recoverRelationship(RecoverRelationshipRequest.RecoverRelationshipRequestType.RESET);
					}
				});
				// No listener is passed, so closing the dialog sends no request.
				builder.setNegativeButton(R.string.common_close, null);
				builder.show();
			}
		});

		// The attach listener is notified only after every view is found and wired, so it receives
		// a fully set up view.
		if(attachListener != null){
			attachListener.onViewAttached(getView());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The state check runs on every resume, so the screen is re-checked each time it returns
		// to the foreground.
		onRefresh(false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		CoupleEventBus.getInstance().unregister(this);
	}

	/**
	 * A true animating flag enables the background and both buttons and a false one disables them,
	 * so taps are accepted only while the last event reported animating.
	 */
	public void onEventMainThread(AnimationEvent event) {
		boolean animating = event.getAnimating();
		if (animating) {
			backgroundImage.setEnabled(true);
			recoverButton.setEnabled(true);
			resetButton.setEnabled(true);
		} else {
			backgroundImage.setEnabled(false);
			recoverButton.setEnabled(false);
			resetButton.setEnabled(false);
		}
	}

	@Override
	public void onRefresh(boolean firstCall) {
		refreshStatus();
	}

	private void refreshStatus() {
		// loadStates syncs states on the API executor; the done callback then reads the synced
		// recovery state from stateCtx.
		CAPIControllerFuture future = relationController.loadStates();
		future.done(new CompleteCallback<CControllerResult>() {
			@Override
			public void onComplete(CControllerResult result) {
				// leave this screen once the account is no longer waiting for recovery
				boolean invalid = !AccountStates.isRecoveryPending(RegisterReconnectPendingFragment.this.stateCtx);
				// When the account has left the recovery pending state, the screen no longer
				// applies and RegisterIntroActivity.updateState takes over.
				if (invalid) {
					RegisterIntroActivity.updateState(RegisterReconnectPendingFragment.this.getActivity(), false);
				}
			}
		});

		future.fail(CAPIResponseCallbacks.onFailure(new APIResponseCallback() {
			@Override
			public void onResponse(APIResponse response) {
				// Failures are mapped to an ErrorCode and shown as a toast; the screen stays as it
				// is.
				ErrorCode errorCode = ErrorCodes.fromResponse(response);
				ErrorCodes.makeToast(context, errorCode, 0).show();
			}
		}));

	}

	/**
	 * Attaches three callbacks to one future: a success callback that checks the result status, a
	 * done callback that always calls updateState, and a failure toast.
	 */
	private void recoverRelationship(RecoverRelationshipRequest.RecoverRelationshipRequestType type) {
		CAPIControllerFuture future = relationController.recoverRelationship(type);

		future.done(CAPIResponseCallbacks.onSuccess(
			new APIResponseCallback<RecoverRelationshipResult>() {
				@Override
				public void onResponse(APIResponse<RecoverRelationshipResult> response) {
					// Only the RELATIONSHIP_EXPIRED status adds the expiry dialog; any other
					// status goes on through the updateState callback alone.
					if (response.getResult().getStatus() == RecoverRelationshipResult.CRecoverResultStatus.RELATIONSHIP_EXPIRED) {
						showRelationshipExpiredDialog();
					}
				}
			}));

		future.done(new CompleteCallback<CControllerResult>() {
			@Override
			public void onComplete(CControllerResult result) {
				RegisterIntroActivity.updateState(RegisterReconnectPendingFragment.this.getActivity(), false);
			}
		});

		future.fail(CAPIResponseCallbacks.onFailure(new APIResponseCallback() {
			@Override
			public void onResponse(APIResponse response) {
				ErrorCode errorCode = ErrorCodes.fromResponse(response);
				ErrorCodes.makeToast(context, errorCode, 0).show();
			}
		}));
	}

	private void cancelRecover() {
		CAPIControllerFuture future = relationController.cancelRecover();
		// The default callback is attached before the updateState one, and both hang off the same
		// done result.
		future.done(CAPIResponseCallbacks.defaultCallback(context));
		future.done(new CompleteCallback<CControllerResult>() {
			@Override
			public void onComplete(CControllerResult result) {
				RegisterIntroActivity.updateState(RegisterReconnectPendingFragment.this.getActivity(), false);
			}
		});
		future.fail(CAPIResponseCallbacks.onFailure(new APIResponseCallback() {
			@Override
			public void onResponse(APIResponse response) {
				ErrorCode errorCode = ErrorCodes.fromResponse(response);
				ErrorCodes.makeToast(context, errorCode, 0).show();
			}
		}));
	}

	/**
	 * Returns the first entry whose account id equals the current account id from stateCtx, or
	 * null when the list has no such entry.
	 */
	private CRecoveryViewAccount getMyAccount() {
		for (CRecoveryViewAccount account : AccountStates.ACCOUNT.get(
			RegisterReconnectPendingFragment.this.stateCtx).getRecoveryView().getAccounts()) {
			if (account.getAccountId().equals(AccountStates.ACCOUNT.get(RegisterReconnectPendingFragment.this.stateCtx).getId())) {
				return account;
			}
		}
		return null;
	}

	/**
	 * Returns the first entry whose id differs from the current account; with a list of me, A and
	 * B it returns A, and with only my own entry it returns null.
	 */
	private CRecoveryViewAccount getPartnerAccount() {
		for (CRecoveryViewAccount account : AccountStates.ACCOUNT.get(
			RegisterReconnectPendingFragment.this.stateCtx).getRecoveryView().getAccounts()) {
			if (!account.getAccountId().equals(AccountStates.ACCOUNT.get(RegisterReconnectPendingFragment.this.stateCtx).getId())) {
				return account;
			}
		}
		return null;
	}

	/**
	 * The expiry dialog has only an OK button with no listener, so it only informs the user; the
	 * state update comes from the separate done callback.
	 */
	private void showRelationshipExpiredDialog() {
		CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
		builder.setTitle(R.string.register_reconnect_pending_cancel_title);
		builder.setMessage(R.string.register_reconnect_pending_cancel_message);
		builder.setPositiveButton(R.string.common_ok, null);
		builder.show();
	}
}
