/*
 * Lists the sessions returned by SessionsController and lets the user delete one.
 * onActivityCreated finds the list and requests the sessions. On success, the result is sorted so
 * this device's session comes first and is handed to a DeviceInfoAdapter. Each row's action button
 * opens a confirm dialog. A confirmed delete calls the controller and, once the server call
 * succeeds, drops that row from the adapter.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.libs.ui.adaptor.HolderArrayAdapter;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.model.account.CSession;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

public class SessionsFragment extends AbstractCoupleFragment {

	private SessionsController sessionsController;
	private ListView listView;
	/**
	 * Set only in the load success callback; rows, and so removeSession, exist only after it is
	 * set.
	 */
	private DeviceInfoAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fragment_sessions);
		getSupportActionBar().setTitle(R.string.settings_account_title);

		// Taken from the shared injection graph rather than injected into a field.
		sessionsController = Injector.getGraph().get(SessionsController.class);

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		listView = (ListView) findViewById(R.id.listView);
		// Runs after listView is found, because the success callback sets the adapter on it.
		loadSessions();

	}

	private void loadSessions() {

		// The request is asynchronous; the callbacks added below handle the progress display,
		// errors and the success result.
		CAPIControllerFuture future = sessionsController.getSessions();

		future.addCallback(CCallbacks.progressCallback(context));
		future.addCallback(CAPIResponseCallbacks.errorCallback(context));
		future.addResponseCallback(CAPIResponseCallbacks.successCallback(new APIResponseCallback() {

			@SuppressWarnings("unchecked")
			@Override
			public void onResponse(APIResponse result) {
				// The cast assumes the response result is a collection of CSession.
				CBaseCollection<CSession> collections = (CBaseCollection<CSession>) result.getResult();

				List<CSession> sessions = collections.getData();

				// The list from getData is sorted in place. Collections.sort is stable, so the
				// other sessions keep the server order: [A, B(current), C] becomes [B, A, C].
				Collections.sort(sessions, currentSessionFirst);

				adapter = new DeviceInfoAdapter(context, sessions);

				listView.setAdapter(adapter);

			}

		}));

	}

	private void showRemoveDialog(final CSession session) {

		CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(getActivity());

		builder.setTitle(R.string.sessions_delete_dialog_title);
		builder.setMessage(R.string.sessions_delete_dialog_msg);
		builder.setNegativeButton(R.string.msg_cancel, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		builder.setPositiveButton(R.string.msg_ok, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Removal is asynchronous: the row leaves the list only when the server call
				// succeeds, after the dialog has closed.
				removeSession(session);
				dialog.dismiss();
			}
		});

		builder.show();
	}

	private void removeSession(final CSession session) {
		CAPIControllerFuture future = sessionsController.deleteSession(session.getId());

		future.addCallback(CAPIResponseCallbacks.errorCallback(context));
		future.addCallback(CCallbacks.progressCallback(context));
		future.addResponseCallback(CAPIResponseCallbacks.successCallback(new APIResponseCallback() {

			@Override
			public void onResponse(APIResponse result) {

				// Removes the session object captured when its row was bound, then redraws the
				// list.
				adapter.remove(session);
				adapter.notifyDataSetChanged();

			}
		}));
	}

	/**
	 * Maps each CSession to a list_row_devices row through a DeviceInfoHolder.
	 */
	private class DeviceInfoAdapter extends HolderArrayAdapter {

		public DeviceInfoAdapter(Context context, List<CSession> dataList) {
			super(context, R.layout.list_row_devices, dataList);
		}

		@Override
		public SimpleHolder createHolder(View row) {
			return createDeviceInfoHolder(row);
		}

		public DeviceInfoHolder createDeviceInfoHolder(View row) {
			return new DeviceInfoHolder(row);
		}

		@Override
		public void bindHolder(SimpleHolder holder, Object item, int position) {
			// The casts hold because createHolder builds only DeviceInfoHolder and the list given
			// to the constructor is a List of CSession.
			bindSession((DeviceInfoHolder) holder, (CSession) item, position);
		}

		public void bindSession(DeviceInfoHolder holder, final CSession session, int position) {

			// The two flags are true only for the first and second rows; after sorting, row 0 is
			// this device's session whenever it is in the list.
			holder.sessionsInfoView.bind(session, position == 0, position == 1);

			holder.actionButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Captures this row's session, so the dialog and the later delete target it.
					showRemoveDialog(session);
				}
			});

		}

	}

	// Moves the session of this device to the front of the list.
	private Comparator<CSession> currentSessionFirst = new Comparator<CSession>() {

		@Override
		public int compare(CSession lhs, CSession rhs) {
			// Read on every comparison; if no id is stored (null), no id equals it, every pair
			// compares equal and the order stays unchanged.
			String sessionId = AccountStates.SESSION_ID.get(stateCtx);
			String id = lhs.getId();

			// The current session sorts before any other; any other pair counts as equal.
			if (id.equals(sessionId)) {
				return rhs.getId().equals(sessionId) ? 0 : -1;
			}

			// Returning 1 places rhs, the current session, ahead of lhs.
			return rhs.getId().equals(sessionId) ? 1 : 0;
		}
	};

}
