/*
 * Shows one moment story: a header bound to the story and a list of its moments, both read from
 * the local content provider through two cursor loaders. The story loader's callback binds the
 * header and then starts the item loader, so items are always queried after a story result. A
 * refresh fetches the story and the first page of moments from the network together; binding the
 * last list row with more data available schedules a load of the next page. Scroll state drives a
 * label-animation state object, which calls back to fade or animate the profile images of the
 * bound rows. The header menu either opens photo selection, whose result edits the story's main
 * photo, or opens the story editor.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.support.v4.content.Loader;
import android.support.v4.util.Pair;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorInflater;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

import dagger.Provides;

import java.text.ParseException;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import kr.co.talvatix.android.concurrent.HandlerExecutor;
import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.eventbus.msg.ObjectChangedEvent;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.LoadMoreHelper;
import kr.co.talvatix.android.couple.feature.OnLoadMoreCallback;
import kr.co.talvatix.android.couple.feature.OnRefreshCallback;
import kr.co.talvatix.android.couple.feature.PullToRefreshListeners;
import kr.co.talvatix.android.couple.feature.calendar.CalendarUtils;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerPlayer;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.couple.model.CMomentModel;
import kr.co.talvatix.android.couple.model.CMomentStoryModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.rx.APIErrorUtils;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.utils.StyledDialogs;
import kr.co.talvatix.android.couple.widget.PullToRefreshView;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.ViewUtils;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderCallback;
import kr.co.talvatix.android.libs.db.persist.CursorLoaderController;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.HolderCursorAdapter;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.android.libs.ui.widget.OnScrollListenerAdapter;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.CObjectType;
import kr.co.talvatix.between.api.model.moment.CMoment;
import kr.co.talvatix.between.api.model.moment.CMomentStory;
import kr.co.talvatix.between.api.model.moment.CZoomWindow;
import kr.co.talvatix.between.api.service.moment.param.EditMomentStoryParams;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.connection.utils.IntervalExecutor;

import retrofit.RestAdapter;

import rx.Observable;
import rx.Subscription;
import rx.android.app.AppObservable;
import rx.functions.Func2;

/**
 * OnLoadMoreCallback is served through LoadMoreHelper, and OnRefreshCallback through
 * setRefreshCallback and the pull-to-refresh listener, so both paths enter this fragment.
 */
public class MomentStoryFragment extends AbstractCoupleFragment implements OnLoadMoreCallback, OnRefreshCallback {

    /**
     * The module is added to the graph built from BetweenAPIModule, so the RestAdapter, StateCtx
     * and ResolverWrapper parameters come from that parent graph; library = true keeps unused
     * providers from failing graph validation.
     */
    @dagger.Module(addsTo = BetweenAPIModule.class, injects = MomentStoryFragment.class, library = true)
    public static class MomentStoryModule {

        @Provides
        public MomentController provideMomentController(RestAdapter restAdapter, StateCtx stateCtx, ResolverWrapper resolver) {
            return new MomentController(restAdapter, stateCtx, resolver);
        }

    }

    /**
     * The story can come from the arguments, from saved state, or from the story loader, and it
     * can still be null until one of them delivers; bindHeader returns early while it is null.
     */
    private CMomentStoryModel story;

    @Inject
    MomentController momentController;

    /**
     * This key selects the story row and its moments in the local queries and in the network
     * calls.
     */
    private String storyId;

    private ListView listView;
    private View emptyView;
    private PullToRefreshView refreshView;
    private MomentStoryItemHolder headerHolder;

    /**
     * Built on a handler for the main looper, so the runnables it executes run on the UI thread;
     * onLoadMore resets it after a page has loaded.
     */
    private IntervalExecutor intervalExecutor;
    private LoadMoreHelper loadMoreHelper;

    private MomentAdapter adapter;
    private StickerPlayer stickerPlayer;

