/*
 * Shows one story: a header from the RMomentStory with the intent's id, and a three-column grid of
 * that story's moments, both read from a Realm kept open for the activity's life. Two live Realm
 * queries push each local change into showStory and showMoments, which copy the Realm objects into
 * plain fields the views and adapter read. Refresh only asks MomentController to fetch the story's
 * moments and uses the outcome just to stop the pull spinner. A grid tap opens a memo's detail or
 * the swipe viewer, and the edit button hands a model of the loaded story to the editor.
 */
package kr.co.talvatix.android.couple.feature.moment.story;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentStory;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentStory;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.databinding.ActivityMomentStoryBinding;
import kr.co.talvatix.android.couple.databinding.ItemMomentGridBinding;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.moment.MomentDetailActivity;
import kr.co.talvatix.android.couple.feature.moment.MomentIntents2;
import kr.co.talvatix.android.couple.feature.moment.MomentStoryEditActivity;
import kr.co.talvatix.android.couple.model.CMomentStoryModel;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;
import kr.co.talvatix.android.libs.ViewUtils;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

/**
 * One story (the moments of one date): its main photo or memo on top and its moments as a grid;
 * a photo or video opens the full-screen viewer, a memo its detail. Refreshed from the server on
 * start and on pull.
 */
public class MomentStoryActivity extends CoupleActivity2 {

    /**
     * Intent key for the story id, read once in onCreate and used by both Realm queries and every
     * fetch.
     */
    static final String EXTRA_MOMENT_STORY_ID = "extra_moment_story_id";

    @Inject
    MomentController momentController;
    @Inject
    SchedulerProvider schedulerProvider;

    private ActivityMomentStoryBinding binding;
    private String storyId;
    /**
     * Last story delivered by the Realm query; it stays null until one arrives, and editStory does
     * nothing while it is.
     */
    private CMomentStory story;
    /**
     * Plain copies of the story's moments in createdTime order; the grid adapter reads this list,
     * and showMoments replaces its whole content on each change.
     */
    private final List<CMomentV3> moments = new ArrayList<>();
    /**
     * Opened in onCreate and closed in onDestroy; the live query results below depend on it
     * staying open that long.
     */
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the story subcomponent with an ActivityModule for this activity and injects
        // first, so momentController and schedulerProvider are set before refresh uses them.
        CoupleApplication.get(this).getAppComponent().plus(new MomentStoryModule(), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityMomentStoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.abCommonUpLayout.btnAbCommonUp.setOnClickListener(v -> finish());
        // Three columns: ten moments fill rows of 3, 3, 3 and 1.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(new MomentGridAdapter());
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
        binding.momentStoryPhotoMainMoment.setOnEditClickListener(v -> editStory());

        storyId = getIntent().getStringExtra(EXTRA_MOMENT_STORY_ID);
        realm = Realm.getInstance(CoupleApplication.getDefaultRealmConfiguration());
        // An empty result passes null, which showStory ignores; otherwise only the first match is
        // shown, and the query emits again on each Realm change until DESTROY.
        realm.where(RMomentStory.class).equalTo("id", storyId).findAll().asObservable()
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(stories -> showStory(stories.isEmpty() ? null : RMomentStory.toCObject(stories.get(0))));
        // Oldest first; each change re-emits the whole result to showMoments until DESTROY.
        realm.where(RMomentV3.class).equalTo("storyId", storyId).findAllSorted("createdTime", Sort.ASCENDING).asObservable()
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(this::showMoments);
        // The first fetch runs as soon as the local queries are set up, without showing the pull
        // spinner.
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers an onCreate that ended before the realm was opened.
        if (realm != null) {
            realm.close();
        }
    }

    void showStory(CMomentStory story) {
        // A null story leaves the header and the last stored story as they were.
        if (story == null) {
            return;
        }
        this.story = story;
        // The title is the description, or the date when there is none.
        binding.abCommonUpLayout.abCommonTitle.setText(story.getDescription() != null ? story.getDescription() : story.getDate());
        binding.momentStoryPhotoMainMoment.setStory(story);
        binding.momentStoryMemoMainMoment.setStory(story);
    }

