/*
 * Shows the photos of one media bucket in a grid under date headers and lets the user pick up to a
 * set number of them. onCreate reads the bucket id and the limit from the arguments and builds the
 * Selection. onActivityCreated wires the toolbar, counter, adapter and list, then loadPhotos
 * queries MediaController and groups the results by date into photosByDate, which header binding
 * and toggleBucketSelection both read. Adds and removes go through updateSelection, which calls
 * refreshSelectionState to redraw the counter and rebuild the options menu. finishSelection then
 * either opens the next screen for a result or returns the chosen paths, depending on the
 * "request_from" argument.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.common.collect.Lists;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorInflater;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.OnResultCallback;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.utils.CDataUtils;
import kr.co.talvatix.android.couple.widget.EmptyViewHandler;
import kr.co.talvatix.android.couple.widget.EmptyViewHelper;
import kr.co.talvatix.android.couple.widget.List2GridHolderArrayAdapter;
import kr.co.talvatix.android.couple.widget.List2GridRowHolder;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.R;
import kr.co.talvatix.android.libs.Selection;
import kr.co.talvatix.android.libs.ViewUtils;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageButton;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

/**
 * Presents the photos of a bucket grouped by date and lets the user select up to a given number of them.
 */
public class CommonSelectImageFragment extends AbstractCoupleFragment {

	private MediaController	mediaController;
	private ListView		listView;
	private EmptyViewHandler emptyViewHandler;

	private int				selectCount;
	private Selection<CPhotoInfo>	selection;

	private List<CPhotoInfo> photos;
	private MediaPhotoAdapter photoAdapter;
	private TextView countText;
	private int bucketId;