    /**
     * Loader ids 0 and 1 keep the story loader and the item loader apart within this fragment.
     */
    private CursorLoaderController<CMomentStoryModel> storyLoader;
    private QueryCondition storyCondition;

    private CursorLoaderController<CMomentModel> itemLoader;
    private QueryCondition itemCondition;

    private MomentLabelAnimationState labelAnimationState;
    /**
     * Rows bound at least once; used both to fade in a row only on its first bind and as the
     * targets for the label animations.
     */
    private Set<MomentItemHolder> itemHolders;
    /**
     * The animators started by the most recent playLabelAnimations call, kept so that cancelling
     * can reach all of them.
     */
    private Set<Animator> animators;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.fragment_moment_story);

        // Injection must happen here, before any code touches momentController; the plus call adds
        // MomentStoryModule so that the controller provider is available.
        Injector.getGraph().plus(new MomentStoryModule()).inject(this);

        observeObjectType(ObjectChangedEvent.ObjectType.MOMENT, this);
        observeRelatedObjectType(CObjectType.REL_MEMO, this);
        setRefreshCallback(this);

        // When the story argument is absent, story stays null here, so the id must then come from
        // the extra_moment_story_id argument.
        if (getArguments().containsKey("extra_moment_story")) {
            story = (CMomentStoryModel) ParcelableWrappers.unwrap((Parcelable) Bundles.getArgumentOrDefault(this, "extra_moment_story", ParcelableWrappers.wrap(story)));
        }

        // One of the two arguments must be present: without the id extra, the id is taken from the
        // unwrapped story.
        if (getArguments().containsKey("extra_moment_story_id")) {
            storyId = (String) Bundles.getArgument(this, "extra_moment_story_id");
        } else {
            storyId = story.getId();
        }

        loadMoreHelper = new LoadMoreHelper(this);
        intervalExecutor = new IntervalExecutor(new HandlerExecutor(new Handler(Looper.getMainLooper())), 3000);

        stickerPlayer = new StickerPlayer(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setToolbar((Toolbar) findView(R.id.toolbar));

        ((ThemeToolbarContent) findView(R.id.CONTENT)).getUpButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                navigateUp();
            }

        });

        // Gives an early title from the passed-in story; loadStory replaces it with the server's
        // date later.
        if (story != null) {
            setDateTitle(story.getDate());
        }

        refreshView = (PullToRefreshView) findView(R.id.pull_to_refresh);
        refreshView.setOnRefreshListener(PullToRefreshListeners.create(this));

        emptyView = findView(R.id.empty_message);

        listView = (ListView) findView(R.id.list);
        // Rows are disabled in MomentAdapter, so taps reach listeners set by MomentItemHelper
        // instead of the list.
        listView.setOnItemClickListener(null);

        headerHolder = new MomentStoryItemHolder(LayoutInflater.from(getActivity()).inflate(R.layout.layout_moment_story_header, listView, false));
        // Passing false makes the header unselectable, so the list gives it no selection or click
        // handling.
        listView.addHeaderView(headerHolder.clickArea, null, false);

        View spaceView = new View(context);
        // A fixed-height blank footer taken from moment_label_space_height, added below the last
        // row.
        AbsListView.LayoutParams spaceLayoutParams = new AbsListView.LayoutParams(0, (int) getResources().getDimension(R.dimen.moment_label_space_height));
        spaceView.setLayoutParams(spaceLayoutParams);
        listView.addFooterView(spaceView, null, false);

        adapter = new MomentAdapter(context);
        listView.setAdapter(adapter);

        storyCondition = MomentQueryConditions.byKey(storyId);

        storyLoader = new CursorLoaderController<CMomentStoryModel>(0, this, CoupleContract.momentStory.getContentUri());
        storyLoader.setCallback(new CursorLoaderCallback() {

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
                // The first row of the story query replaces any story from the arguments or saved
                // state.
                story = PersistCursors.readFirst(cursor, CMomentStoryModel.class);

                bindHeader();

                // Starting the item load here means every new story result also reloads the moment
                // list.
                itemLoader.load(itemCondition);
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {

            }

        });
        storyLoader.load(storyCondition);

        itemCondition = MomentQueryConditions.byStoryId(storyId);

        itemLoader = new CursorLoaderController<CMomentModel>(1, this, CoupleContract.moment.getContentUri());
        itemLoader.setCallback(new CursorLoaderCallback() {

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
                adapter.setCursor(cursor);

                // A null or empty cursor shows the empty message, and any row hides it.
                if (cursor != null && cursor.getCount() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {

            }
        });

        OnScrollListenerAdapter scrollListenerAdapter = new OnScrollListenerAdapter() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Idle maps to stopped, fling and touch-scroll map to started, and any other state
                // is ignored. The same listener is set on the list and on the refresh view.
                switch (scrollState) {
                    case OnScrollListener.SCROLL_STATE_IDLE:
                        labelAnimationState.onScrollStopped();
                        break;

                    case OnScrollListener.SCROLL_STATE_FLING:
                    case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        labelAnimationState.onScrollStarted();
                        break;

                    default:
                        break;
                }
            }
        };

        listView.setOnScrollListener(scrollListenerAdapter);
        refreshView.setOnScrollListener(scrollListenerAdapter);

        itemHolders = new HashSet<MomentItemHolder>();
        animators = new HashSet<Animator>();

        // The state object decides when to show, play or cancel labels; these callbacks only carry
        // out that work on the tracked rows.
        labelAnimationState = new MomentLabelAnimationState() {

            @Override
            public void onShowLabels() {
                showLabels();
            }

            @Override
            public void onPlayLabels() {
                playLabelAnimations();
            }

            @Override
            public void onCancelLabels() {
                // Goes through the animators collected by the last playLabelAnimations call.
                for (Animator animator : animators) {
                    animator.b();
                }
            }

        };
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The story is saved so that a recreated fragment can show its header and title before the
        // story loader delivers again.
        outState.putParcelable("extra_moment_story", ParcelableWrappers.wrap(story));
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // If saved state has no story, the current story is wrapped and unwrapped again, so it
        // stays the same.
        story = (CMomentStoryModel) ParcelableWrappers.unwrap((Parcelable) Bundles.getOrDefault(savedInstanceState, "extra_moment_story", ParcelableWrappers.wrap(story)));
    }

    @Override
    public void onRefresh(boolean fromPullToRefresh) {
        // A refresh always passes networkOnly true for the first page of moments.
        loadStory(true, fromPullToRefresh);
    }

    /**
     * If the date cannot be parsed, the error is logged and the toolbar keeps its current title.
     */
    private void setDateTitle(String date) {
        try {
            long millis = DateUtils.parseDate(date);
            String title = CalendarUtils.formatDate(context, millis);
            getToolbarController().setTitle(title);
        } catch (ParseException e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Combines the story request with the first page of moments (a null next-object id) into one
     * Pair. onNext uses only the story's date; the list itself is still fed by the item loader.
     */
    private void loadStory(boolean networkOnly, boolean fromPullToRefresh) {
        if (storyId == null) {
            logger.warn("momentStory id is null");
        }

        // Binding to the fragment delivers results on the main thread and only while the fragment
        // is attached.
        Subscription s = AppObservable.bindFragment(this,
            Observable.a(
                momentController.getMomentStory(storyId),
                momentController.getMoments(storyId, null, networkOnly),
                new Func2<CMomentStory, CCollection<CMoment>, Pair<CMomentStory, CCollection<CMoment>>>() {

                    @Override
                    public Pair<CMomentStory, CCollection<CMoment>> call(CMomentStory momentStory, CCollection<CMoment> momentCollection) {
                        return new Pair<CMomentStory, CCollection<CMoment>>(momentStory, momentCollection);
                    }

                })
                .c(new APIRetryFunction<Pair<CMomentStory, CCollection<CMoment>>>()))
                .subscribe(new APISubscriber<Pair<CMomentStory, CCollection<CMoment>>>(getActivity()) {

                    @Override
                    public void onNext(Pair<CMomentStory, CCollection<CMoment>> storyCollectionPair) {
                        super.onNext(storyCollectionPair);

                        CMomentStory momentStory = storyCollectionPair.first;

                        setDateTitle(momentStory.getDate());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        refreshView.finishRefreshing();

                        // After a reload, the label state is treated as if scrolling had just
                        // stopped.
                        labelAnimationState.onScrollStopped();
                    }

                    @Override
                    public boolean handleError(Throwable throwable) {
                        // The spinner is stopped before the error branches, so it ends for both
                        // not-found and other errors.
                        refreshView.finishRefreshing();

                        // A not-found result is handed to MomentNotFoundErrorUtils and reported as
                        // handled, so the default error handling is skipped.
                        if (APIErrorUtils.isNotFoundError(throwable)) {
                            MomentNotFoundErrorUtils.handleNotFound(MomentStoryFragment.this);
                            return true;
                        } else {
                            return super.handleError(throwable);
                        }
                    }

                });
        addSubscription(s);
    }

    @Override
    public void onLoadMore(Object modelObject) {
        // modelObject is the last bound moment that bindItem passed to LoadMoreHelper; its last
        // object id marks where the next page starts.
        CMomentModel type = (CMomentModel) modelObject;

        final String nextObjectId = type.getLastObjectId();
        // story must be set here; items are only bound after the story loader has delivered, which
        // is what leads to this call.
        Subscription s = AppObservable.bindFragment(this,
            momentController.getMoments(story.getId(), nextObjectId, false)
                .c(new APIRetryFunction<CCollection<CMoment>>())
        ).subscribe(new APISubscriber<CCollection<CMoment>>(getActivity()) {

            @Override
            public void onCompleted() {
                super.onCompleted();
                loadMoreHelper.finishLoading();
                // The interval executor is reset only on success; the non-not-found error path
                // only ends the loading state.
                intervalExecutor.reset();
            }

            @Override
            public boolean handleError(Throwable throwable) {
                if (APIErrorUtils.isNotFoundError(throwable)) {
                    MomentNotFoundErrorUtils.handleNotFound(MomentStoryFragment.this);
                    return true;
                } else {
                    loadMoreHelper.finishLoading();
                    return super.handleError(throwable);
                }
            }
        });
        addSubscription(s);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, Bundle bundle) {
        super.onActivityResult(requestCode, resultCode, data, bundle);

        // A result that reports a missing moment is fully handled here, and no further request
        // codes are checked.
        if (MomentNotFoundErrorUtils.handleNotFoundResult(this, data)) {
            return;
        }

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 11:
                    // Missing extras default to zoom 1.0 centred at (0, 0).
                    double zoomFactor = data.getDoubleExtra("zoomFactor", 1.0);
                    double relativeCenterX = data.getDoubleExtra("relativeCenterX", 0.0);
                    double relativeCenterY = data.getDoubleExtra("relativeCenterY", 0.0);

                    String selectedPhotoId = data.getStringExtra("_selected_photo_");

                    final CZoomWindow zoomWindow = CZoomWindow.createZoomWindow(relativeCenterX, relativeCenterY, zoomFactor);

                    // The local story is updated at once for the UI, and the same main photo and
                    // zoom window are sent to the server; the result is not used beyond the
                    // default subscriber.
                    story.setMainMomentId(selectedPhotoId);
                    story.setMainMomentZoomWindow(zoomWindow);

                    EditMomentStoryParams params = new EditMomentStoryParams.Builder()
                        .setMainMomentId(selectedPhotoId)
                        .setMainMomentZoomWindow(zoomWindow)
                        .build();

                    Subscription s = AppObservable.bindFragment(this,
                        momentController.editMomentStory(story.getId(), params)
                            .c(new APIRetryFunction()))
                        .subscribe(new APISubscriber(getActivity()));
                    addSubscription(s);
                    break;

                default:
                    break;
            }
        }
    }

    private void bindHeader() {
        if (story == null) {
            return;
        }

        headerHolder.bind(story);
        headerHolder.separator.setVisibility(View.VISIBLE);
        headerHolder.clickArea.setOnClickListener(null);

        // The action icon is hidden when the photo count is zero, including when that count is
        // unset.
        if (story.getPhotoCountOrZero() == 0) {
            headerHolder.iconImage.setVisibility(View.GONE);
        } else {
            headerHolder.iconImage.setVisibility(View.VISIBLE);
        }

        headerHolder.iconImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Resources res = context.getResources();
                String[] items = res.getStringArray(R.array.moment_story_detail_actions);

                StyledDialogs.StyledDialogBuilder builder = StyledDialogs.createBuilder(context);
                builder.setTitleResource(R.string.base_how);
                builder.setItems(items, new StyledDialogs.OnItemsClickListener() {

                    @Override
                    public void onItemClick(int which) {
                        // With photos, item 0 opens photo selection under request code 11, which
                        // onActivityResult handles. Any other item, or item 0 when there are no
                        // photos, opens the editor. For example, with 3 photos and which 0 the
                        // selector opens, and with 0 photos and which 0 the editor opens.
                        boolean hasPhoto = story.getPhotoCount() > 0;

                        if (hasPhoto && which == 0) {
                            Intent intent = SelectMomentStoryImageActivity.createIntent(context, story.getId());
                            startActivityForResult(intent, 11);
                        } else {
                            // The list is scrolled back to the header first, so the thumbnail
                            // position measured next is its on-screen position at the top of the
                            // list.
                            listView.setSelectionAfterHeaderView();

                            int mainPhotoHeight = ViewUtils.getBottomOnScreen(headerHolder.thumbnailImage);
                            int actionBarHeight = ViewUtils.getViewHeight(getToolbarView());

                            // The editor receives the thumbnail's bottom edge relative to the
                            // toolbar; for example, a bottom of 600 px with a 56 px toolbar gives
                            // 544.
                            int y = mainPhotoHeight - actionBarHeight;

                            Intent intent = new Intent(context, MomentStoryEditActivity.class);
                            intent.putExtra("bundle_photo_story_instance", ParcelableWrappers.wrap(story));
                            intent.putExtra("bundle_position_y", y);
                            startActivity(intent);
                        }
                    }

                });
                builder.show(getDialogFragmentManager(), "tag_dialog_change_main");
            }

        })
        ;
    }

    /**
     * The delay argument is passed as null here and as 0 from bindItem.
     */
    private void showLabels() {
        for (MomentItemHolder itemHolder : itemHolders) {
            animateItem(itemHolder, null);
        }
    }

    private void animateItem(MomentItemHolder itemHolder, Long delay) {
        // Any running view animation is cleared before the show animator starts on the same view.
        itemHolder.profileImage.clearAnimation();

        Animator animator = AnimatorInflater.loadAnimator(context, R.animator.alpha_show_end);
        animator.setTarget(itemHolder.profileImage);
        animator.start();
    }

    private void playLabelAnimations() {
        // Only the animators from this round are kept, so a later cancel reaches just these.
        animators.clear();

        for (MomentItemHolder itemHolder : itemHolders) {
            itemHolder.profileImage.clearAnimation();

            Animator animator = AnimatorInflater.loadAnimator(context, R.animator.fade_up_down);
            animator.setTarget(itemHolder.profileImage);
            animator.a(800);
            animator.b(500);
            animator.start();
            // Every animator reports its end to the label state, so with n tracked rows
            // onLabelAnimationEnd is called n times.
            animator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void a(Animator animation) {
                    super.a(animation);
                    labelAnimationState.onLabelAnimationEnd();
                }

            });

            animators.add(animator);
        }
    }

    /**
     * Binds moment rows from the item loader's cursor, one MomentItemHolder per row view.
     */
    public class MomentAdapter extends HolderCursorAdapter {

        public MomentAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_moment_list_photo_item;
        }

        @Override
        public boolean isEnabled(int position) {
            // Every row is disabled, which stops list-level clicks; interaction comes from the
            // helper's callbacks.
            return false;
        }

        @Override
        public SimpleHolder createHolder(View view) {
            return newItemHolder(view);
        }

        @Override
        public void bindView(Context context, SimpleHolder simpleHolder, Cursor cursor, int cursorPos) throws Exception {
            MomentItemHolder holder = (MomentItemHolder) simpleHolder;
            bindItem(context, holder, cursor, cursorPos);
        }

        public MomentItemHolder newItemHolder(View view) {
            return new MomentItemHolder(view);
        }

        public void bindItem(final Context context, MomentItemHolder holder, Cursor cursor, int position) throws Exception {
            // Each row is read into a CMomentModel before its holder is bound.
            CMomentModel momentModel = PersistCursors.toModel(PersistCursors.read(cursor, CMomentModel.class));
            holder.bindModel(momentModel);

            // Inside the helper, context, moment and fragment are the helper's own fields.
            MomentItemHelper helper = new MomentItemHelper(MomentStoryFragment.this, momentController, adapterContext) {

                @Override
                public void onContentClick() {
                    // A content click opens the moment inside its story. An item click picks a
                    // photo, memo or video intent in that order under request code 13. A comment
                    // click does something only when the moment has a memo.
                    Intent intent = MomentIntents.createMomentIntent(context, moment.getStoryId(), momentModel.getId());
                    fragment.startActivity(intent);
                }

                @Override
                public void onItemClick() {
                    Intent intent = null;
                    if (moment.getPhoto() != null) {
                        intent = MomentIntents.createPhotoIntent(context, moment.getId(), moment.getPhoto().getId(), true, 10);
                    } else if (moment.getMemo() != null) {
                        intent = MomentIntents.createMemoIntent(context, moment.getId(), moment.getMemo().getId(), true, 10);
                    } else if (moment.getVideo() != null) {
                        intent = MomentIntents.createVideoIntent(context, moment.getId(), moment.getVideo().getId(), true, 10);
                    }
                    fragment.startActivityForResult(intent, 13);
                }

                @Override
                public void onCommentClick() {
                    if (momentModel.getMemo() != null) {
                        Intent intent = MomentIntents.createMemoIntent(context, momentModel.getId(), momentModel.getMemo().getId(), false, 10);
                        context.startActivity(intent);
                    }
                }

            };
            // Comments are turned on before bind, so the holder is bound with them shown.
            helper.showComments = true;
            helper.bind(holder, stickerPlayer);

            // Only the last row of a page that has more data shows the divider and schedules the
            // next page through the interval executor; every other row hides the divider, because
            // row views are reused.
            if (isLastItem(position) && momentModel.hasNextObject()) {
                holder.divider.setVisibility(View.VISIBLE);

                intervalExecutor.execute(new Runnable() {

                    @Override
                    public void run() {
                        loadMoreHelper.loadMore(momentModel);
                    }

                });
            } else {
                holder.divider.setVisibility(View.GONE);
            }

            // Row holders are reused by the ListView, so a holder fades in only the first time it
            // is bound and only while labels are not playing; later rebinds of that holder show no
            // fade.
            if (itemHolders.contains(holder) == false && labelAnimationState.isPlaying() == false) {
                animateItem(holder, 0L);
            }

            itemHolders.add(holder);
        }

    }

}
