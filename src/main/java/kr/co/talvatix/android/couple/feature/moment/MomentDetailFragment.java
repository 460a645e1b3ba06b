/*
 * Shows one moment with its comment thread and a comment input. The moment can be reached by its
 * own id, or through a photo, memo or video id that is first looked up on the server to learn the
 * moment id. Two cursor loaders read the moment and its comments from the local content provider.
 * Each swap of the moment cursor rebinds the list header, points the comment query at that moment
 * and fetches comments from the server. New comments go through the controller, which raises the
 * comment limit and restarts the comment loader. Rx subscriptions are bound to the fragment and
 * registered with addSubscription.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.google.common.base.Strings;

import dagger.Provides;

import java.text.ParseException;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.eventbus.msg.ObjectChangedEvent;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.OnRefreshCallback;
import kr.co.talvatix.android.couple.feature.calendar.CalendarUtils;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerPlayer;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.couple.model.CCommentModel;
import kr.co.talvatix.android.couple.model.CMomentModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.rx.APIErrorUtils;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.widget.PullToRefreshView;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderController;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.android.libs.db.persist.SwapCursorCallback;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.ListViews;
import kr.co.talvatix.android.libs.ui.adaptor.HeaderHolderCursorAdapter;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.CObjectType;
import kr.co.talvatix.between.api.model.attachment.CAttachment;
import kr.co.talvatix.between.api.model.attachment.CComment;
import kr.co.talvatix.between.api.model.memo.CMemo;
import kr.co.talvatix.between.api.model.moment.CMoment;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;
import kr.co.talvatix.between.api.service.memo.MemoService;
import kr.co.talvatix.between.api.service.photo.PhotoService;
import kr.co.talvatix.between.api.service.video.VideoService;
import kr.co.talvatix.between.api.utils.DateUtils;

import retrofit.RestAdapter;

import rx.Subscription;
import rx.android.app.AppObservable;
import rx.schedulers.Schedulers;

public class MomentDetailFragment extends AbstractCoupleFragment implements OnRefreshCallback {

	/**
	 * Comment query; its limit grows as comments are created or more are requested, and its
	 * selection argument is set once the moment is known.
	 */
	private QueryCondition commentQueryCondition;

	private CursorLoaderController<CCommentModel> commentLoader;

	private QueryCondition momentQueryCondition;

	private PullToRefreshView pullToRefreshView;
	private ListView commentListView;

	@Inject
	MomentController momentController;

	@Inject
	PhotoService photoService;
	@Inject
	MemoService memoService;
	@Inject
	VideoService videoService;

	private CommentKeyboard commentKeyboard;
	private PhotoCommentAdapter photoCommentAdapter;
	private CursorLoaderController<CMomentModel> momentLoader;
	/**
	 * May stay null after onCreate and be filled later from a photo, memo or video lookup.
	 */
	private String momentId;
	private String photoId;
	private String memoId;
	private String videoId;
	private CMoment moment;
	/**
	 * Picks the viewer opened from the header content: 11 and 12 select two viewers, and any other
	 * value, including the default 10, selects the story viewer.
	 */
	private int swipeRange;
	/**
	 * Consumed by the first comment cursor swap, so the list scrolls to the bottom only once at
	 * start.
	 */
	private boolean scrollToBottomAtStart = false;
	private MomentItemHelper momentItemHelper;

	private StickerPlayer stickerPlayer;
	private MomentItemHolder momentItemHolder;
	private boolean fromNotification = false;

	/**
	 * Set after a comment is posted so the next comment swap scrolls to the bottom, then cleared
	 * there.
	 */
	private boolean commentCreated = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Builds a child graph with MomentDetailModule; this has to run before any use of
		// momentController or the three services.
		Injector.getGraph().plus(new MomentDetailModule()).inject(this);

		stickerPlayer = new StickerPlayer(context);

		setContentLayout(R.layout.activity_moment_detail);

		momentId = Bundles.getArgument(this, "kr.co.talvatix.android.couple.feature.moment.MomentDetailActivity.bundle_moment_id",
				null);
		photoId = Bundles.getArgument(this,
				"kr.co.talvatix.android.couple.feature.moment.MomentDetailActivity.bundle_photo_id", null);
		memoId = Bundles.getArgument(this, "kr.co.talvatix.android.couple.feature.moment.MomentDetailActivity.bundle_memo_id",
				null);
		videoId = Bundles.getArgument(this, "kr.co.talvatix.android.couple.feature.moment.MomentDetailActivity.bundle_video_id",
				null);
		swipeRange = Bundles.getArgument(this, "swipe_range", 10);
		fromNotification = Bundles.getArgument(this, "bundle_from_notification", false);

		// Each id gets two subscriptions, one for the related object and one for its comments, and
		// only when that id was given.
		subscribeObjectChanged(ObjectChangedEvent.ObjectType.MOMENT, this);

		if (!Strings.isNullOrEmpty(photoId)) {
			subscribeRelatedObjectChanged(CObjectType.REL_PHOTO, this, photoId);
			subscribeRelatedObjectChanged(CObjectType.REL_PHOTO_CMT, this, photoId);
		}

		if (!Strings.isNullOrEmpty(memoId)) {
			subscribeRelatedObjectChanged(CObjectType.REL_MEMO, this, memoId);
			subscribeRelatedObjectChanged(CObjectType.REL_MEMO_CMT, this, memoId);
		}

		if (!Strings.isNullOrEmpty(videoId)) {
			subscribeRelatedObjectChanged(CObjectType.REL_VIDEO, this, videoId);
			subscribeRelatedObjectChanged(CObjectType.REL_VIDEO_CMT, this, videoId);
		}

	    // Defaults to true, so unless the caller opts out, the keyboard opens in onStart and the
	    // list scrolls to the bottom on first load.
	    scrollToBottomAtStart = Bundles.getArgument(this,
	    		"kr.co.talvatix.android.couple.feature.moment.MomentDetailActivity.scroll_to_bottom_at_start", true);
	}

	/**
	 * Stores the moment before the header, title and menu read it, because all three read the
	 * field.
	 */
	private void bindMoment(CMoment moment) {
		this.moment = moment;
		bindMomentHeader();
		updateActionBarTitle(this.moment);
		refreshOptionsMenu();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Inflate the menu; this adds items to the action bar if it is present.
		inflater.inflate(R.menu.menu_moment_detail, menu);
		MenuItem item = menu.findItem(R.id.moment_detail_menu_gohome);

		// moment stays null until the first bind; bindMoment sets it and then calls
		// refreshOptionsMenu.
		if (moment == null) {
			item.setEnabled(false);
		} else {
			boolean hasMemo = moment.getMemo() != null;
			boolean isMine = moment.getFrom().equals(UserStates.getUserId(stateCtx));
			boolean isEditable = moment.isMemoAndMemberEditable();

			// Editing needs the moment to have a memo and the user to be either its author or
			// allowed by the moment's editable flag.
			MenuItemCompat.getActionView(item).setEnabled(hasMemo && (isMine || isEditable));
			MenuItemCompat.getActionView(item).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = MomentIntents.editMemo(context, moment.getMemo());
					context.startActivity(intent);
				}

			});
		}
	}

	private void updateActionBarTitle(CMoment moment) {

		// A title resource passed in the arguments wins, and onActivityCreated applies it; the
		// date title is set only when it is absent.
		Integer actionbarTitleResId = Bundles.getArgument(this, "Intents.EXTRA_ACTIONBAR_TITLE", null);

		if (actionbarTitleResId == null) {
			try {
				// Only the first ten characters of the date are parsed, so the string must be at
				// least that long; a parse failure is logged and the title is left unchanged.
				String dateString = moment.getDate().substring(0, 10);
				long momentTime = DateUtils.parseDate(dateString);

				String date = CalendarUtils.formatDate(context, momentTime);

				getTitleBar().setTitle(date);
			} catch (ParseException e) {
				logger.error(e.getMessage(), e);
			}
		}

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		Toolbar toolbar = (Toolbar) findView(R.id.toolbar);
		setToolbar(toolbar);

		ThemeToolbarContent toolbarContent = (ThemeToolbarContent) findView(R.id.toolbar_content);
		toolbarContent.getUpButton().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// This path reads the story id, so it relies on the moment already being bound.
				if (fromNotification) {
					// opened from a notification: start the parent screen with this moment's story
					Intent intent = NavUtils.getParentActivityIntent(getActivity());
					intent.putExtra("extra_moment_story_id", moment.getStoryId());
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
				// Runs in both cases, so after the parent screen starts, this screen still
				// navigates up.
				navigateUp();
			}
		});

		setHasOptionsMenu(true);

		Bundle args = getArguments();

		if (args.containsKey("Intents.EXTRA_ACTIONBAR_TITLE")) {
			getTitleBar().setTitleResId(args.getInt("Intents.EXTRA_ACTIONBAR_TITLE"));
		}

		pullToRefreshView = (PullToRefreshView) findView(R.id.pull_to_refresh_layout);
		pullToRefreshView.setOnRefreshListener(new PullToRefreshView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshMoment(true);
			}
		});

		commentListView = (ListView) findView(R.id.comment_list);
		commentListView.setOnItemClickListener(null);

		// empty spacer at the bottom of the comment list
		View dummyView = new View(context);
		dummyView.setLayoutParams(new AbsListView.LayoutParams(0,
				(int) getResources().getDimension(R.dimen.moment_detail_comment_list_view_margin_bottom)));
		// Not selectable, so tapping the spacer does nothing.
		commentListView.addFooterView(dummyView, null, false);

		commentKeyboard = (CommentKeyboard) findView(R.id.comment_keyboard);
		commentKeyboard.setup(this);
		commentKeyboard.setAlwaysShowStickerPreview(true);
		commentKeyboard.setCreateCommentButtonClickListener(new CommentKeyboard.CreateCommentButtonClickListener() {
			@Override
			public void onSubmit(String msg, CAttachment cAttachment) {

				// The moment's object id is sent along with momentId, so a comment can only be
				// posted after the moment is bound.
				Subscription subscription = AppObservable.bindFragment(MomentDetailFragment.this,
						momentController.createComment(momentId, moment.getObjectId(), msg, cAttachment).c(new APIRetryFunction()))
						.subscribe(new DialogSubscriber<>(new APISubscriber<CComment>(getActivity()) {
							@Override
							public void onSuccess(CComment iCoupleCommentWrapper) {
								super.onSuccess(iCoupleCommentWrapper);
								commentKeyboard.clearInput();
								// Raising the limit by one keeps the shown window the same size
								// plus the new comment, for example 5 to 6, before the loader
								// reloads.
								commentQueryCondition.increaseLimit(1);
								commentLoader.restartLoader(commentQueryCondition);
								commentCreated = true;
							}

							@Override
							public void onFinally() {
								super.onFinally();
								// Runs on success and on failure, so the send button is always
								// enabled again.
								commentKeyboard.enableSendButton();
							}

							@Override
							public boolean handleError(Throwable e) {
								// A not-found error means the moment is gone; the moment-not-found
								// handler takes over and the default error handling is skipped.
								if (APIErrorUtils.isNotFound(e)) {
									MomentNotFoundErrorUtils.handleMomentNotFound(MomentDetailFragment.this);
									return true;
								}
								return super.handleError(e);
							}
						}, getActivity()));
				addSubscription(subscription);
			}
		});

		photoCommentAdapter = new PhotoCommentAdapter(context);
		setupItemHelper();
		// setupItemHelper adds the header view before setAdapter is called on the list.
		commentListView.setAdapter(photoCommentAdapter);

		// momentId takes priority; otherwise the first non-null of photo, memo and video ids is
		// resolved to a moment id; with none given nothing loads.
		if (momentId != null) {
			initLoaders();
		} else if (photoId != null) {
			loadPhotoMoment();
		} else if (memoId != null) {
			loadMemoMoment();
		} else if (videoId != null) {
			loadVideoMoment();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		commentKeyboard.getInputEditText().requestFocus();
		if (scrollToBottomAtStart) {
			commentKeyboard.showKeyboard();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Keyboard state is saved before the superclass writes the bundle.
		commentKeyboard.saveState();

		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStop() {
		super.onStop();
		commentKeyboard.hideKeyboard();

	}

	private void initLoaders() {
		momentQueryCondition = MomentQueryConditions.momentById(momentId);
		// Loader ids 0 and 1 keep the moment and comment loaders apart under the same fragment.
		momentLoader = new CursorLoaderController<CMomentModel>(0, this, CoupleContract.Moments.getContentUri());
		momentLoader.setSwapCursorCallback(new SwapCursorCallback() {
			@Override
			public void onSwapCursor(Cursor cursor) {
				// Only the first row matters; an empty cursor means the moment is not stored
				// locally, so it is requested from the server instead of bound.
				CMomentModel momentModel = PersistCursors.firstOrNull(PersistCursors.asPersistCursor(cursor, CMomentModel.class));
				if (momentModel != null) {
					bindMoment(momentModel);
				} else {
					refreshMoment(false);
				}
			}
		});
		momentLoader.initLoader(momentQueryCondition);

		// Limited to five comments at first; the selection argument given here is replaced by the
		// moment's object id in bindMomentHeader, which then restarts this loader.
		commentQueryCondition = MomentQueryConditions.commentsByMomentId("");
		commentQueryCondition.setLimit(5);

		commentLoader = new CursorLoaderController<CCommentModel>(1, this, CoupleContract.Comments.getContentUri());

		commentLoader.setSwapCursorCallback(new SwapCursorCallback() {
			@Override
			public void onSwapCursor(Cursor cursor) {
				photoCommentAdapter.setCursor(cursor);
				// Only one scroll happens per swap, and each flag is cleared when used, so later
				// reloads such as loading older comments keep the scroll position.
				if (scrollToBottomAtStart) {
					scrollToBottomAtStart = false;
					ListViews.scrollToBottom(commentListView, 0L);
				} else if (commentCreated) {
					commentCreated = false;
					ListViews.scrollToBottom(commentListView, 0L);
				}
			}
		});
		commentLoader.initLoader(commentQueryCondition);
	}

	/**
	 * Fetches the photo only to learn its moment id, then continues exactly as if that id had been
	 * passed in.
	 */
	private void loadPhotoMoment() {
		Subscription subscription = AppObservable.bindFragment(this, photoService.getPhoto(photoId)
				.c(new APIRetryFunction())
				.b(Schedulers.d()))
				.subscribe(new APISubscriber<CPhoto>(getActivity()) {
					@Override
					public void onSuccess(CPhoto cPhoto) {
						super.onSuccess(cPhoto);
						momentId = cPhoto.getMomentId();
						initLoaders();
					}

					@Override
					public boolean handleError(Throwable e) {
						if (APIErrorUtils.isNotFound(e)) {
							MomentNotFoundErrorUtils.handleMomentNotFound(MomentDetailFragment.this);
							return true;
						}
						return super.handleError(e);
					}

				});

			addSubscription(subscription);
	}

	/**
	 * Same flow as loadPhotoMoment, keyed by the memo id.
	 */
	private void loadMemoMoment() {
		Subscription subscription = AppObservable.bindFragment(this, memoService.getMemo(memoId)
				.c(new APIRetryFunction())
				.b(Schedulers.d()))
				.subscribe(new APISubscriber<CMemo>(getActivity()) {
					@Override
					public void onSuccess(CMemo cPhoto) {
						super.onSuccess(cPhoto);
						momentId = cPhoto.getMomentId();
						initLoaders();
					}

					@Override
					public boolean handleError(Throwable e) {
						if (APIErrorUtils.isNotFound(e)) {
							MomentNotFoundErrorUtils.handleMomentNotFound(MomentDetailFragment.this);
							return true;
						}
						return super.handleError(e);
					}

				});

			addSubscription(subscription);
	}

	/**
	 * Same flow as loadPhotoMoment, keyed by the video id.
	 */
	private void loadVideoMoment() {
		Subscription subscription = AppObservable.bindFragment(this, videoService.getVideo(videoId)
				.c(new APIRetryFunction())
				.b(Schedulers.d()))
				.subscribe(new APISubscriber<CVideo>(getActivity()) {
					@Override
					public void onSuccess(CVideo cPhoto) {
						super.onSuccess(cPhoto);
						momentId = cPhoto.getMomentId();
						initLoaders();
					}

					@Override
					public boolean handleError(Throwable e) {
						if (APIErrorUtils.isNotFound(e)) {
							MomentNotFoundErrorUtils.handleMomentNotFound(MomentDetailFragment.this);
							return true;
						}
						return super.handleError(e);
					}

				});

			addSubscription(subscription);
	}

	@Override
	public void onRefresh(boolean forceRefresh) {
		refreshMoment(forceRefresh);
	}

	/**
	 * Does nothing beyond a warning until a moment id is known. The request always passes true,
	 * whatever forceRefresh is, and nothing is bound here, so the header is refreshed only through
	 * the moment loader.
	 */
	private void refreshMoment(boolean forceRefresh) {
		if (momentId == null) {
			logger.warn("moment id has not defined");
		} else {
			Subscription subscription = AppObservable.bindFragment(this, momentController.loadMoment(momentId, true))
					.subscribe(new APISubscriber<CMoment>(getActivity()) {
						@Override
						public boolean handleError(Throwable e) {
							if (APIErrorUtils.isNotFound(e)) {
								MomentNotFoundErrorUtils.handleMomentNotFound(MomentDetailFragment.this);
								return true;
							}
							return super.handleError(e);
						}
					});
			addSubscription(subscription);
		}
	}

	@SuppressLint("NewApi")
	private void bindMomentHeader() {
		momentItemHolder.bind(moment);
		momentItemHolder.commentText.setTextIsSelectable(true);
		momentItemHelper.bind(momentItemHolder);

		String[] momentIds = new String[1];
		momentIds[0] = moment.getObjectId();

		// Points the comment query at this moment; before this the comment loader is not filtered
		// by the moment's object id.
		commentQueryCondition.setSelectionArgs(momentIds);
		commentLoader.restartLoader(commentQueryCondition);

		Subscription subscription = AppObservable.bindFragment(this,
				momentController.loadComments(moment.getObjectId(), null, true)
						.c(new APIRetryFunction()))
				.subscribe(new APISubscriber<CCollection<CComment>>(getActivity()) {
					@Override
					public void onFinally() {
						super.onFinally();
						// In onFinally so the pull-to-refresh indicator stops on success and on
						// failure.
						pullToRefreshView.finishRefreshing();
					}

					@Override
					public boolean handleError(Throwable e) {
						if (APIErrorUtils.isNotFound(e)) {
							MomentNotFoundErrorUtils.handleMomentNotFound(MomentDetailFragment.this);
							return true;
						}
						return super.handleError(e);
					}
				});
		addSubscription(subscription);
	}

	/**
	 * Used as the load-more handler. It grows the local window by 32, for example from 5 to 37
	 * comments, then fetches comments from the server starting from the clicked comment's id,
	 * showing a dialog while waiting. Always returns true.
	 */
	private boolean onCommentLongClick(Object object) {
		final CComment comment = (CComment) object;

		commentQueryCondition.increaseLimit(32);
		commentLoader.restartLoader(commentQueryCondition);

		Subscription subscription = AppObservable.bindFragment(this,
				momentController.loadComments(moment.getObjectId(), comment.getId(), false)
						.c(new APIRetryFunction()))
				.subscribe(new DialogSubscriber<>(new APISubscriber<CCollection<CComment>>(getActivity()) {
					@Override
					public boolean handleError(Throwable e) {
						if (APIErrorUtils.isNotFound(e)) {
							MomentNotFoundErrorUtils.handleMomentNotFound(MomentDetailFragment.this);
							return true;
						}
						return super.handleError(e);
					}
				}, getActivity()));
		addSubscription(subscription);
		return true;
	}

	@Override
	public void onSoftKeyboardShown() {
		super.onSoftKeyboardShown();

		// Keeps the newest comments visible above the keyboard.
		ListViews.scrollToBottom(commentListView, 0L);
		commentKeyboard.onSoftKeyboardShown();
	}

	@Override
	public void onSoftKeyboardHidden() {
		super.onSoftKeyboardHidden();

		commentKeyboard.onSoftKeyboardHidden();
	}

	@Override
	public void onSoftKeyboardHeightChanged(int landscapeKeyboardHeight, int kortraitKeyboardHeight) {
		super.onSoftKeyboardHeightChanged(landscapeKeyboardHeight, kortraitKeyboardHeight);

		commentKeyboard.onSoftKeyboardHeightChanged(landscapeKeyboardHeight, kortraitKeyboardHeight);
	}

	private void setupItemHelper() {
		// The header view is created and added only once; later calls reuse it and just reset it.
		if (momentItemHolder == null) {
			View header = photoCommentAdapter.createHeaderView(0, null, commentListView);
			momentItemHolder = (MomentItemHolder) header.getTag();
			commentListView.addHeaderView(header, null, false);
		}

		momentItemHolder.reset();

		momentItemHelper = new MomentItemHelper(this, momentController, context) {
			@Override
			public void onCommentClick() {
				// do nothing
			}

			@Override
			public void onItemClick() {
				if (MomentDetailFragment.this.isKeyboardShown()) {
					commentKeyboard.hideKeyboard();
				} else {
					commentKeyboard.showKeyboard();
				}
			}

			@Override
			public void onContentClick() {
				Intent intent;
				// Example: 11 opens the viewer for all moments, 12 the partner's moments, and
				// anything else, such as the default 10, opens the story viewer with the story id.
				switch (swipeRange) {
				case 11:
					intent = MomentIntents.allMomentsViewer(context, momentId);

					break;
				case 12:
					intent = MomentIntents.partnerMomentsViewer(context, momentId);

					break;
				default:
					intent = MomentIntents.storyMomentsViewer(context, moment.getStoryId(), momentId);

					break;
				}

				fragment.startActivity(intent);
			}

		};
		momentItemHelper.placeholderVisible = true;

	}

	/**
	 * Uses the moment item layout for the list header and one comment layout per cursor row.
	 */
	public class PhotoCommentAdapter extends HeaderHolderCursorAdapter {

		public PhotoCommentAdapter(Context context) {
			super(context);
		}

		@Override
		public int getHeaderLayoutId() {
			return R.layout.list_item_between;
		}

		public MomentItemHolder createHeaderHolder(View view) {
			return new MomentItemHolder(view);
		}

		@Override
		public int getItemLayoutId() {
			return R.layout.list_item_comment;
		}

		public MomentDetailCommentItemHolder createCommentHolder(View view) {
			return new MomentDetailCommentItemHolder(view, stickerPlayer);
		}

		/**
		 * A new helper is built per row with the current moment, so rows see the latest moment
		 * after each bind.
		 */
		public void bindCommentItem(Context context, MomentDetailCommentItemHolder holder, Cursor cursor, int position) throws Exception {

			final CCommentModel cursorInfo = PersistCursors.getCurrent(PersistCursors.asPersistCursor(cursor, CCommentModel.class));

			holder.bind(cursorInfo);

			MomentDetailCommentItemHelper helper = new MomentDetailCommentItemHelper(momentController, getActivity(), moment);
			helper.bind(holder);
			int momentCommentCount = (int) moment.getCommentCount();
			int cursorCount = getCount();

			boolean isFirst = position == 0;
			// Example: a moment with 12 comments and 5 rows in the adapter gives hasMore true, so
			// the first row shows the load-more button.
			boolean hasMore = momentCommentCount > cursorCount;

			if (isFirst && hasMore) {
				holder.showLoadMoreButton();
			}

			// Set on every row, but the button is only made visible on the first row; a click
			// loads comments from the server starting at that row's comment.
			holder.loadMoreButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onCommentLongClick(cursorInfo);
				}
			});
		}

		@Override
		public void onBindItem(Context context, SimpleHolder holder, Cursor cursor, int position) throws Exception {
			bindCommentItem(context, (MomentDetailCommentItemHolder) holder, cursor, position);
		}

		@Override
		public SimpleHolder onCreateHeaderHolder(View view) {
			return createHeaderHolder(view);
		}

		@Override
		public SimpleHolder onCreateItemHolder(View view) {
			return createCommentHolder(view);
		}
	}

	/**
	 * Child module added to the API graph, which must supply RestAdapter, StateCtx and
	 * ResolverWrapper. library = true lets provides methods go unused. The methods are unscoped,
	 * so each injection gets new instances.
	 */
	@dagger.Module(
			addsTo = BetweenAPIModule.class,
			injects = { MomentDetailFragment.class },
			library = true)
	public static class MomentDetailModule {
		@Provides
		public MomentController provideMomentController(RestAdapter restAdapter,
				StateCtx stateCtx,
				ResolverWrapper wrapper) {
			return new MomentController(restAdapter, stateCtx, wrapper);
		}

		@Provides
		public PhotoService providePhotoService(RestAdapter restAdapter) {
			return restAdapter.create(PhotoService.class);
		}

		@Provides
		public MemoService provideMemoService(RestAdapter restAdapter) {
			return restAdapter.create(MemoService.class);
		}

		@Provides
		public VideoService provideVideoService(RestAdapter restAdapter) {
			return restAdapter.create(VideoService.class);
		}
	}
}
