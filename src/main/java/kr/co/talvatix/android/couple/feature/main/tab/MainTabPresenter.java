/*
 * Presenter for the main tab bar. A chat click goes straight to the view. Each subscribe method
 * connects one unread-count state in StateCtx to a badge setter on the view. Counts are moved to
 * the main thread before they reach the view, and both subscriptions end when the lifecycle stream
 * emits DESTROY. Each call to a subscribe method adds another subscription, so calling one twice
 * before destroy makes every change update that badge twice.
 */
package kr.co.talvatix.android.couple.feature.main.tab;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

/**
 * Keeps the chat and more badges of the bottom tabs on the stored unread counts until the tab
 * fragment is destroyed.
 */
public class MainTabPresenter implements MainTabContract.Presenter {

    private final MainTabContract.View view;
    private final Observable<FragmentEvent> lifecycle;
    private final StateCtx stateCtx;
    private final SchedulerProvider schedulerProvider;

    public MainTabPresenter(MainTabContract.View view, Observable<FragmentEvent> lifecycle, StateCtx stateCtx,
                            SchedulerProvider schedulerProvider) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.stateCtx = stateCtx;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void chatButtonClick() {
        view.toChatActivity();
    }

    @Override
    public void subscribeChatBadge() {
        // observeOn comes before the lifecycle binding, so each Integer count reaches
        // updateMessageNewBadge on the main thread.
        UserStates.MESSAGE_UNREAD_COUNT.asObservable(stateCtx)
                .observeOn(schedulerProvider.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .subscribe(BasicSubscriber2.<Integer>create().next(view::updateMessageNewBadge));
    }

    @Override
    public void subscribeMoreBadge() {
        // Same chain as the chat badge, but the notification count feeds the more tab.
        UserStates.NOTIFICATION_UNREAD_COUNT.asObservable(stateCtx)
                .observeOn(schedulerProvider.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle, FragmentEvent.DESTROY))
                .subscribe(BasicSubscriber2.<Integer>create().next(view::updateMoreNewBadge));
    }
}
