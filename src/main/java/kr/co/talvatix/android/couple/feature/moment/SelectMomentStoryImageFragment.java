/*
 * Shows the photos and videos of one moment story in a grid and lets the user pick one image,
 * returning it to the calling activity. onCreate injects a MomentController through a graph
 * extended with SelectMomentStoryImageModule and reads the story id from the fragment arguments.
 * onActivityCreated sets up the toolbar and binds a cursor-backed grid to a query for that story's
 * media in the moment content provider. onRefresh and onLoadMore request pages through
 * MomentController, while the loading flag and the done menu item track whether a request is
 * running. Tapping a cell opens the activity from Intents.createPhotoScaleIntent, and its OK
 * result is passed back with the chosen moment id added.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import com.bumptech.glide.Glide;

import dagger.Module;
import dagger.Provides;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.LoadMoreHelper;
import kr.co.talvatix.android.couple.feature.OnLoadMoreCallback;
import kr.co.talvatix.android.couple.feature.OnRefreshCallback;
import kr.co.talvatix.android.couple.feature.common.CommonMediaHolder;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.couple.model.CMomentModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.rx.APIErrorUtils;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.utils.Intents;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderController;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.HolderCursorAdapter;
import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.moment.CMoment;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;

import retrofit.RestAdapter;

import rx.Observable;
import rx.Subscription;
import rx.android.app.AppObservable;

public class SelectMomentStoryImageFragment extends AbstractCoupleFragment implements OnLoadMoreCallback, OnRefreshCallback {

    @Inject
    MomentController momentController;

    private String storyId;
    private GridView gridView;
    private PhotoStoryImageAdapter adapter;
    private QueryCondition queryCondition;
    private CursorLoaderController<CMomentModel> cursorLoader;
    private LoadMoreHelper loadMoreHelper;
    private MenuItem doneMenuItem;
    /**
     * Set to true when a refresh or load-more starts and back to false when it terminates;
     * onCreateOptionsMenu reads it because the menu can be built after a request has already
     * started.
     */
    boolean loading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before any refresh or load-more, since both dereference
        // momentController.
        Injector.getGraph().plus(new SelectMomentStoryImageModule()).inject(this);

        setContentLayout(2130903180);
        setOnRefreshCallback(this);
        // storyId is read once here and later feeds both the local media query and the first page
        // request in onRefresh.
        storyId = Bundles.getArgument(this, "extra_photo_story_id");
        // LoadMoreHelper gets this fragment as its OnLoadMoreCallback; bindHolder calls loadMore
        // on it, and the load-more subscriber calls finishLoading when the request ends.
        loadMoreHelper = new LoadMoreHelper(this);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Toolbar toolbar = findView(R.id.toolbar_top);
        setToolbar(toolbar);
        getSupportActionBar().setTitle(2131231208);
        ThemeToolbarContent toolbarContent = findView(R.id.toolbar_content);
        toolbarContent.getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        gridView = findView(R.id.moment_grid_view);

        adapter = new PhotoStoryImageAdapter(context);
        gridView.setAdapter(adapter);
        gridView.setFadingEdgeLength(0);

        // The query depends on storyId, which onCreate sets, so it can only be built here, after
        // onCreate.
        queryCondition = MomentQueryConditions.mediaByStoryId(storyId);
        cursorLoader = new CursorLoaderController<CMomentModel>(0, this, CoupleContract.moment.getContentUri());
        cursorLoader.setAdapter(adapter);
        cursorLoader.load(queryCondition);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(2131820550, menu);
        // doneMenuItem stays null until the menu is created, which is why showMenuItem and
        // hideMenuItem check it before use.
        doneMenuItem = menu.findItem(R.id.menu_done);

        // The item is shown only while moments are being loaded
        if (loading) {
            doneMenuItem.setVisible(true);
        } else {
            doneMenuItem.setVisible(false);
        }
    }

    private void showMenuItem() {
        if (doneMenuItem != null) {
            doneMenuItem.setVisible(true);
        }
    }

    private void hideMenuItem() {
        if (doneMenuItem != null) {
            doneMenuItem.setVisible(false);
        }
    }

    /**
     * Uses request code 99 and stores the chosen moment id in a state bundle, not in the intent,
     * so it comes back as the state argument of onActivityResultWithState.
     */
    private void startPhotoSelection(String source, String selectedPhotoId) {
        Intent intent = Intents.createPhotoScaleIntent(context, source, 220, 85);
        Bundle bundle = new Bundle();
        bundle.putString("_selected_photo_", selectedPhotoId);
        startActivityWithState(intent, 99, bundle);
    }

    @Override
    public void onActivityResultWithState(int requestCode, int resultCode, Intent data, Bundle state) {
        super.onActivityResultWithState(requestCode, resultCode, data, state);
        if (resultCode == Activity.RESULT_OK) {
            if (state != null) {
                data.putExtra("_selected_photo_", state.getString("_selected_photo_"));
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        }


    }

    @Override
    public void onRefresh(boolean manually) {
        loading = true;
        showMenuItem();

        // The second argument is null here, while onLoadMore passes the last object id of the last
        // row.
        Observable<CCollection<CMoment>> listMomentCall = momentController.listStoryMoments(storyId, null)
                .c(new APIRetryFunction());

        Subscription subscription = AppObservable.a(this, listMomentCall)
                .b(new APISubscriber<CCollection<CMoment>>(getActivity()) {
                    @Override
                    public void onTerminate() {
                        super.onTerminate();
                        loading = false;
                        hideMenuItem();
                    }

                    @Override
                    public boolean handleError(Throwable e) {
                        // A not-found error closes the screen and returns true without calling the
                        // superclass handler; other errors go to APISubscriber's handleError.
                        if (APIErrorUtils.isNotFoundError(e)) {
                            finish();
                            return true;
                        } else {
                            return super.handleError(e);
                        }
                    }
                });
        addSubscription(subscription);
    }

    @Override
    public void onLoadMore(Object item) {
        loading = true;
        showMenuItem();

        CMomentModel lastMoment = (CMomentModel) item;

        String nextQuery = lastMoment.getLastObjectId();

        // Unlike onRefresh, the story id comes from the row itself, not from the storyId field.
        Observable<CCollection<CMoment>> listMomentCall = momentController.listStoryMoments(lastMoment.getStoryId(), nextQuery)
                .c(new APIRetryFunction());

        Subscription subscription = AppObservable.a(this, listMomentCall)
                .b(new APISubscriber<CCollection<CMoment>>(getActivity()) {
                    @Override
                    public void onTerminate() {
                        super.onTerminate();
                        loadMoreHelper.finishLoading();
                        loading = false;
                        hideMenuItem();
                    }

                    @Override
                    public boolean handleError(Throwable e) {
                        if (APIErrorUtils.isNotFoundError(e)) {
                            finish();
                            return true;
                        } else {
                            return super.handleError(e);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * Binds each cursor row to a CommonMediaHolder cell, showing both photos and videos as a still
     * image.
     */
    private class PhotoStoryImageAdapter extends HolderCursorAdapter<CommonMediaHolder> {

        public PhotoStoryImageAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutResId() {
            return 2130903231;
        }

        @Override
        public CommonMediaHolder createHolder(View v) {
            return new CommonMediaHolder(v);
        }

        @Override
        public void bindHolder(final Context context, CommonMediaHolder holder, Cursor c, int position) throws Exception {

            CMomentModel momentModel = PersistCursors.unwrap(PersistCursors.read(c, CMomentModel.class));

            holder.indicatorView.setVisibility(View.INVISIBLE);

            if (momentModel.getPhoto() != null) {
                // The photo is held in a final local so the click listener uses this row's source
                // and moment id even after the cursor moves on.
                final CPhoto photo = momentModel.getPhoto();

                Glide.with(mContext).load(GlideImage.from(photo)).j().a().into(holder.imageView);

                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startPhotoSelection(photo.getSource(), photo.getMomentId());
                    }
                });
            }

            // A video row shows its poster image, and a tap selects the poster's source with the
            // video's moment id; if a row had both a photo and a video, this block runs second and
            // its image and listener replace the photo's.
            if (momentModel.getVideo() != null) {
                final CVideo video = momentModel.getVideo();

                Glide.with(mContext).load(GlideImage.from(video.getVideoFile().getPoster().getImages())).j().a().into(holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startPhotoSelection(video.getVideoFile().getPoster().getSource(), video.getMomentId());
                    }
                });
            }

            // Paging starts only when the last cell is bound and its row reports a next object;
            // for example, with a 30-row cursor, binding position 29 with hasNextObject true
            // requests the page after that row.
            if (isLastItem(position)  && momentModel.hasNextObject()) {
                loadMoreHelper.loadMore(momentModel);
            }
        }
    }

    /**
     * With addsTo, the RestAdapter, StateCtx and ResolverWrapper arguments must come from the
     * parent graph, since this module provides none of them.
     */
    @Module(
            addsTo = BetweenAPIModule.class,
            injects = SelectMomentStoryImageFragment.class,
            library = true
    )
    public static class SelectMomentStoryImageModule {

        @Provides
        public MomentController provideMomentController(RestAdapter restAdapter, StateCtx stateCtx, ResolverWrapper resolverWrapper) {
            return new MomentController(restAdapter, stateCtx, resolverWrapper);
        }
    }
}
