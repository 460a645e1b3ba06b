/*
 * Shows the couple's moment stories in a list backed by a content provider cursor, while the
 * injected MomentController fetches pages of stories from the API. onCreate injects the controller
 * and registers for moment change events. onActivityCreated then builds the list, its header and
 * footer, the empty-view handler, the cursor loader and the scroll listener. Cursor loads feed
 * MomentStoryAdapter, whose binding asks LoadMoreHelper for further pages and fades in the labels
 * of newly seen rows. Scroll state changes go to MomentLabelAnimationState, which calls back into
 * this fragment to fade the labels of every tracked holder out or back in.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorInflater;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

import dagger.Provides;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.eventbus.msg.ObjectChangedEvent;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.LoadMoreHelper;
import kr.co.talvatix.android.couple.feature.OnLoadMoreCallback;
import kr.co.talvatix.android.couple.feature.OnRefreshCallback;
import kr.co.talvatix.android.couple.feature.PullToRefreshListeners;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.couple.model.CMomentStoryModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.widget.EmptyViewHandler;
import kr.co.talvatix.android.couple.widget.EmptyViewHelper;
import kr.co.talvatix.android.couple.widget.PullToRefreshViewWithTabBar;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderCallback;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderController;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.HolderCursorAdapter;
import kr.co.talvatix.android.libs.ui.widget.OnScrollListenerAdapter;
import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.moment.CMomentStory;

import retrofit.RestAdapter;

import rx.android.app.AppObservable;

/**
 * Passes itself as the load-more callback to LoadMoreHelper, as the refresh callback to
 * PullToRefreshListeners, and as the loader callback to CursorLoaderController.
 */