	/**
	 * Day timestamp to that day's photos, filled by loadPhotos; header binding and
	 * toggleBucketSelection call get on it without a null check, so every header's date must have
	 * an entry.
	 */
	private Map<Long, List<CPhotoInfo>> photosByDate;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Falls back to -1 when the argument is absent, and that value is still passed to
		// queryPhotos.
		bucketId = Bundles.getArgument(this,
				"kr.co.talvatix.android.couple.feature.uploadphoto.CommonSelectImageActivity.extra_photo_bucket_id",
				Integer.valueOf(-1)).intValue();
		setContentLayout(R.layout.fragment_common_select_image);
		mediaController = new MediaController(context.getApplicationContext());
		selectCount = Bundles.getIntArgument(this,
				"kr.co.talvatix.android.couple.feature.uploadphoto.CommonSelectImageActivity.extra_photo_select_count");
		// Capacity is selectCount; updateSelection treats a false result from add as the limit
		// being reached.
		selection = new Selection<CPhotoInfo>(selectCount);
		// This same list instance goes to the adapter constructor and is returned by getPhotos.
		photos = Lists.newArrayList();
		photosByDate = new HashMap<Long, List<CPhotoInfo>>();
	}


	@Override
	public void onActivityCreated(final Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		setToolbar((Toolbar) findView(R.id.commonsel_toolbar));

		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowCustomEnabled(true);

		ThemeToolbarContent themeToolbar = (ThemeToolbarContent) findView(R.id.couple_toolbar_content);
		themeToolbar.setTitle(R.string.select_image_title);

		themeToolbar.getUpButton().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(final View v) {
				finish();
			}

		});

		setHasOptionsMenu(true);

		photoAdapter = new MediaPhotoAdapter(context, photos);

		listView = (ListView) findView(R.id.photo_list_view);
		countText = (TextView) findView(R.id.photo_total_count);
		countText.setText(getResourceString(R.string.select_image_count, selection.size(), selectCount));

		// Must come after countText is assigned, since it writes the counter text and background
		// and invalidates the menu.
		refreshSelectionState();

		emptyViewHandler = new EmptyViewHelper().setProgressView(findView(R.id.commonsel_progress))
				.setErrorView(findView(R.id.commonsel_error))
				.setErrorMessageView(findView(R.id.commonsel_error_message)).setListView(listView).build();

		((TextView) findView(R.id.commonsel_empty)).setText("");

		listView.setAdapter(photoAdapter);
		// The progress view stays up until the query callback calls showContent.
		loadPhotos(bucketId);

	}
	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
		MenuItem actionItem = null;
		// Value 1 uses the representative-select menu and value 2 the calendar-edit menu; any
		// other value inflates nothing and leaves actionItem null, so no disabling happens.
		switch (Bundles.getIntArgument(this, "request_from")) {
			case 1:
				inflater.inflate(R.menu.menu_common_select_image, menu);
				actionItem = menu.findItem(R.id.action_media_select_rep);
				MenuItemCompat.getActionView(actionItem).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {
						finishSelection();
					}
				});

				break;
			case 2:
				inflater.inflate(R.menu.menu_calendar_edit, menu);
				actionItem = menu.findItem(R.id.action_media_select);
				menu.findItem(R.id.calendar_edit_save).setVisible(false); // the calendar editor's Save, in the same menu
				MenuItemCompat.getActionView(actionItem).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(final View v) {
						finishSelection();
					}
				});
				break;
		}
		// Both the item and its action view are disabled because the click listener sits on the
		// action view; refreshSelectionState invalidates the menu, so this check re-runs after
		// each selection change.
		if (actionItem != null && (selection == null || selection.size() == 0)) {
			actionItem.setEnabled(false);
			MenuItemCompat.getActionView(actionItem).setEnabled(false);
		}
	}

	@Override
	public void handleActivityResult(final int requestCode, final int resultCode, final Intent data, final Bundle state) {
		super.handleActivityResult(requestCode, resultCode, data, state);
		// Request code 4 is the one finishSelection uses for request_from 1.
		switch (requestCode) {
			case 4:
			// OK passes success on and closes this screen, cancel brings back the selection
			// edited in the next screen.
			if (resultCode == Activity.RESULT_OK) {
				setActivityResult(Activity.RESULT_OK);
				finish();
			} else if (resultCode == Activity.RESULT_CANCELED) {
				// The selection is cleared first and then rebuilt from the returned list, so
				// photos dropped in the next screen end up unselected here.
				selection.clear();
				ArrayList list = null;
				if (data != null && data.hasExtra("kr.co.talvatix.android.couple.feature.uploadphoto.CommonSelectImageActivity.extra_photo_info_list")) {
					list = data.getExtras().getParcelableArrayList(
							"kr.co.talvatix.android.couple.feature.uploadphoto.CommonSelectImageActivity.extra_photo_info_list");
				}
				refreshSelectionState();
				photoAdapter.notifyDataSetChanged();
				if (list != null) {
					// Photos are re-added in the order of photos, matched by contains, with a null
					// button so no shake plays; once the limit is hit, updateSelection returns
					// false and the remaining matches are skipped.
					List modifyList = ParcelableWrappers.unwrap(list);
					for (CPhotoInfo photo : photos) {
						if (modifyList.contains(photo)) {
							updateSelection(photo, null, true);
						}
					}
					photoAdapter.notifyDataSetChanged();
				}
			}
			break;
		}
	}


	/**
	 * Shows progress, queries the bucket and groups the results by date before handing them to the
	 * adapter.
	 */
	private void loadPhotos(final int bucketId) {
		emptyViewHandler.showProgress();
		mediaController.queryPhotos(bucketId).execute(new OnResultCallback() {
			@Override
			public void onResult(final CControllerResult result) {
				// The result data is cast without a check; a null list would fail in the loop
				// below.
				final List<CPhotoInfo> tempPhotos = (List<CPhotoInfo>) result.getData();
				// Grouping runs only while photos is empty. For example, photos p1 and p2 on day
				// D1 and p3 on D2 give {D1: [p1, p2], D2: [p3]}.
				if (photos.isEmpty()) {
					for (CPhotoInfo photo : tempPhotos) {
						if (photosByDate.containsKey(photo.getDateMillis())) {
							photosByDate.get(photo.getDateMillis()).add(photo);
						} else {
							List<CPhotoInfo> dateMediaList = Lists.newArrayList();
							dateMediaList.add(photo);
							photosByDate.put(photo.getDateMillis(), dateMediaList);
						}
					}
				}
				emptyViewHandler.showContent();
				photoAdapter.setItem(tempPhotos);
			}
		});
	}

	// Deselects every photo of the header's date, or selects them until the limit is reached;
	// when the selection is already full the header title flashes instead.
	private void toggleBucketSelection(final boolean allRemove, final SelectPhotoHeaderHolder holder) {
		// Computed once before any changes, so it decides which branch runs.
		boolean selectFull = selection.size() == selectCount;
		if (allRemove) {
			holder.checkButton.setChecked(false);
			for (CPhotoInfo photo: photosByDate.get(holder.headerId)) {
				updateSelection(photo, null, false);
			}
			photoAdapter.notifyDataSetChanged();

		} else if (!selectFull) {
			for (CPhotoInfo photo: photosByDate.get(holder.headerId)) {
				// Rechecked on every pass. With 8 of a limit of 10 selected and a day of five
				// unselected photos, two are added and the loop stops.
				if (selection.size() == selectCount) {
					break;
				}
				updateSelection(photo, null, true);
			}
			photoAdapter.notifyDataSetChanged();

		} else {
			holder.titleView.setTextColor(getColor(R.color.select_image_title));
			// Resets to the base color, then animates to the highlight color over 100 ms; the
			// ArgbEvaluator blends each color channel instead of treating the colors as plain
			// integers.
			ObjectAnimator objectAnimator = ObjectAnimator.ofInt(holder.titleView, "textColor", new int[]{getColor(R.color.select_image_title), getColor(R.color.select_image_title_highlight)});
			objectAnimator.setEvaluator(new ArgbEvaluator());
			objectAnimator.setDuration(100);
			objectAnimator.start();
			photoAdapter.notifyDataSetChanged();
		}

	}

	// Returns false when the photo could not be added because the selection is full.
	public boolean updateSelection(final CPhotoInfo cPhotoInfo, final CheckableImageButton button, final boolean isAdd) {
		if (!isAdd) {
			// Removal never fails, so it always falls through to the refresh and returns true.
			selection.remove(cPhotoInfo);
		} else if (!selection.add(cPhotoInfo)) {
			// Programmatic calls pass a null button, so a refused add there is silent; a tapped
			// button shakes, swaps its background during the animation and is unchecked again.
			if (button != null) {
				final Animator shake = AnimatorInflater.loadAnimator(context, R.animator.shake);
				shake.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationStart(final Animator animation) {
						button.setBackgroundResource(R.drawable.bg_select_image_button_on);
					}

					@Override
					public void onAnimationEnd(final Animator animation) {
						button.setBackgroundResource(R.drawable.bg_select_image_button_off);
					}
				});
				shake.setTarget(button);
				shake.start();
				button.setChecked(false);
			}
			return false;
		}
		refreshSelectionState();
		return true;

	}

	private void refreshSelectionState() {
		countText.setText(getResourceString(R.string.select_image_count, selection.size(), selectCount));
		// The background switches to the "off" color only when the selection is exactly at the
		// limit.
		if (selection.size() == selectCount) {
			countText.setBackgroundColor(getColor(R.color.select_image_count_bg_off));
		} else {
			countText.setBackgroundColor(getColor(R.color.select_image_count_bg_on));
		}
		// Rebuilds the options menu so the action item's enabled state follows the selection size.
		invalidateOptionsMenu();
	}

	public void finishSelection() {
		switch (Bundles.getIntArgument(this, "request_from")) {
			case 1:
				// Sends the selected items to the next screen; its result comes back through
				// handleActivityResult with code 4.
				startActivityForResult(CommonSelectImageActivity.createIntent(context, selection.getSelectedItems()), 4);
				break;
			case 2:
				Intent intent = new Intent();

				// This local list shadows the photos field and holds only file paths, which are
				// returned with RESULT_OK under the selected-photos extra.
				ArrayList<String> photos = Lists.newArrayList();
				for (CPhotoInfo photo: selection.getSelectedItems()) {
					photos.add(photo.getPath());
				}
				intent.putStringArrayListExtra("kr.co.talvatix.android.couple.feature.uploadphoto.CommonSelectImageActivity.extra_photo_selected", photos);
				setResult(Activity.RESULT_OK, intent);
				finish();
				break;
		}
	}

	/**
	 * Returns the live list, not a copy; the swipe viewer gets this fragment as an argument in
	 * newInstance.
	 */
	public List<CPhotoInfo> getPhotos() {
		return photos;
	}

	public Selection<CPhotoInfo> getSelection() {
		return selection;
	}

	// //////////////////////////////////////////////////
	//
	// Inner class
	//
	// //////////////////////////////////////////////////

	public class MediaPhotoAdapter extends List2GridHolderArrayAdapter<CPhotoInfo, SelectImageHolder> {

		public MediaPhotoAdapter(final Context context, final List<CPhotoInfo> objects) {
			super(context, 3, R.layout.select_image_grid_item, R.layout.select_image_album_item, 0, objects);
			// A spacing of 3 dp is converted to pixels and used for both vertical and horizontal
			// gaps.
			final int spacing = DisplayUtils.dpToPixel(this.context, 3.0F);
			setVerticalSpacing(spacing);
			setHorizontalSpacing(spacing);
		}

		@Override
		public long getHeaderId(CPhotoInfo item, final int position) {
			// Photos with the same date millis share a header, and this is the same key
			// photosByDate uses.
			return item.getDateMillis();
		}

		protected SelectImageHolder createMediaHolder(final View view) {
			return new SelectImageHolder(view);
		}

		public void bindMediaHolder(final View view, final Context context, final List2GridRowHolder rowHolder,
				final SelectImageHolder holder, final int rowItemType, final int rowPosition, final int position) {
			final CPhotoInfo photo = getItem(position);
			final boolean isActivated = selection.contains(photo);
			// The listener is removed before setChecked, so a recycled holder's old listener
			// cannot fire updateSelection for the photo it showed before.
			holder.selectButton.setOnCheckedChangeListener(null);
			holder.selectButton.setChecked(isActivated);

			holder.selectButton.setOnCheckedChangeListener(new CheckableImageButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(final CheckableImageButton button, final boolean isChecked) {
					updateSelection(photo, button, isChecked);
				}
			});
			holder.thumbnailView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					int fragmentType = Bundles.getIntArgument(CommonSelectImageFragment.this, "request_from");
					// Opens the swipe viewer at this position; the replace is added to the back
					// stack, so Back returns to the grid.
					final SelectImageSwipeViewFragment fragment = SelectImageSwipeViewFragment.newInstance(position, fragmentType, CommonSelectImageFragment.this);
					CommonSelectImageFragment.this.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
							.replace(R.id.container, fragment, fragment.getFragmentTag()).addToBackStack(null).commit();
				}
			});
			// Enlarges the select button's touch area by the given amounts inside the thumbnail
			// view.
			ViewUtils.expandTouchArea(holder.selectButton, 15, 30, 30, 15, holder.thumbnailView);
			// Glide loads the file path center-cropped, showing the placeholder until the image is
			// ready.
			Glide.with(this.context).asBitmap().load(photo.getPath()).placeholder(R.drawable.select_image_placeholder).centerCrop().into(holder.thumbnailView);
		}

		@Override
		protected SelectImageHolder createItemHolder(final View view) {
			return this.createMediaHolder(view);
		}

		@Override
		public void bindItemView(final View view, final Context context, final List2GridRowHolder list2GridRowHolder,
				final SelectImageHolder holder, final int rowItemType, final int rowPosition, final int position) {
			bindMediaHolder(view, context, list2GridRowHolder, holder, rowItemType, rowPosition,
					position);
		}

		@Override
		public boolean needToShowFooter(final int rowItemType, final int rowPosition, final int position) {
			return false;
		}

		@Override
		public void bindHeaderView(final View view, final int headerPosition) {
			super.bindHeaderView(view, headerPosition);
			SelectPhotoHeaderHolder tempHolder = null;
			// Reuses the holder kept in the view tag when there is one, and builds a new one
			// otherwise.
			if (view.getTag() == null) {
				tempHolder = new SelectPhotoHeaderHolder(view);
			} else {
				tempHolder = (SelectPhotoHeaderHolder) view.getTag();
			}
			long headerId = getItem(headerPosition).getDateMillis();
			tempHolder.headerId = headerId;


			int size = 0;
			boolean isSelected = true;
			// The header is checked only if every photo of the day is selected. For example, a day
			// with 3 photos and 2 selected stays unchecked and shows 3.
			for (CPhotoInfo photo: photosByDate.get(headerId)) {
				size++;
				if (!selection.contains(photo)) {
					isSelected = false;
				}
			}
			tempHolder.checkButton.setChecked(isSelected);

			final SelectPhotoHeaderHolder headerHolder = tempHolder;
			tempHolder.checkButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					// A checkbox click passes the negation of its checked state as allRemove,
					// while a click on the row below passes the state itself.
					toggleBucketSelection(!headerHolder.checkButton.isChecked(), headerHolder);
				}

			});

			String title = CDataUtils.formatDate(headerId);
			tempHolder.subtitleView.setText(title);
			// size is the total number of photos for this date, and it picks both the plural form
			// and the shown number.
			title = getResources().getQuantityString(R.plurals.select_image_selected_count, size, String.valueOf(size));
			tempHolder.countView.setText(title);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					toggleBucketSelection(headerHolder.checkButton.isChecked(), headerHolder);
				}
			});

		}

	}

}
