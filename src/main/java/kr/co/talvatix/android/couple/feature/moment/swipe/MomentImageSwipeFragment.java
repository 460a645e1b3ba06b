/*
 * Shows a moment's photos and videos as pages in a ViewPager, reading rows from a local cursor.
 * onCreate injects two controllers through a graph extended with MomentImageSwipeModule, chooses a
 * data binder from the "swipe_range" argument, and builds three cursor loaders on the binder's
 * URI. onActivityCreated starts a chain of loads. For ranges 11 and 12 the initial moment is first
 * resolved to a sort key. The rows matching the count query for that key give the starting page,
 * and then the full list loads into photoCursor. PhotoPagerAdapter builds pages from that shared
 * cursor and asks for more data when it reaches the last row, and each selected page is bound to
 * MomentImageSwipeHelper.
 */
package kr.co.talvatix.android.couple.feature.moment.swipe;

import android.annotation.TargetApi;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import dagger.Provides;

import hugo.weaving.DebugLog;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.LoadMoreHelper;
import kr.co.talvatix.android.couple.feature.OnLoadMoreCallback;
import kr.co.talvatix.android.couple.feature.home.MemoryController;
import kr.co.talvatix.android.couple.feature.home.MemoryResolver;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.couple.model.CMomentModel;
import kr.co.talvatix.android.couple.rx.APIErrorUtils;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.widget.video.view.VideoContext;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderController;
import kr.co.talvatix.android.libs.db.persist.LoaderCallbacksAdapter;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;

import retrofit.RestAdapter;

import rx.android.app.AppObservable;

/**
 * Moment 이미지를 swipe해서 보는 화면.
 *
 */
public class MomentImageSwipeFragment extends AbstractCoupleFragment implements ViewPager.OnPageChangeListener, OnLoadMoreCallback {

    //==============================================================================================
    // Inject Fields
    //==============================================================================================

    @Inject
    MomentController momentController;

    @Inject
    MemoryController memoryController;

    //==============================================================================================
    // Using Fields
    //==============================================================================================

    private int swipeRange;
    /**
     * Id of the moment to open first, read from arguments in onCreate; it is null when the
     * argument is absent.
     */
    private String initialMomentId;

    /**
     * Chosen once in onCreate. Every query, cursor reader and URI used by the loaders and the
     * adapter comes from it, so it must be set before any loader is built.
     */
    private MomentSwipeDataBinder dataBinder;

    private ViewPager viewPager;

    private LoadMoreHelper loadMoreHelper;

    //==============================================================================================
    // CursorController Fields
    //==============================================================================================

    private CursorLoaderController photoLoader;
    private CursorLoaderController countLoader;
    private CursorLoaderController momentIdLoader;

    //==============================================================================================
    // Adapter
    //==============================================================================================

    private PhotoPagerAdapter photoPagerAdapter;

    /**
     * Index of the page on screen. It is first set from the count result, then by onPageSelected,
     * and later photo reloads re-show the model at this index.
     */
    private int currentPosition;
    private MomentImageSwipeHelper swipeHelper;

    /**
     * One video context shared by every FullScreenSwipeVideoView the adapter creates, and released
     * in onDestroy.
     */
    private VideoContext videoContext;

    //==============================================================================================
    // LifeCycle
    //==============================================================================================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the switch below, because the binders take the injected
        // controllers.
        Injector.getGraph().plus(new MomentImageSwipeModule()).inject(this);
        setContentView(R.layout.fragment_moment_image_swipe);

        videoContext = new VideoContext(12);

        initialMomentId = Bundles.getArgument(this, "extra_initial_moment_id", null);
        loadMoreHelper = new LoadMoreHelper(this);

        // When the argument is missing it defaults to 10. Any value other than 11 or 12, including
        // that default, falls into the default branch, which also reads a story id.
        swipeRange = Bundles.getArgument(this, "swipe_range", 10);
        switch (swipeRange){
            case 11: {
                // momentMemoryBox swipe
                dataBinder = new MomentMemoryBoxSwipeDataBinder(mContext, memoryController);
                break;
            }case 12: {
                // 풀 이미지 스크린 스와이프.
                dataBinder = new MomentPhotoVideoMomentSwipeDataBinder(mContext, momentController);
                break;
            }default: {
                // momenDetail swipe
                String momentStoryId = Bundles.getArgument(this, "extra_moment_story_id", null);
                dataBinder = new MomentStoryMomentSwipeDataBinder(mContext, momentStoryId, initialMomentId, momentController);
                break;
            }
        }

        // The three loaders share the binder's URI but get separate ids (0, 1 and 2), because each
        // one runs a different query: the full list, the count and the single-moment lookup.
        photoLoader = new CursorLoaderController(0, this, dataBinder.getPersistInfo().getUri());
        countLoader = new CursorLoaderController(1, this, dataBinder.getPersistInfo().getUri());
        momentIdLoader = new CursorLoaderController(2, this, dataBinder.getPersistInfo().getUri());

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        swipeHelper = new MomentImageSwipeHelper(this, momentController);
        viewPager = (ViewPager) findViewById(R.id.fragment_moment_image_swipe_view_pager);
        viewPager.setOnPageChangeListener(this);

