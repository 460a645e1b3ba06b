/*
 * Shows a full-screen, swipeable pager of image, voucher and video chat messages. onCreate injects
 * the fragment through a graph extended with MultimediaImageSwipeModule and builds two cursor
 * loaders over the multimedia message URI. With a message id argument, the first loader's row
 * count becomes the start page, and loadPages then loads the whole list in descending order and
 * creates the cursor-backed adapter. With only a failed-message argument, a single-page adapter
 * shows that one message. Both adapters share currentPosition, animationDataMap and swipeHelper
 * with the fragment, so onActivityCreated must have created swipeHelper before any page is built.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.Loader;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Strings;

import dagger.Provides;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.LoadMoreHelper;
import kr.co.talvatix.android.couple.feature.OnLoadMoreCallback;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.moment.swipe.FullScreenSwipeVideoView;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.model.CMultimediaMessageModel;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.widget.video.view.VideoContext;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderController;
import kr.co.talvatix.android.libs.db.persist.LoaderCallbacksAdapter;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;

import retrofit.RestAdapter;

public class MultimediaImageSwipeFragment extends AbstractCoupleFragment implements
	ViewPager.OnPageChangeListener, OnLoadMoreCallback {

	/**
	 * Read once when the class loads; isAnimatable requires both this flag and non-null animation
	 * data.
	 */
	private final static boolean animationSupported = OSVersion.isAnimationSupported();

	/**
	 * Passed to loadMessages whenever the pager reaches its last page and asks for more history.
	 */
	private final static CFileType[] supportedFileTypes = new CFileType[]{
            CFileType.FT_IMAGE,
            CFileType.FT_VOUCHER,
            CFileType.FT_VIDEO
    };

    /**
     * Assigned by the generated inject adapter during the inject call in onCreate, before
     * onActivityCreated hands it to swipeHelper.
     */
    @Inject MomentController controller;

	private ViewPager viewPager;
	private VideoContext videoContext;
	private LoadMoreHelper loadMoreHelper;
	/**
	 * Replaced on every finished all-media load. It stays null until the first load, so
	 * SwipePageAdapter counts zero pages, and getMessage catches the failure and returns null.
	 */
	private PersistCursor<CMultimediaMessageModel> messageCursor;

	/**
	 * The loaders use ids 0 and 1 on the same URI, so the key query and the full list query run as
	 * separate loaders.
	 */
	private CursorLoaderController<CMultimediaMessageModel> allMediaLoader;
	private CursorLoaderController<CMultimediaMessageModel> conversationMediaLoader;
	private MultimediaController multimediaController;

	private MultimediaImageSwipeAdapter pageAdapter;
    private MultimediaImageSwipeHelper swipeHelper;
	/**
	 * SwipePageAdapter compares this with each page index to choose between showing and preloading
	 * that page.
	 */
	private int currentPosition = 0;
	/**
	 * Keyed by page index; loadPages and showFailedMessage store the pop-up data under the start
	 * page so that page can animate in when it is built.
	 */
	private SparseArrayCompat<ImagePopUpAnimationData> animationDataMap = new SparseArrayCompat<>(1);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // This has to run before anything reads controller; the module supplies MomentController
        // on top of the app graph.
        Injector.getGraph().plus(new MultimediaImageSwipeModule()).inject(this);
		setContentLayout(R.layout.fragment_multimedia_image_swipe);

		this.videoContext = new VideoContext(12);
		this.multimediaController = new MultimediaController(context);
		this.loadMoreHelper = new LoadMoreHelper(this);

		this.allMediaLoader = new CursorLoaderController<>(0, this, CoupleContract.multimediaMessage.getUri());
		this.conversationMediaLoader = new CursorLoaderController<>(1, this, CoupleContract.multimediaMessage.getUri());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Both adapters and onVisibilityChanged dereference swipeHelper, so no page can be built
		// before this line runs.
		this.swipeHelper = new MultimediaImageSwipeHelper(this, this.controller);
		this.viewPager = (ViewPager) findView(R.id.vp_image_hero);
		this.viewPager.setOnPageChangeListener(this);

        final String messageId = Bundles.getString(this,
                "kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeActivity.EXTRA_MESSAGE_ID", null);
        final CMessageModel failedMessageModel;
        // getArguments() is dereferenced without a null check, so the fragment must always be
        // created with an arguments bundle.
        if (getArguments().containsKey(
                "kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeActivity.EXTRA_MESSAGE_MODEL_OBJECT")) {
            failedMessageModel = (CMessageModel) ParcelableWrappers.unwrap((Parcelable) Bundles.get(this,
                    "kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaImageSwipeActivity.EXTRA_MESSAGE_MODEL_OBJECT"));
        } else {
            failedMessageModel = null;
        }
        ImagePopUpAnimationData animationData;
        // The data is used only on first creation; after a restore it is null, so the pop-up
        // animation does not play again.
        if (savedInstanceState == null && ImagePopUpAnimationData.hasAnimationData(getArguments())) {
            animationData = new ImagePopUpAnimationData(getArguments());
        } else {
            animationData = null;
        }

		// The Strings check treats an empty id the same as a missing one.
		final boolean isValidMessageId = !Strings.isNullOrEmpty(messageId);
        final boolean isValidMessageModel = failedMessageModel != null;

		// A message id takes priority over a failed model. If neither is present, no load starts
		// and no adapter is set, so the pager stays empty.
		if (isValidMessageId) {
            final ImagePopUpAnimationData finalAnimationData = animationData;
            this.conversationMediaLoader.setCallbacks(new LoaderCallbacksAdapter<Cursor>() {
                @Override
                public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                    super.onLoadFinished(loader, data);
                    // The row count of the key query becomes the start index into the descending
                    // list loaded next; for example, 3 matching rows make page 3 the first page
                    // shown.
                    int position = data.getCount();
                    loadPages(position, finalAnimationData);
                }
            });
			this.conversationMediaLoader.load(MultimediaQueryConditions.queryAfterKey(messageId));

        } else if (isValidMessageModel) {
            showFailedMessage(failedMessageModel, animationData);
        }

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.videoContext.release();
	}

	@Override
	public void onVisibilityChanged(boolean isVisible) {
		super.onVisibilityChanged(isVisible);
		if (isVisible) {
            this.swipeHelper.hideSystemUi();
		}
	}

	/**
	 * Each finished load wraps the new cursor. Only the first finish creates the adapter and jumps
	 * to the start page; later finishes only notify the adapter, which keeps the user's current
	 * page.
	 */
	private void loadPages(final int position, ImagePopUpAnimationData animationData) {
		this.currentPosition = position;
		this.animationDataMap.b(this.currentPosition, animationData);

		allMediaLoader.load(MultimediaQueryConditions.descendingQuery());
		allMediaLoader.setCallbacks(new LoaderCallbacksAdapter<Cursor>() {
			@Override
			public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
				super.onLoadFinished(loader, data);
				messageCursor = PersistCursors.wrap(data, CMultimediaMessageModel.class);
				if (pageAdapter == null) {
					pageAdapter = new SwipePageAdapter();
					viewPager.setAdapter(pageAdapter);
					// When the start page is 0 this method is called by hand, because jumping to
					// the page the pager is already on does not deliver onPageSelected, and the
					// first message would otherwise never be bound.
					if (position == 0) {
						onPageSelected(0);
					}
					// Passing false jumps straight to the page without a scroll animation.
					viewPager.setCurrentItem(position, false);
				} else {
					pageAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	/**
	 * 전송이 실패한 메시지를 미디어 뷰어에서 띄웁니다.
	 */
	private void showFailedMessage(CMessageModel message, ImagePopUpAnimationData animationData) {
		try {
			this.currentPosition = 0;
            this.animationDataMap.b(this.currentPosition, animationData);

			// The file type comes from the first attachment. If the list is empty or a link in the
			// chain is null, the catch absorbs the exception and no adapter is set.
			CFileType fileType = message.getAttachments().get(0).getFile().getType();
			// The copy is given the message id as its key and the file type, so the adapter can
			// choose between the photo layout and the video view.
			CMultimediaMessageModel multimediaMessage = CModels.makeCopySource(message, CMultimediaMessageModel.class);
			multimediaMessage.setKey(message.getId());
			multimediaMessage.setFileType(fileType);

			this.pageAdapter = new FailedMessagePageAdapter(multimediaMessage);
			this.viewPager.setAdapter(this.pageAdapter);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onLoadMore(Object item) {
		CMultimediaMessageModel model = (CMultimediaMessageModel) item;
        // The item's id anchors the request, and the request is limited to the supported types;
        // failures go to the default callback for this context.
        this.multimediaController.loadMessages(model.getId(), 32, supportedFileTypes).addCallback(CCallbacks.defaultCallback(context));
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

	@Override
	public void onPageSelected(int position) {
		// Keeps currentPosition in step with the pager, so pages built later compare against the
		// page actually on screen.
		this.currentPosition = position;
        CMultimediaMessageModel model = this.pageAdapter.getMessage(this.currentPosition);
        this.pageAdapter.onMessageSelected(model);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Only a video view receives scroll-state changes; any other page view ignores them.
		View view = this.pageAdapter.getCurrentView();
		if (view instanceof FullScreenSwipeVideoView) {
			FullScreenSwipeVideoView videoView = (FullScreenSwipeVideoView) view;
			videoView.onScrollStateChanged(state);
		}
	}

	public MultimediaImageSwipeAdapter getPageAdapter() {
		return this.pageAdapter;
	}

	private static boolean isAnimatable(ImagePopUpAnimationData animationData) {
		return animationData != null && animationSupported;
	}

	/**
	 * The page objects are the views themselves, so isViewFromObject compares identity, and
	 * destroyItem removes that same view.
	 */
	private class SwipePageAdapter extends MultimediaImageSwipeAdapter {
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
            Object instantiatedView;

			CMultimediaMessageModel model = getMessage(position);

            // Reaching the last page with a model that is not SYNC_DONE requests more; for
            // example, with 10 pages, building position 9 triggers a load-more for that model.
            boolean isLastPosition = getCount() - 1 == position;
            boolean isShown = currentPosition == position;

            if (model != null) {
                CSyncState syncState = model.getSyncState();
                if (isLastPosition && syncState != CSyncState.SYNC_DONE) {
                    loadMoreHelper.requestLoadMore(model);
                }

                // Images and vouchers share the photo layout and videos get a video view. Any
                // other model, or a null one, falls back to the base adapter.
                if (model.getAttachFileImage() != null || model.getAttachVoucher() != null) {
                    ImagePopUpAnimationData animationData = animationDataMap.a(position);
                    MultimediaImagePhotoLayout multimediaImagePhotoLayout;

                    try {
                        multimediaImagePhotoLayout = new MultimediaImagePhotoLayout(model, context, swipeHelper);
                        multimediaImagePhotoLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        container.addView(multimediaImagePhotoLayout);

                        // Only the current page is shown or animated; neighbouring pages only
                        // preload.
                        if (isShown) {
                            if (isAnimatable(animationData)) {
                                multimediaImagePhotoLayout.animatePopUp(animationData);
                            } else {
                                multimediaImagePhotoLayout.show();
                            }
                        } else {
                            multimediaImagePhotoLayout.preload();
                        }
                    } finally {
                        animationDataMap.b(position);
                    }

                    instantiatedView = multimediaImagePhotoLayout;
                } else if (model.getAttachmentVideoFile() != null) {
                    ImagePopUpAnimationData animationData = animationDataMap.a(position);
                    try {
                        FullScreenSwipeVideoView videoView = new FullScreenSwipeVideoView(context);
                        videoView.bind(model.getAttachmentVideoFile(), videoContext, swipeHelper);
                        container.addView(videoView);
                        videoView.load();
                        instantiatedView = videoView;
                        // Controls appear only when the video page is the one on screen.
                        if (isShown) {
                            swipeHelper.showControls();
                        }
                    } finally {
                        animationDataMap.b(position);
                    }
                } else {
                    instantiatedView = super.instantiateItem(container, position);
                }
            } else {
                instantiatedView = super.instantiateItem(container, position);
            }

            return instantiatedView;
        }

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			// Returns zero until the first cursor arrives, so the pager builds no pages before
			// then.
			return messageCursor == null ? 0 : messageCursor.getCount();
		}

        @Override
        public CMultimediaMessageModel getMessage(int position) {
            CMultimediaMessageModel model;
            try {
                // Any failure, including a null cursor, is logged and turned into null, which
                // instantiateItem handles by using the base adapter.
                model = messageCursor.getItem(position);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                model = null;
            }
            return model;
        }

        @Override
        public void onMessageSelected(CMultimediaMessageModel model) {
            // Passes true, where the failed-message adapter passes false for the same call.
            swipeHelper.bindMessage(model, true);
        }
	}

	/**
	 * 전송이 실패한 메시지용 페이지
	 */
	private final class FailedMessagePageAdapter extends MultimediaImageSwipeAdapter {

		/**
		 * The only page's message; getCount is 1 and getMessage ignores the position.
		 */
		private final CMultimediaMessageModel message;

		private FailedMessagePageAdapter(CMultimediaMessageModel message) {
			this.message = message;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			MultimediaImagePhotoLayout multimediaImagePhotoLayout;
			try {
				if (message.getAttachFileImage() != null || message.getAttachVoucher() != null) {
					multimediaImagePhotoLayout = new MultimediaImagePhotoLayout(message,
							context, swipeHelper);

					multimediaImagePhotoLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
					container.addView(multimediaImagePhotoLayout);

                    // There is no isShown check here, because the single page is always the one on
                    // screen.
                    ImagePopUpAnimationData animationData = animationDataMap.a(position);
					if (isAnimatable(animationData)) {
						multimediaImagePhotoLayout.animatePopUp(animationData);
					} else {
						multimediaImagePhotoLayout.show();
					}
					return multimediaImagePhotoLayout;
				} else if (message.getAttachmentVideoFile() != null) {
					// Like the image branch, the video view is added to the container before it is
					// returned.
					FullScreenSwipeVideoView videoView = new FullScreenSwipeVideoView(
							context);
					videoView.bind(message.getAttachmentVideoFile(), videoContext, swipeHelper);
					container.addView(videoView);
					videoView.load();
					return videoView;
				}
			} finally {
				// Runs after every instantiation, even when no branch matched. It relies on
				// showFailedMessage having assigned pageAdapter before setAdapter, because
				// onPageSelected reads this.pageAdapter.
				onPageSelected(0);
			}
			return super.instantiateItem(container, position);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			return 1;
		}

        @Override
        public CMultimediaMessageModel getMessage(int position) {
            return message;
        }

        @Override
        public void onMessageSelected(CMultimediaMessageModel model) {
            swipeHelper.bindMessage(model, false);
        }
    }

    /**
     * The module is added on top of BetweenAPIModule's graph; the provides adapter asks the linker
     * for RestAdapter, StateCtx and ResolverWrapper.
     */
    @dagger.Module(
            library = true,
            addsTo = BetweenAPIModule.class,
            injects = MultimediaImageSwipeFragment.class
    )
    public static class MultimediaImageSwipeModule {
        @Provides
        public MomentController provideMomentController(RestAdapter restAdapter, StateCtx stateCtx, ResolverWrapper resolverWrapper) {
            return new MomentController(restAdapter, stateCtx, resolverWrapper);
        }
    }
}
