/*
 * Loads the user's notifications when the view is created and on each pull to refresh, turns each
 * into a CUserActivityView in the shared activities list, then redraws. The service call runs on
 * the io scheduler and its result is handled on the main thread, where the list is replaced and
 * show() updates the spinner, the empty view and the adapter. The adapter reads the same list, so
 * changes to it are made on the main thread before notifyDataSetChanged is called.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.notification.CNotification;
import kr.co.talvatix.android.couple.between.api.service.notification.NotificationService;
import kr.co.talvatix.android.couple.between.api.service.notification.param.GetNotificationsParams;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleFragment;
import kr.co.talvatix.android.couple.model.viewmodel.CUserActivityView;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.widget.EmptyView;
import kr.co.talvatix.android.libs.state.StateCtx;
import retrofit.RestAdapter;
import rx.Observable;

/**
 * The partner's activity feed page of the main screen: the user's notifications, newest first,
 * reloaded on pull to refresh. The empty view shows while there is none.
 */
public class UserActivityFragment extends CoupleFragment {

    /**
     * Used by onCreateView right after ButterKnife.bind; show() skips all drawing while
     * refreshLayout is null.
     */
    RecyclerView recyclerView;
    SwipeRefreshLayout refreshLayout;
    EmptyView emptyView;

    @Inject
    StateCtx stateCtx;
    @Inject
    RestAdapter restAdapter;
    @Inject
    SchedulerProvider schedulerProvider;

    /**
     * Belongs to the fragment rather than its view, so it outlives a view rebuild; each successful
     * load clears it before refilling.
     */
    final List<CUserActivityView> activities = new ArrayList<>();
    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Each fragment builds its own UserActivityComponent from the app component and a fresh
        // UserActivityModule, and its fields are set before super.onCreate runs.
        CoupleApplication.get(getContext()).getAppComponent().plus(new UserActivityModule()).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_activity, container, false);
        unbinder = ButterKnife.bind(this, view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new Adapter());
        // A pull starts another load; the spinner is stopped in show(), which both the success and
        // the error path call.
        refreshLayout.setOnRefreshListener(this::load);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, so a page whose view is rebuilt fetches the notifications
        // again.
        load();
    }

    void load() {
        final NotificationService service = restAdapter.create(NotificationService.class);
        final String userId = UserStates.getUserId(stateCtx);
        // service and userId are taken on the calling thread; the blocking getNotifications call
        // itself runs when subscribed, on the io scheduler.
        Observable.fromCallable(() -> service.getNotifications(userId, new GetNotificationsParams.Builder().build()))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(result -> {
                    // The list is cleared only on success; on error the earlier items stay and
                    // show() just stops the spinner and redraws them.
                    activities.clear();
                    for (CNotification notification : result.getData()) {
                        activities.add(new CUserActivityView()
                                .setKey(notification.getId())
                                .setNotification(notification)
                                .setCreatedTime(notification.getCreatedTime())
                                .setIsNew(!Boolean.TRUE.equals(notification.getRead())));
                    }
                    show();
                }, throwable -> show());
    }

    private void show() {
        // A result arriving when the view's fields are not set still updates the list, but nothing
        // is drawn until the next show().
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        // The empty view depends only on the list, so a failed first load shows it as well.
        emptyView.setVisibility(activities.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps each new
            // UserActivityItemSView.
            return new RecyclerView.ViewHolder(new UserActivityItemSView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((UserActivityItemSView) holder.itemView).setContent(activities.get(position), UserStates.PARTNER.get(stateCtx));
        }

        @Override
        public int getItemCount() {
            // Counts the same list that load fills, so it must match the list at each
            // notifyDataSetChanged.
            return activities.size();
        }
    }
}