        // Ranges 11 and 12 first resolve the moment id to a sort key. The default range passes
        // initialMomentId directly as the sort key to the count query.
        switch (swipeRange){
            case 11:
            case 12: {
                loadMoment(initialMomentId);
                break;
            }default: {
                loadPhotoCount(initialMomentId);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing after super ends the shared video context once the fragment is torn down.
        videoContext.release();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onWindowFocusChanged(boolean inLefty) {
        super.onWindowFocusChanged(inLefty);
        // Full screen is re-entered each time the window gains focus, not only on the first focus.
        if(inLefty) {
            swipeHelper.enterFullScreen();
        };
    }

    //==============================================================================================
    // Getters/Setters
    //==============================================================================================

    public PhotoPagerAdapter getPhotoPagerAdapter() {
        return photoPagerAdapter;
    }

    //==============================================================================================
    // Local Methods
    //==============================================================================================

    // loadMoment by momentId
    private void loadMoment(String momentId) {
        // The callback is registered before load so the first result is not missed, and it removes
        // itself on that result so later reloads of this loader do not restart the chain.
        momentIdLoader.addCallbacks(new LoaderCallbacksAdapter<Cursor>() {
            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                super.onLoadFinished(loader, data);
                momentIdLoader.removeCallbacks(this);
                PersistCursor cursor = PersistCursors.wrap(data, dataBinder.getPersistInfo().getCreator());
                // Only the first row of the result is read to get the sort key.
                cursor.moveToFirst();

                String sortKey = dataBinder.getSortKey(cursor);
                loadPhotoCount(sortKey);
            }
        });
        momentIdLoader.load(dataBinder.createMomentQuery(momentId));
    }

    private void loadPhotoCount(String sortKey) {

        countLoader.addCallbacks(new LoaderCallbacksAdapter<Cursor>() {
            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                super.onLoadFinished(loader, data);
                // As in loadMoment, this is a one-shot callback, so the pager's start position is
                // computed only once.
                countLoader.removeCallbacks(this);
                // The number of matching rows becomes the start index; for example, 3 rows open
                // the pager at index 3, the fourth item.
                int num = data.getCount();
                loadPhotos(num);
            }
        });

        countLoader.load(dataBinder.createCountQuery(sortKey));

    }

