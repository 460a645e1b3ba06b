/*
 * Shows the couple's moment stories as a vertical list fed by a live Realm query on RMomentStory,
 * sorted by date descending. Each emission is converted into CMomentStory copies in stories, which
 * the adapter reads by position. Refreshing only asks MomentController to fetch stories and then
 * stops the spinner; the list itself changes only when the Realm query emits. The Realm instance
 * is opened in onViewCreated and closed in onDestroyView, and both subscriptions end at
 * DESTROY_VIEW, so data reaches the list only while a view exists.
 */
package kr.co.talvatix.android.couple.feature.moment.main.all;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentStory;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentStory;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.databinding.ItemMomentFolderPhotoBinding;
import kr.co.talvatix.android.couple.databinding.MomentAllViewBinding;
import kr.co.talvatix.android.couple.feature.CoupleFragment;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.moment.MomentIntents;

/**
 * The first page of the moments tab: the couple's stories (one per date), newest first, kept in
 * Realm and refreshed from the server on start and on pull.
 */
public class MomentAllFragment extends CoupleFragment {

    /**
     * Set in onCreateView; showStories and the refresh callbacks write through it, so they rely on
     * a created view.
     */
    private MomentAllViewBinding binding;
    /**
     * Open only from onViewCreated to onDestroyView; the live query's results belong to this
     * instance.
     */
    private Realm realm;

    @Inject
    MomentController momentController;
    @Inject
    SchedulerProvider schedulerProvider;

    /**
     * Holds converted copies rather than Realm objects; the adapter indexes into it, so it must be
     * refilled before notifyDataSetChanged.
     */
    private final List<CMomentStory> stories = new ArrayList<>();
    private final StoryAdapter adapter = new StoryAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate means momentController and schedulerProvider are already
        // set when the superclass's onCreate runs.
        CoupleApplication.get(getContext()).getAppComponent().plus(new MomentAllModule()).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MomentAllViewBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Pulling the list runs the same refresh as onResume.
        binding.rootView.setOnRefreshListener(this::refresh);
        return binding.getRoot();
    }

    /**
     * The feeds are bound to this view once the lifecycle holds its CREATE_VIEW (a view made again after a tab
     * switch finds the previous view's DESTROY_VIEW there until then).
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new instance is opened for every view and released in onDestroyView, which nulls the
        // field so a second close is skipped.
        realm = Realm.getInstance(CoupleApplication.getDefaultRealmConfiguration());
        // Descending on "date" puts the newest story first. The results are emitted as an
        // observable and shown until this view's DESTROY_VIEW.
        realm.where(RMomentStory.class)
                .findAllSorted("date", Sort.DESCENDING)
                .asObservable()
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(this::showStories);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    void showStories(RealmResults<RMomentStory> results) {
        // The list is rebuilt from scratch on each emission: 3 results give exactly 3 stories,
        // whatever was shown before. Zero results show emptyView.
        stories.clear();
        for (int i = 0; i < results.size(); i++) {
            stories.add(RMomentStory.toCObject(results.get(i)));
        }
        adapter.notifyDataSetChanged();
        binding.emptyView.setVisibility(stories.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Fetched again each time the screen shows, so a moment posted on another screen shows on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void refresh() {
        // The null argument is passed as given. The fetch runs on the io scheduler and returns on
        // the main thread. Success and error alike only stop the spinner, because the rows come
        // from the Realm query.
        momentController.fetchMomentStories(null)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(result -> binding.rootView.setRefreshing(false), error -> binding.rootView.setRefreshing(false));
    }

    /**
     * Animates back to the first row, the newest story.
     */
    public void moveToTop() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Reports the number of stories from the latest Realm emission, not a server count.
     */
    public int getNumberOfStories() {
        return stories.size();
    }

    private class StoryAdapter extends RecyclerView.Adapter<StoryHolder> {

        @Override
        public StoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StoryHolder(ItemMomentFolderPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(StoryHolder holder, int position) {
            CMomentStory story = stories.get(position);
            // The title falls back to the story's date when it has no description.
            holder.item.momentFolderTitle.setText(story.getDescription() != null ? story.getDescription() : story.getDate());
            // Sums the three counts, each zero when absent: 4 photos, 1 memo and no videos show
            // "5".
            holder.item.momentFolderCount.setText(String.valueOf(story.getPhotoCountOrZero() + story.getMemoCountOrZero() + story.getVideoCountOrZero()));
            // The thumbnail is the first image source of the main moment's thumb image. If the
            // main moment, thumb, image list or first entry is missing, null is passed instead of
            // a URI.
            CImageFile image = story.getMainMoment() != null ? story.getMainMoment().getThumbImage() : null;
            holder.item.momentPhoto.setImageURI(image != null && image.getImages() != null && !image.getImages().isEmpty()
                    ? Uri.parse(image.getImages().get(0).getSource()) : null);
            // The lambda captures the story bound at this position, so a tap opens that story's
            // screen by its id.
            holder.itemView.setOnClickListener(v -> startActivity(MomentIntents.storyIntent(getContext(), story.getId())));
        }

        @Override
        public int getItemCount() {
            return stories.size();
        }
    }

    /**
     * Keeps the row binding so the adapter reaches the title, count and photo views directly.
     */
    static class StoryHolder extends RecyclerView.ViewHolder {
        final ItemMomentFolderPhotoBinding item;

        StoryHolder(ItemMomentFolderPhotoBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
