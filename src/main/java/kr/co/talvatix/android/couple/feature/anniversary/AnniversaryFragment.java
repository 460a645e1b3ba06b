/*
 * Shows the anniversary list and lets the user reorder it. A CursorLoaderController queries the
 * anniversary content URI, sorted by data_order, and hands each cursor to swapCursor, which
 * refills AnniversaryAdapter and picks which birthday placeholder rows the header shows. doRefresh
 * asks AnniversaryController to load anniversaries and manages the loading and empty views around
 * that call. Tapping edit snapshots the current id order, puts the adapter in edit mode and
 * removes the add footer; drags reorder the adapter through drop; tapping done runs saveOrder,
 * which sends the new order only if it differs from the snapshot. The editing flag, originalOrder,
 * the adapter's display mode and the footer's presence change together and must stay in step.
 */
package kr.co.talvatix.android.couple.feature.anniversary;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.AdapterView;

import com.mobeta.android.dslv.DragSortController;
import com.mobeta.android.dslv.DragSortListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.OnRefreshCallback;
import kr.co.talvatix.android.couple.feature.calendar.CalendarIntents;
import kr.co.talvatix.android.couple.feature.calendar.EventHolder;
import kr.co.talvatix.android.couple.model.CAnniversaryModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderController;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.SwapCursorCallback;
import kr.co.talvatix.android.libs.ui.adaptor.HolderArrayAdapter;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.between.api.model.CObjectType;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.concurrent.CompleteCallback;

/**
 * 기념일 화면
 */
public class AnniversaryFragment extends AbstractCoupleFragment implements OnRefreshCallback, SwapCursorCallback {

	/**
	 * Contollers, Loaders, Holders
	 */
	private AnniversaryController controller;
	/**
	 * Loader with id 0 that delivers anniversary rows to swapCursor; it is created and started in
	 * onActivityCreated.
	 */
	private CursorLoaderController<CAnniversaryModel> cursorLoader;

	/**
	 * Views
	 */
	private View footerView;
	private DragSortListView listView;
	private View loadingView;
	private View emptyView;
	private AnniversaryListHeaderView headerView;
	/**
	 * Built by createDragController; serves as both the float view manager and the touch listener
	 * of listView.
	 */
	private DragSortController dragController;

	/**
	 * Adapters
	 */
	private AnniversaryAdapter adapter;

	/**
	 * True from the edit tap until saveOrder leaves edit mode; onCreateOptionsMenu reads it to
	 * choose between the edit and done items.
	 */
	private boolean editing = false;

	/**
	 * Copy of the adapter's ids taken when edit is tapped, so saveOrder can tell whether the order
	 * changed; it stays null until the first edit tap, and saveOrder reads it.
	 */
	private List<String> originalOrder;

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created first because doRefresh and saveOrder both go through this controller.
		controller = new AnniversaryController(context);
		setContentView(R.layout.fragment_anniversary_list);

		// Registers this fragment as the refresh callback for the REL_ANNI object type and as the
		// general refresh callback; both are handled by doRefresh.
		registerRefresh(CObjectType.REL_ANNI, this);
		setOnRefreshCallback(this);
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * android.support.v4.app.Fragment#onActivityCreated(android.os.Bundle)
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Toolbar toolbar = (Toolbar) findView(R.id.view_toolbar);
		setToolbar(toolbar);
		getSupportActionBar().setTitle(getString(R.string.app_anniversarylist_title));