    // loadPhotos
    private void loadPhotos(final int position) {
        // Stored in a field because the photo callback runs later and reads it from there.
        currentPosition = position;

        photoLoader.load(dataBinder.createQuery());
        // This callback is never removed, so every later delivery from photoLoader replaces
        // photoCursor and refreshes the pager.
        photoLoader.addCallbacks(new LoaderCallbacksAdapter<Cursor>() {
            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
                super.onLoadFinished(loader, data);
                photoCursor = PersistCursors.wrap(data, dataBinder.getPersistInfo().getCreator());
                // The first delivery creates the adapter and positions the pager without animation
                // (false).
                if (photoPagerAdapter == null) {
                    photoPagerAdapter = new PhotoPagerAdapter();
                    viewPager.setAdapter(photoPagerAdapter);
                    // Setting item 0 on a pager already at 0 does not fire onPageSelected, so the
                    // first model is bound here by hand.
                    if(currentPosition == 0) {
                        onPageSelected(0);
                    }
                    viewPager.setCurrentItem(currentPosition, false);
                } else {
                    // Later deliveries keep the current page, refresh the page count and bind the
                    // model now found at currentPosition.
                    photoPagerAdapter.notifyDataSetChanged();
                    CMomentModel momentModel = photoPagerAdapter.getModelAt(currentPosition);
                    photoPagerAdapter.showModel(momentModel);
                }
            }
        });
    }

    @Override
    public void onLoadMore(Object loadKey) {
        // The fetch is bound to this fragment's lifecycle, wrapped with APIRetryFunction, and kept
        // as a subscription of the fragment.
        addSubscription(AppObservable.bindFragment(
                this,
                dataBinder.fetchMore(loadKey).c(new APIRetryFunction())
        ).b(new APISubscriber(getActivity()) {

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Clears the loading state in loadMoreHelper once the fetch completes.
                loadMoreHelper.finishLoading();
            }

            @Override
            public boolean handleError(Throwable throwable) {
                // A not-found error closes the screen and returns true without calling super or
                // clearing the loading state. Any other error clears the loading state and falls
                // back to the default handling.
                if (APIErrorUtils.isNotFound(throwable)) {
                    finishScreen();
                    return true;
                }

                loadMoreHelper.finishLoading();
                return super.handleError(throwable);
            }

        }));
    }

    /**
     * Shared by the loader callback and the adapter; it stays null until the first photo load
     * delivers.
     */
    private PersistCursor photoCursor;

    //==============================================================================================
    // OnPageChangeListener Methods
    //==============================================================================================

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int i) {
        // Assumes the adapter exists; the first call comes from the photo callback right after the
        // adapter is created.
        currentPosition = i;
        CMomentModel momentModel = photoPagerAdapter.getModelAt(currentPosition);
        photoPagerAdapter.showModel(momentModel);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

        // Only a video page receives the scroll state. Photo pages ignore it, and the check is
        // false while no primary item has been set.
        View primaryView = photoPagerAdapter.getPrimaryView();
        if(primaryView instanceof FullScreenSwipeVideoView) {
            FullScreenSwipeVideoView fullScreenSwipeVideoView = (FullScreenSwipeVideoView) primaryView;
            fullScreenSwipeVideoView.setScrollState(i);
        }

    }

    //==============================================================================================
    // Private/Inner Classes
    //==============================================================================================

    public class PhotoPagerAdapter extends PagerAdapter {

        private View primaryView;

        public PhotoPagerAdapter() {
        }

        /**
         * Moves the shared photoCursor to position as a side effect. A row that yields a photo
         * wins over a video, and the result is null when the binder finds neither.
         */
        public CMomentModel getModelAt(int position) {
            photoCursor.moveToPosition(position);
            CMomentModel momentModel = null;

            // photo
            CPhoto photo = dataBinder.getPhoto2(photoCursor);
            if (photo != null) {
                momentModel = new CMomentModel();
                momentModel.setId(photo.getMomentId());
                momentModel.setPhoto(photo);
                return momentModel;
            }

            // video
            CVideo video = dataBinder.getVideo2(photoCursor);
            if(video != null) {
                momentModel = new CMomentModel();
                momentModel.setId(video.getMomentId());
                momentModel.setVideo(video);
            }

            return momentModel;
        }

        public void showModel(CMomentModel momentModel) {
            swipeHelper.bindMoment(momentModel);
        }

        @Override
        public int getCount() {
            // Reports 0 pages until the first load, so a pager attached early shows nothing.
            return photoCursor == null ? 0 : photoCursor.getCount();
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // The cast holds because instantiateItem returns the page view itself as the key
            // object.
            this.primaryView = (View) object;
        }

        @Override
        @DebugLog
        public Object instantiateItem(ViewGroup container, int position) {
            // True only for the last row; for example, with 20 rows, position 19.
            boolean inEnd = getCount() - 1 == position;
            CMomentModel momentModel = getModelAt(position);
            if(inEnd && dataBinder.hasNext(photoCursor)) {
                // The last row of the cursor serves as the load key that onLoadMore later passes
                // to dataBinder.fetchMore.
                loadMoreHelper.loadMore(PersistCursors.getLast(photoCursor));
            }

            // image
            CPhoto photo = momentModel.getPhoto();
            if(photo != null) {
                MomentImagePhotoView momentImageView = new MomentImagePhotoView(photo, mContext, swipeHelper);
                momentImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                container.addView(momentImageView);
                momentImageView.load();
                return momentImageView;
            }

            // video
            CVideo video = momentModel.getVideo();
            if(video != null) {

                // init swipeVideoView
                FullScreenSwipeVideoView fullScreenSwipeVideoView = new FullScreenSwipeVideoView(mContext);
                fullScreenSwipeVideoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                container.addView(fullScreenSwipeVideoView);
                // Every video page gets the same videoContext and the swipe helper.
                fullScreenSwipeVideoView.setVideo(video.getVideoFile(), videoContext, swipeHelper);
                fullScreenSwipeVideoView.load();

                return fullScreenSwipeVideoView;
            }

            // etc
            return super.instantiateItem(container, position);
        }

        @Override
        @DebugLog
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Each page's key object is its view, so removing that object removes the page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The page view and its key are the same object, so identity is enough here.
            return view == o;
        }

        public View getPrimaryView() {
            return primaryView;
        }
    }

    /**
     * addsTo BetweenAPIModule lets this module take RestAdapter, StateCtx and the resolvers from
     * the parent graph that onCreate extends with plus.
     */
    @dagger.Module(addsTo = BetweenAPIModule.class,
            injects = MomentImageSwipeFragment.class,
            library = true)
    public static class MomentImageSwipeModule {

        @Provides
        public MomentController provideMomentController(RestAdapter restAdapter, StateCtx stateCtx, ResolverWrapper resolverWrapper) {
            // No scope annotation is present, so each injection builds a new MomentController.
            return new MomentController(restAdapter, stateCtx, resolverWrapper);
        }

        @Provides
        public MemoryController provideMemoryController2(StateCtx stateCtx, RestAdapter restAdapter, MemoryResolver memoryResolver) {
            // The same holds here: each request constructs a new MemoryController.
            return new MemoryController(stateCtx, restAdapter, memoryResolver);
        }
    }

}
