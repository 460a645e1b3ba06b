/*
 * Shows the list of authorizations the user has granted, fetched through OAuthController. Both
 * onCreate and refresh, which every onResume calls, request the list, observe on the main thread
 * and replace the list contents with the response data. Each subscription ends when the activity
 * is destroyed, and refresh first puts the empty view into its loading state.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.oauth.service.response.GetAuthorizationsResponse;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleBaseActivity;
import kr.co.talvatix.android.couple.rx.subscriber.RxSubscribers;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class OAuthListActivity extends CoupleBaseActivity {

    private OAuthListView listView;

    @BindView(R.id.toolbar)
    ThemeToolbar toolbar2;

    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    OAuthController oAuthController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so schedulerProvider and oAuthController are set
        // before they are used below.
        CoupleApplication.get(this).getAppComponent()
                .plus(new OAuthListModule())
                .inject(this);
        super.onCreate(savedInstanceState);
        listView = new OAuthListView(this);
        setContentView(listView);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar2);
        getSupportActionBar().setTitle(R.string.more_privacy_item_oauth_list);

        toolbar2.getToolbarContent().getUpButton().setOnClickListener(view -> finish());

        // Bound until DESTROY, so a response that arrives after the activity is destroyed is not
        // passed to listView; only next events are handled in this chain.
        oAuthController.startGetAuthorizations()
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
            .observeOn(schedulerProvider.mainThread())
            .subscribe(RxSubscribers.<GetAuthorizationsResponse>create()
                .next(response -> listView.replace(response.getData())));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate on the first start, so that first display issues both the
        // onCreate request and this one.
        refresh();
    }

    public void refresh() {
        // The loading view is shown before the request starts; the response then replaces the list
        // data.
        listView.emptyView.showLoadingView();

        oAuthController.startGetAuthorizations()
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
            .observeOn(schedulerProvider.mainThread())
            .subscribe(RxSubscribers.<GetAuthorizationsResponse>create()
                .next(response -> listView.replace(response.getData())));
    }
}
