/*
 * Lists the couple's memos, taken from the memos part of the same FOLDERS_KEY row that
 * MomentFolderFragment reads from Realm. Everything is wired in onCreate: injection first, then
 * the layout and up button, then a pull-to-refresh that asks MomentController to fetch folders.
 * Last comes a live Realm query whose emissions are converted and handed to showFolders, which
 * rebuilds memos and toggles the empty view. Both subscriptions end at the activity's DESTROY
 * event, and the Realm instance is closed in onDestroy.
 */
package kr.co.talvatix.android.couple.feature.moment.memo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.between.api.service.moment.response.CFoldersResponse;
import kr.co.talvatix.android.couple.between.api.service.moment.response.RFoldersResponse;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.databinding.ActivityMomentMemoDetailBinding;
import kr.co.talvatix.android.couple.databinding.ItemMomentContentMemoBinding;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.moment.MomentDetailActivity;
import kr.co.talvatix.android.couple.feature.moment.MomentIntents2;
import kr.co.talvatix.android.couple.model.viewmodel.RFoldersResponseView;

/**
 * The memos folder: every memo of the couple, newest first; a memo opens its detail. Refreshed
 * from the server on pull.
 */
public class MomentMemoFolderActivity extends CoupleActivity2 {

    @Inject
    MomentController momentController;
    @Inject
    SchedulerProvider schedulerProvider;

    private ActivityMomentMemoDetailBinding binding;
    /**
     * The adapter reads positions from this list, so showFolders refills it before notifying.
     */
    private final List<CMomentV3> memos = new ArrayList<>();
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fields are injected before super.onCreate, so the superclass's onCreate already sees
        // them.
        CoupleApplication.get(this).getAppComponent().plus(new MomentMemoFolderModule()).inject(this);
        super.onCreate(savedInstanceState);
        binding = ActivityMomentMemoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The toolbar's up button simply finishes this activity.
        binding.toolbar.getToolbarContent().getUpButton().setOnClickListener(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new MemoAdapter());
        // A pull fetches folders on the io scheduler and returns on the main thread. Both success
        // and error only stop the spinner; new memos appear when the Realm query emits.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> momentController.fetchFolders()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(result -> binding.swipeRefreshLayout.setRefreshing(false),
                        error -> binding.swipeRefreshLayout.setRefreshing(false)));

        // Opened here and held until onDestroy; the live results below depend on it staying open.
        realm = Realm.getInstance(CoupleApplication.getDefaultRealmConfiguration());
        // Conversion happens before showFolders, so it receives a CFoldersResponse or null when no
        // FOLDERS_KEY row exists yet.
        realm.where(RFoldersResponseView.class)
                .equalTo("key", MomentController.FOLDERS_KEY)
                .findAll()
                .asObservable()
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(results -> showFolders(results.isEmpty() ? null : RFoldersResponse.toCObject(results.get(0).getModel())));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset make closing happen at most once.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    void showFolders(CFoldersResponse folders) {
        // Rebuilt on each emission. If the response, its memos or their data is missing, the list
        // stays empty and emptyView shows. For example, 4 memos give 4 rows and hide emptyView.
        memos.clear();
        if (folders != null && folders.getMemos() != null && folders.getMemos().getData() != null) {
            memos.addAll(folders.getMemos().getData());
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        binding.emptyView.setVisibility(memos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private class MemoAdapter extends RecyclerView.Adapter<MemoHolder> {

        @Override
        public MemoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // A full-width, wrap-content FrameLayout is created for each row; it becomes the
            // holder's item view and the parent passed when inflating the memo layout.
            android.widget.FrameLayout frame = new android.widget.FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MemoHolder(frame, ItemMomentContentMemoBinding.inflate(LayoutInflater.from(parent.getContext()), frame));
        }

        @Override
        public void onBindViewHolder(MemoHolder holder, int position) {
            CMomentV3 memo = memos.get(position);
            // Shows null text when the moment has no memo part.
            holder.item.memoReadMoreTextview.setText(memo.getMemo() != null ? memo.getMemo().getContent() : null);
            // The memo captured at bind time supplies the id, together with false and DETAIL_ALL,
            // for the detail screen.
            holder.itemView.setOnClickListener(v -> startActivity(
                    MomentIntents2.createMomentDetailFromMemo(MomentMemoFolderActivity.this, memo.getId(), false, MomentDetailActivity.DETAIL_ALL)));
        }

        @Override
        public int getItemCount() {
            return memos.size();
        }
    }

    static class MemoHolder extends RecyclerView.ViewHolder {
        final ItemMomentContentMemoBinding item;

        /**
         * The item view is the wrapping frame, so the binding is kept separately to reach the memo
         * text view.
         */
        MemoHolder(View itemView, ItemMomentContentMemoBinding item) {
            super(itemView);
            this.item = item;
        }
    }
}