		ThemeToolbarContent toolbarContent = (ThemeToolbarContent) findView(R.id.toolbar_contents);
		toolbarContent.getUpButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				navigateUp();
			}
		});

		// The header must be added before setAdapter because older ListView versions require this;
		// it then takes list position 0, which onItemClick and isPlaceholderPosition rely on.
		listView = (DragSortListView)findView(R.id.list);

		headerView = new AnniversaryListHeaderView(context);
		listView.addHeaderView(headerView);

		footerView = inflate(R.layout.list_header_view, null, false);
		// The footer sits after the last item, at position count + 1; it is removed while editing
		// and added back when editing ends.
		listView.addFooterView(footerView);

		loadingView = findView(R.id.view_loading);
		emptyView = findView(R.id.view_empty);

		adapter = new AnniversaryAdapter(context);
		listView.setAdapter(adapter);
		// The adapter is the drop listener, so a finished drag moves the item inside the adapter's
		// own list, and collectIds then reads the new order.
		listView.setDropListener(adapter);

		// The query condition must be set before start so that the first load is already sorted by
		// data_order.
		cursorLoader = new CursorLoaderController<>(0, this, CoupleContract.anniversary.getContentUri());
		cursorLoader.setQueryCondition(AnniversaryQueryConditions.buildOrderedQuery());
		cursorLoader.start(this);

		// Dragging can start only from the grip view inside each row (see createDragController).
		dragController = createDragController(listView);

		listView.setFloatViewManager(dragController);
		listView.setOnTouchListener(dragController);
		listView.setDragEnabled(true);
		listView.setOnItemClickListener(adapter);

		// Header birthday rows open the birthday screen for the matching user id; they act outside
		// the adapter's onItemClick, which skips the header position.
		headerView.myBirthdayView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String userId = UserStates.getMyUserId(stateCtx);
				Intent intent = CalendarIntents.createBirthdayIntent(context, userId);
				startActivity(intent);
			}
		});

		headerView.partnerBirthdayView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String userId = UserStates.getPartnerId(stateCtx);
				Intent intent = CalendarIntents.createBirthdayIntent(context, userId);
				startActivity(intent);
			}
		});

		footerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The footer opens the screen for adding a new anniversary.
				Intent intent = CalendarIntents.createAddIntent(context);
				startActivity(intent);
			}
		});

	}

	private DragSortController createDragController(DragSortListView dslv) {
		DragSortController controller = new DragSortController(dslv);
		controller.setDragHandleId(R.id.view_dragsort_grip);
		// Removal is disabled and sorting enabled, so a drag can only move a row and never delete
		// it.
		controller.setRemoveEnabled(false);
		controller.setSortEnabled(true);
		// The floating row drawn during a drag gets a transparent background.
		controller.setBackgroundColor(getResources().getColor(android.R.color.transparent));
		return controller;
	}

	/*
	 * (non-Javadoc)
	 * @see kr.co.talvatix.android.couple.feature.OnRefreshCallback#doRefresh(boolean)
	 */
	@Override
	public void doRefresh(boolean isPullToRefresh) {
		// A pull refresh skips the full-screen loading view; every other refresh shows it until
		// the load completes.
		if (isPullToRefresh == false) {
			loadingView.setVisibility(View.VISIBLE);
		}
		CAPIControllerFuture future = controller.loadAnniversaries();
		future.addCallback(new CompleteCallback<CControllerResult>() {
			@Override
			public void onComplete(CControllerResult result) {
				loadingView.setVisibility(View.GONE);
				// The empty view is shown only after a load with no error that leaves the adapter
				// empty; after an error it stays as it was, and swapCursor hides it once rows
				// arrive.
				if(result.getError() == null && adapter.getCount() == 0) {
					emptyView.setVisibility(View.VISIBLE);
				}
				updateViews();
			}
		});
		// CCallbacks.defaultCallback is attached only for pull refreshes.
		if (isPullToRefresh) {
			future.addCallback(CCallbacks.defaultCallback(context));
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * kr.co.talvatix.android.libs.db.persist.SwapCursorCallback#swapCursor(android.database
	 * .Cursor)
	 */
	@Override
	public void swapCursor(Cursor cursor) {
		// models may be null; the null check below and fromModels both handle that case.
		List<CAnniversaryModel> models = PersistCursors.toList(
				PersistCursors.wrap(cursor, CAnniversaryModel.class)
		);

		// The header mode is computed from the full list before the adapter is refilled.
		updateHeaderMode(models);

		// Turning off notify-on-change stops clear and addItems from each redrawing the list; the
		// single notifyDataSetChanged below redraws it once and turns automatic notification back
		// on.
		adapter.setNotifyOnChange(false);
		adapter.clear();
		if (models != null) {
			adapter.addItems(models);
		}

		adapter.notifyDataSetChanged();
		// This hides the empty view only; it is never shown here, because doRefresh decides when
		// to show it.
		if (adapter.getCount() > 0) {
			emptyView.setVisibility(View.GONE);
		}

		updateViews();
	}

	private void updateHeaderMode(List<CAnniversaryModel> models) {
		AnniversaryListHeaderView.AnniversaryListHeaderMode mode = AnniversaryListHeaderView.AnniversaryListHeaderMode.fromModels(models);
		headerView.setMode(mode);
	}

	/*
	 * (non-Javadoc)
	 * @see android.support.v4.app.Fragment#onCreateOptionsMenu(android.view.Menu, android.view.MenuInflater)
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Edit and done are never visible together. Edit is disabled while there are no rows or
		// the adapter does not exist yet, because the menu can be built before onActivityCreated.
		inflater.inflate(R.menu.menu_single_item, menu);
		menu.findItem(R.id.action_edit).setVisible(!editing);
		menu.findItem(R.id.action_done).setVisible(editing);
		if (adapter == null || adapter.getCount() == 0) {
			menu.findItem(R.id.action_edit).setEnabled(false);
		}

		MenuItemCompat.getActionView(menu.findItem(R.id.action_edit)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// A new list, so later drags cannot change the snapshot that saveOrder compares
				// against.
				originalOrder = new ArrayList<String>(adapter.collectIds());
				adapter.setDisplayMode(AnniversaryAdapter.DISPLAY_MODE_LIST_EDIT);

				// The footer is removed while editing so the add row cannot be tapped or dragged
				// past.
				listView.removeFooterView(footerView);
				editing = true;

				updateViews();
			}
		});

		MenuItemCompat.getActionView(menu.findItem(R.id.action_done)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				saveOrder();
				updateViews();
			}
		});
	}

	/**
	 * Compares the two orders as Arrays.toString strings, for example "[a, b]" against "[b, a]".
	 * If they differ, the new order is sent and edit mode ends only when the response callback
	 * runs; if they match, edit mode ends at once with no request.
	 */
	private void saveOrder() {
		if (Arrays.toString(originalOrder.toArray()).equals(Arrays.toString(adapter.collectIds().toArray())) == false) {
			// Sends the current order again through collectIds, which may differ from the snapshot
			// taken when editing began.
			CAPIControllerFuture future = controller.updateOrder(adapter.collectIds());
			future.addCallback(CAPIResponseCallbacks.defaultCallback(context));
			future.addResponseCallback(CAPIResponseCallbacks.wrap(new APIResponseCallback<CValue<Boolean>>() {
				@Override
				public void onResponse(APIResponse<CValue<Boolean>> response) {
					adapter.setDisplayMode(AnniversaryAdapter.DISPLAY_MODE_LIST);
					listView.addFooterView(footerView);
					editing = false;

					updateViews();
				}
			}));
		} else {
			// The order is unchanged, so edit mode is left locally, mirroring the response
			// callback above.
			adapter.setDisplayMode(AnniversaryAdapter.DISPLAY_MODE_LIST);
			listView.addFooterView(footerView);
			editing = false;
		}
	}

	/**
	 * Anniversary list adapter.
	 */

	public class AnniversaryAdapter extends HolderArrayAdapter implements AdapterView.OnItemClickListener, DragSortListView.DropListener {

		/**
		 * In edit mode rows show their drag icon and ignore clicks (see bindHolder and isEnabled);
		 * list mode hides the icons and allows clicks.
		 */
		public static final int DISPLAY_MODE_LIST = 0;
		public static final int DISPLAY_MODE_LIST_EDIT = 1;

		private int displayMode = DISPLAY_MODE_LIST;

		public AnniversaryAdapter(Context context) {
			// Each row is inflated from this layout, and createHolder wraps it in an EventHolder.
			super(context, R.layout.list_item_calendar_background);
		}

		public EventHolder createHolder(View view) {
			return new EventHolder(view);
		}

		/**
		 * The drag icon is visible only in edit mode, so setDisplayMode must rebind the rows for
		 * the icons to change.
		 */
		public void bindHolder(EventHolder holder, CAnniversaryModel model, int position) {
			holder.calendarItemView.bindAnniversary(model, 0);

			if (displayMode == DISPLAY_MODE_LIST_EDIT) {
				holder.anniversaryIconView.setVisibility(View.VISIBLE);
			} else {
				holder.anniversaryIconView.setVisibility(View.GONE);
			}
		}

		@Override
		public void onBindHolder(SimpleHolder holder, Object data, int position) {
			bindHolder((EventHolder)holder, (CAnniversaryModel)data, position);
		}

		@Override
		public SimpleHolder onCreateHolder(View v) {
			return createHolder(v);
		}

		public void setDisplayMode(int displayMode) {
			this.displayMode = displayMode;
			// Notifying rebinds every visible row, so the icon visibility follows the new mode at
			// once.
			notifyDataSetChanged();
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Position 0 is the header and count + 1 is the footer, so only positions 1 to count
			// map to items. For example, with 3 items, positions 1, 2 and 3 map to getItem(0),
			// getItem(1) and getItem(2), and position 4 is skipped.
			if (isPlaceholderPosition(position)) {
				return;
			}
			// position 0 is the header view
			CAnniversaryModel model = (CAnniversaryModel)getItem(position - 1);
			Intent intent = CalendarIntents.createDetailIntent(context, model);
			// Passes the list title's string resource id so the detail screen can show it in its
			// action bar.
			intent.putExtra("Intents.EXTRA_ACTIONBAR_TITLE", R.string.app_anniversarylist_title);
			startActivity(intent);
		}

		@Override
		public void drop(int from, int to) {
			// Moves the dragged item with remove then insert. For example, [A, B, C] with drop(0,
			// 2) becomes [B, C] and then [B, C, A]. Notification is off so the list does not
			// redraw between the two steps.
			setNotifyOnChange(false);
			CAnniversaryModel data = ((CAnniversaryModel)getItem(from));
			remove(data);
			insert(data, to);
			notifyDataSetChanged();
		}

		@Override
		public boolean isEnabled(int position) {
			// Every row is disabled in edit mode, so taps during a reorder never open the detail
			// screen.
			return displayMode != DISPLAY_MODE_LIST_EDIT;
		}

		/**
		 * Ids in the adapter's current order; saveOrder compares this list with the snapshot and
		 * sends it as the new order.
		 */
		private List<String> collectIds() {
			List<String> ids = new ArrayList<String>();
			for (int i = 0; i < getCount(); i++) {
				ids.add(((CAnniversaryModel)getItem(i)).getId());
			}
			return ids;
		}

		private boolean isPlaceholderPosition(int position) {
			return position == 0 || position == getCount() + 1;
		}

	}

}