    /**
     * Opens the story's editor, its card placed where the main photo ends below the toolbar.
     */
    void editStory() {
        // Nothing to edit until the story query has delivered a story.
        if (story == null) {
            return;
        }
        // Copies the loaded story's fields into the model the editor receives as a wrapped
        // parcelable.
        CMomentStoryModel model = new CMomentStoryModel();
        model.setId(story.getId());
        model.setDate(story.getDate());
        model.setDescription(story.getDescription());
        model.setMainMomentId(story.getMainMomentId());
        model.setPhotoCount(story.getPhotoCount());
        model.setMemoCount(story.getMemoCount());
        model.setVideoCount(story.getVideoCount());
        try {
            model.fromCBaseObject(model, null);
        } catch (Exception e) {
            // On failure no editor opens and nothing is shown.
            return;
        }
        Intent intent = new Intent(this, MomentStoryEditActivity.class);
        intent.putExtra("bundle_photo_story_instance", ParcelableWrappers.wrap(model));
        // Offset is the main photo's bottom on screen minus the toolbar height; a bottom at 900 px
        // with a 150 px toolbar gives 750.
        intent.putExtra("bundle_position_y", ViewUtils.getBottomOnScreen(binding.momentStoryPhotoMainMoment) - ViewUtils.getViewHeight(binding.toolbar));
        startActivity(intent);
    }

    void showMoments(RealmResults<RMomentV3> results) {
        // Rebuilt from scratch on every emission, converting each Realm object in query order,
        // then the whole grid is redrawn.
        moments.clear();
        for (int i = 0; i < results.size(); i++) {
            moments.add(RMomentV3.toCObject(results.get(i)));
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    void refresh() {
        // Fetches on the io scheduler and returns to the main thread; success and error both stop
        // the spinner, and binding to DESTROY drops a reply that comes after the screen is gone.
        momentController.fetchStoryMoments(storyId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(result -> binding.swipeRefreshLayout.setRefreshing(false),
                        error -> binding.swipeRefreshLayout.setRefreshing(false));
    }

    void openMoment(CMomentV3 moment) {
        // A moment with a memo opens its detail; any other opens the swipe viewer with this moment
        // and the story id.
        Intent intent = moment.getMemo() != null
                ? MomentIntents2.createMomentDetailIntent(this, moment.getId(), false, false, MomentDetailActivity.DETAIL_ALL)
                : MomentIntents2.createMomentSwipeIntent(this, moment.getId(), storyId, MomentDetailActivity.DETAIL_ALL);
        startActivity(intent);
    }

    /**
     * Has no data of its own: it reads the activity's moments list, so it must be notified
     * whenever showMoments changes that list.
     */
    private class MomentGridAdapter extends RecyclerView.Adapter<GridHolder> {

        @Override
        public GridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GridHolder(ItemMomentGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(GridHolder holder, int position) {
            CMomentV3 moment = moments.get(position);
            // Every visibility, text and image is set on each bind because holders are reused: a
            // memo shows its text box, a video its play icon.
            boolean memo = moment.getMemo() != null;
            holder.item.momentMemoContainer.setVisibility(memo ? View.VISIBLE : View.GONE);
            holder.item.momentMemoContent.setText(memo ? moment.getMemo().getContent() : null);
            holder.item.videoPlayIcon.setVisibility(moment.getVideo() != null ? View.VISIBLE : View.GONE);
            // Shows the thumbnail's first image; a missing thumbnail, a null list or an empty list
            // clears the image so a reused holder keeps no older picture.
            if (moment.getThumbImage() != null && moment.getThumbImage().getImages() != null && !moment.getThumbImage().getImages().isEmpty()) {
                holder.item.momentPhoto.setImageURI(android.net.Uri.parse(moment.getThumbImage().getImages().get(0).getSource()));
            } else {
                holder.item.momentPhoto.setImageURI((android.net.Uri) null);
            }
            holder.item.commentCount.setText(String.valueOf(moment.getCommentCount()));
            // The listener captures this position's moment and is replaced on every rebind.
            holder.itemView.setOnClickListener(v -> openMoment(moment));
        }

        @Override
        public int getItemCount() {
            return moments.size();
        }
    }

    /**
     * Keeps the item binding so binding a row looks up no views.
     */
    static class GridHolder extends RecyclerView.ViewHolder {
        final ItemMomentGridBinding item;

        GridHolder(ItemMomentGridBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
