/*
 * Shows the couple's folders in a two-column grid. The first cell is always the memory box, and
 * the remaining cells are folders from the folders response cached in Realm. A live query picks
 * the RFoldersResponseView row stored under MomentController.FOLDERS_KEY, converts its model and
 * copies the data list into folders. The adapter offsets every folder position by one to leave
 * room for the memory box. Pull and resume only ask the controller to fetch folders and stop the
 * spinner; the grid changes when the Realm query emits.
 */
package kr.co.talvatix.android.couple.feature.moment.main.folder;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.moment.CFolder;
import kr.co.talvatix.android.couple.between.api.service.moment.response.CFoldersResponse;
import kr.co.talvatix.android.couple.between.api.service.moment.response.RFoldersResponse;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.databinding.ItemMomentFolderMemoryboxBinding;
import kr.co.talvatix.android.couple.databinding.ItemMomentFolderPhotoBinding;
import kr.co.talvatix.android.couple.databinding.MomentFolderViewBinding;
import kr.co.talvatix.android.couple.feature.CoupleFragment;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.moment.MomentFolderGridActivity;
import kr.co.talvatix.android.couple.feature.moment.memory.MemoryBoxActivity;
import kr.co.talvatix.android.couple.model.viewmodel.RFoldersResponseView;

/**
 * The second page of the moments tab: the couple's folders as a grid, kept in Realm and refreshed
 * from the server on start and on pull; a folder opens its grid of moments. The memory box comes first.
 */
public class MomentFolderFragment extends CoupleFragment {

    /**
     * Intent extra key under which a tapped folder's id reaches MomentFolderGridActivity.
     */
    static final String EXTRA_FOLDER_ID = "extra_folder_id";

    private MomentFolderViewBinding binding;
    private Realm realm;

    @Inject
    MomentController momentController;
    @Inject
    SchedulerProvider schedulerProvider;

    /**
     * Holds folders only, without the memory box, so a grid position is this list's index plus
     * one.
     */
    private final List<CFolder> folders = new ArrayList<>();
    private final FolderAdapter adapter = new FolderAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields are set when the
        // superclass's onCreate runs.
        CoupleApplication.get(getContext()).getAppComponent().plus(new MomentFolderModule()).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MomentFolderViewBinding.inflate(inflater, container, false);
        // Two columns; with no span lookup set, the memory box takes one cell like any folder.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshView.setOnRefreshListener(this::refresh);
        return binding.getRoot();
    }

    /**
     * The feeds are bound to this view once the lifecycle holds its CREATE_VIEW (a view made again after a tab
     * switch finds the previous view's DESTROY_VIEW there until then).
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        realm = Realm.getInstance(CoupleApplication.getDefaultRealmConfiguration());
        // Only the row under FOLDERS_KEY is read. When no such row exists yet, null is passed on
        // to showFolders.
        realm.where(RFoldersResponseView.class)
                .equalTo("key", MomentController.FOLDERS_KEY)
                .findAll()
                .asObservable()
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(results -> showFolders(results.isEmpty() ? null : results.get(0).getModel()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the instance opened in onViewCreated; the next view opens its own.
        realm.close();
    }

    void showFolders(RFoldersResponse response) {
        // Cleared first so each emission replaces the list. A null response or data list leaves it
        // empty, and a response with 5 folders gives 6 grid cells.
        folders.clear();
        CFoldersResponse folderResponse = RFoldersResponse.toCObject(response);
        if (folderResponse != null && folderResponse.getData() != null) {
            folders.addAll(folderResponse.getData());
        }
        adapter.notifyDataSetChanged();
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
        // Fetching runs on the io scheduler and returns on the main thread. Either outcome only
        // stops the spinner, because the grid is fed by the Realm query.
        momentController.fetchFolders()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY_VIEW))
                .subscribe(result -> binding.refreshView.setRefreshing(false), error -> binding.refreshView.setRefreshing(false));
    }

    public void moveToTop() {
        binding.recyclerView.smoothScrollToPosition(0);
    }

    private class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Layout ids double as view types: position 0 is the memory box and every other
            // position is a folder cell.
            return position == 0 ? R.layout.item_moment_folder_memorybox : R.layout.item_moment_folder_photo;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Picks the binding from the view type given by getItemViewType, so the two item
            // layouts never share a holder.
            if (viewType == R.layout.item_moment_folder_memorybox) {
                return new MemoryBoxHolder(ItemMomentFolderMemoryboxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return new FolderHolder(ItemMomentFolderPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The memory box cell has a fixed title and opens MemoryBoxActivity; returning here
            // skips the folder binding below.
            if (viewHolder instanceof MemoryBoxHolder) {
                ((MemoryBoxHolder) viewHolder).item.momentFolderTitle.setText(R.string.memory_box_title);
                viewHolder.itemView.setOnClickListener(v -> startActivity(new Intent(getContext(), MemoryBoxActivity.class)));
                return;
            }
            FolderHolder holder = (FolderHolder) viewHolder;
            // Shifted by one for the memory box, so grid position 3 shows folders.get(2).
            CFolder folder = folders.get(position - 1);
            holder.item.momentFolderTitle.setText(folder.getTitle());
            // Sums photos, memos and videos, each zero when absent: 2, 0 and 1 show "3".
            holder.item.momentFolderCount.setText(String.valueOf(folder.getPhotoCountOrZero() + folder.getMemoCountOrZero() + folder.getVideoCountOrZero()));
            // The folder captured at bind time supplies the id passed under EXTRA_FOLDER_ID.
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(getContext(), MomentFolderGridActivity.class)
                    .putExtra(EXTRA_FOLDER_ID, folder.getId())));
        }

        @Override
        public int getItemCount() {
            // One more than the folder count for the memory box, so an empty list still shows one
            // cell.
            return folders.size() + 1;
        }
    }

    /**
     * Holder for position 0 only, bound to the memory-box layout.
     */
    static class MemoryBoxHolder extends RecyclerView.ViewHolder {
        final ItemMomentFolderMemoryboxBinding item;

        MemoryBoxHolder(ItemMomentFolderMemoryboxBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }

    /**
     * Holder for every folder cell, reusing the photo-folder item layout.
     */
    static class FolderHolder extends RecyclerView.ViewHolder {
        final ItemMomentFolderPhotoBinding item;

        FolderHolder(ItemMomentFolderPhotoBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