public class MomentAllFragment extends AbstractCoupleFragment implements
        OnLoadMoreCallback, OnRefreshCallback, CursorLoaderCallback {

    /**
     * Holds the fade-out animators started by startLabelAnimations. It is cleared at the start of
     * each run and iterated by onCancelAnimations.
     */
    private Set<Animator>                            runningAnimators;
    /**
     * Holds every holder bound so far and is only ever added to. Membership tells bindStory
     * whether this is a holder's first bind, and the set is the target of both the fade-out and
     * the restore passes.
     */
    private Set<MomentStoryItemHolder>               storyHolders;
    private ListView                                 listView;
    private PullToRefreshViewWithTabBar              refreshView;
    private MomentStoryAdapter                       storyAdapter;
    private CursorLoaderController<CMomentStoryModel> cursorController;
    private View                                     footerView;
    private AbsListView.OnScrollListener             scrollListener;
    /**
     * Built in onActivityCreated as an anonymous subclass whose callbacks run this fragment's fade
     * methods.
     */
    private MomentLabelAnimationState                labelAnimationState;
    private LoadMoreHelper                           loadMoreHelper;
    private EmptyViewHandler                         emptyViewHandler;

    /**
     * Assigned by MomentAllFragment$$InjectAdapter during the inject call in onCreate, so the
     * field must stay visible to that adapter in the same package.
     */
    @Inject
    MomentController                                 controller;

    /**
     * Takes RestAdapter, StateCtx and ResolverWrapper for provideMomentController from the graph
     * it is added to.
     */
    @dagger.Module(injects = MomentAllFragment.class, addsTo = BetweenAPIModule.class, library = true)
    public static class MomentAllModule {

        @Provides
        public MomentController provideMomentController(RestAdapter restAdapter, StateCtx stateCtx,
                ResolverWrapper resolverWrapper) {
            // The method has no scope annotation, so each injection builds its own controller.
            return new MomentController(restAdapter, stateCtx, resolverWrapper);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_moment_all);
        // The module is added to the application graph before inject, so the controller binding
        // can be resolved; controller is set only from this point on.
        Injector.getGraph().plus(new MomentAllModule()).inject(this);
        observeObjectChanges(ObjectChangedEvent.ObjectType.MOMENT, this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The footer is the loading row for loadMoreStories. It starts INVISIBLE rather than GONE
        // so it keeps its height and the list does not shift when it toggles.
        footerView = getLayoutInflater(savedInstanceState).inflate(R.layout.listview_footer_loading,
                listView, false);
        footerView.setVisibility(View.INVISIBLE);

        refreshView = findView(R.id.refresh_layout);
        listView = findView(R.id.listview);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setFadingEdgeLength(0);
        // Adding it with null data and isSelectable false means the loading row is not treated as
        // a selectable item.
        listView.addFooterView(footerView, null, false);
        // A blank header as tall as moment_tab_indicator_height pushes the first story down by
        // that dimension.
        View headerView = new View(context);
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
                (int) getDimension(R.dimen.moment_tab_indicator_height)));
        listView.addHeaderView(headerView);
        refreshView.setTabBar(getActivity().findViewById(R.id.fragment_tab_bar));
        MomentEmptyNoneView emptyNoneView = findView(R.id.momentEmptyNoneView);
        emptyNoneView.bindTabType(context, MomentEmptyNoneView.MomentTabType.ALL);
        // Groups the loading, empty and refresh views with the list, so loadStories and the
        // subscribers can switch between them through showLoading, showEmpty and hide.
        emptyViewHandler = new EmptyViewHelper().setLoadingView((View) findView(R.id.LoadingView)).setEmptyView(
                (View) emptyNoneView).setRefreshView((View) findView(R.id.empty_RefreshView)).setListView(listView)
                .build();
        loadMoreHelper = new LoadMoreHelper(this);
        refreshView.setOnRefreshListener(PullToRefreshListeners.create(this));
        storyAdapter = new MomentStoryAdapter(context);
        listView.setAdapter(storyAdapter);

        // Loader id 0 on the momentStory URI, sorted by date descending. Its results arrive in
        // onLoadFinished and onLoaderReset.
        cursorController = new CursorLoaderController<CMomentStoryModel>(0,
                this, CoupleContract.momentStory.contentUri());
        cursorController.attach(this);
        cursorController.setQueryConditions(MomentQueryConditions.sortedByDateDesc());
        // Fling and touch scroll both count as a scroll start, and only idle counts as a stop. A
        // drag that turns into a fling therefore reports two starts and one stop.
        scrollListener = new OnScrollListenerAdapter() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                case SCROLL_STATE_FLING:
                case SCROLL_STATE_TOUCH_SCROLL:
                    labelAnimationState.onScrollStarted();
                    break;
                case SCROLL_STATE_IDLE:
                    labelAnimationState.onScrollStopped();
                    break;
                }
            }
        };
        refreshView.setOnScrollListener(scrollListener);

        // holder to fade in/out labels
        storyHolders = new HashSet<MomentStoryItemHolder>();
        runningAnimators = new HashSet<Animator>();
        // onHideLabels fades out every tracked holder, onShowLabels replays the fade-in on them,
        // and onCancelAnimations visits each animator recorded by the last fade-out run.
        labelAnimationState = new MomentLabelAnimationState() {
            @Override
            public void onShowLabels() {
                restoreHolderAnimations();
            }

            @Override
            public void onHideLabels() {
                startLabelAnimations();
            }

            @Override
            public void onCancelAnimations() {
                for (Animator animator : runningAnimators) {
                    animator.b();
                }
            }
        };
    }

    /**
     * Fetches the first page, passing a null id and true. Only a non-refresh load shows the full
     * loading view, and addSubscription ties the request to this fragment.
     */
    @Override
    public void loadStories(boolean refreshing) {
        if (!refreshing) {
            emptyViewHandler.showLoading();
        }
        addSubscription(AppObservable
                .a(this, controller.getStories(null, true).c(new APIRetryFunction()))
                .b(new APISubscriber<CCollection<CMomentStory>>(getActivity()) {
                    // Set by onResult. If no result arrives it stays false, so onFinish then hides
                    // the empty view.
                    private boolean empty;

                    @Override
                    public void onResult(CCollection<CMomentStory> collection) {
                        super.onResult(collection);
                        // A zero-size collection shows the empty view and disables
                        // pull-to-refresh; for example, a size of 3 calls hide() and
                        // setRefreshEnabled(true).
                        empty = collection.size().intValue() == 0;
                        updateEmptyState(collection.size().intValue());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Hides the view only when the result was not empty, so an empty state set
                        // by onResult stays in place. The labels are then reset as if scrolling
                        // had stopped.
                        if (!empty) {
                            emptyViewHandler.hide();
                        }
                        refreshView.onRefreshComplete();
                        storyAdapter.notifyDataSetChanged();
                        labelAnimationState.onScrollStopped();
                    }

                }));
    }

    /**
     * The id from bindStory's request is cast to String, so it must be one. On both success and
     * error the footer is hidden and LoadMoreHelper is told that loading has finished.
     */
    @Override
    public void loadMoreStories(Object lastObjectId) {
        footerView.setVisibility(View.VISIBLE);
        addSubscription(AppObservable
                .a(this,
                        controller.getStories((String) lastObjectId, false).c(new APIRetryFunction()))
                .b(new APISubscriber<CCollection<CMomentStory>>(getActivity()) {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        footerView.setVisibility(View.INVISIBLE);
                        loadMoreHelper.finishLoading();
                    }

                    @Override
                    public boolean handleError(Throwable e) {
                        footerView.setVisibility(View.INVISIBLE);
                        loadMoreHelper.finishLoading();
                        // Returns the base handler's verdict after the local cleanup.
                        return super.handleError(e);
                    }

                }));
    }

    /**
     * The count comes from the fetched first page, not from the cursor.
     */
    private void updateEmptyState(int moments) {
        if (moments == 0) {
            emptyViewHandler.showEmpty();
            refreshView.setRefreshEnabled(false);
        } else {
            emptyViewHandler.hide();
            refreshView.setRefreshEnabled(true);
        }
    }

    /**
     * Cursor results can only hide the empty view; showing it is left to updateEmptyState. A null
     * cursor counts as zero rows, which leaves the current state unchanged.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        storyAdapter.changeData(data);
        if ((data == null ? 0 : data.getCount()) > 0) {
            emptyViewHandler.hide();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Clears the adapter's cursor when the loader resets.
        storyAdapter.changeData((Cursor) null);
    }

    public class MomentStoryAdapter extends
            HolderCursorAdapter<MomentStoryItemHolder> {
        public MomentStoryAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_moment;
        }

        @Override
        public MomentStoryItemHolder createViewHolder(View view) {
            return newHolder(view);
        }

        public MomentStoryItemHolder newHolder(View view) {
            return new MomentStoryItemHolder(view);
        }

        /**
         * Reads the row into a CMomentStoryModel and binds it. Holders are recycled, so the
         * separator must be hidden again for every position other than 0.
         */
        @Override
        public void bindStory(Context context,
                MomentStoryItemHolder viewHolder, Cursor cursor, int position)
                throws Exception {
            CMomentStoryModel story = PersistCursors.get(
                    PersistCursors.read(cursor, CMomentStoryModel.class)
                    );
            viewHolder.bind(story);
            if (position == 0) {
                viewHolder.separator.setVisibility(View.VISIBLE);
            } else {
                viewHolder.separator.setVisibility(View.GONE);
            }
            // request the next page when binding close to the end of the list
            if (isNearEnd(position, 24)
                    && story.hasNextObject()) {
                // Runs only when isNearEnd(position, 24) holds and the story reports a next
                // object. The story's last object id is passed on as the page marker.
                loadMoreHelper.requestMore(story.getLastObjectId());
            }
            // A holder bound for the first time fades its labels in at once, unless the labels are
            // currently hidden. Holders already in the set are not animated here, and every holder
            // joins the set after binding.
            if (!storyHolders.contains(viewHolder)
                    && !labelAnimationState.areLabelsHidden()) {
                animateHolder(viewHolder, 0L);
            }
            storyHolders.add(viewHolder);
        }
    }

    /**
     * Passes a null delay, so animateHolder skips the delay step for every holder.
     */
    private void restoreHolderAnimations() {
        for (MomentStoryItemHolder holder : storyHolders) {
            animateHolder(holder, null);
        }
    }

    /**
     * Builds one alpha_up_fast animator for each of the four label views. A non-null delay is
     * passed to b before a, and a null delay skips that call. These animators are not recorded in
     * runningAnimators.
     */
    private void animateHolder(MomentStoryItemHolder holder, Long delay) {
        for (View view : new View[]{holder.dateText, holder.countText,
                holder.filterImage, holder.descriptionText}) {
            view.clearAnimation();
            Animator animator = AnimatorInflater.loadAnimator(context,
                    R.animator.alpha_up_fast);
            animator.setTarget(view);
            if (delay != null) {
                animator.b(delay);
            }
            animator.a();

        }
    }

    /**
     * Fades out the four label views of each tracked holder with alpha_down_fast, passing 700 and
     * 400 before a. Each listener reports onAnimationFinished, and 5 holders add 20 animators.
     */
    private void startLabelAnimations() {
        // Cleared first, so only this run's animators remain for cancellation.
        runningAnimators.clear();

        for (MomentStoryItemHolder holder : storyHolders) {
            for (View view : new View[]{holder.dateText, holder.countText,
                    holder.filterImage, holder.descriptionText}) {
                view.clearAnimation();
                Animator animator = AnimatorInflater.loadAnimator(context,
                        R.animator.alpha_down_fast);
                animator.setTarget(view);
                animator.a(700L);
                animator.b(400L);
                animator.a(new AnimatorListenerAdapter() {
                    @Override
                    public void a(Animator animation) {
                        super.a(animation);
                        labelAnimationState.onAnimationFinished();
                    }
                });
                animator.a();
                runningAnimators.add(animator);
            }
        }
    }
}
