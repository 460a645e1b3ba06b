/*
 * Drives the anniversary edit screen. It keeps the view's list in step with the local store and
 * sends delete and title-flag changes to the server. init starts a stream that re-sorts the stored
 * anniversaries whenever the store or the saved order changes, and loadAnniversary refreshes the
 * store from the server. Delete and edit each show a progress dialog, run on the io scheduler with
 * retries and report back on the main thread. Every subscription here ends when the activity is
 * destroyed.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.edit;

import com.google.common.base.Objects;
import com.googlecode.totallylazy.Sequences;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversariesAndOrders;
import kr.co.talvatix.android.couple.between.api.service.anniversary.param.AnniversaryParams;
import kr.co.talvatix.between.sdk.utils.CollectionUtils;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.feature.kakao.KakaoController;
import kr.co.talvatix.android.couple.rx.APIRetryFunction2;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

public class AnniversaryEditPresenter implements AnniversaryEditContract.Presenter {

    private final SubscriberFactory subscriberFactory;
    private final SchedulerProvider schedulerProvider;
    private final Observable<ActivityEvent> lifecycleEvents;
    private final AnniversaryEditContract.View view;
    private final AnniversaryEditUseCase useCase;

    private final AnniversaryController anniversaryController;
    private final StateCtx stateCtx;
    private final KakaoController kakaoController;
    /**
     * Applied with retryWhen to each call in this presenter, so failures are retried by its rules
     * before any error handler sees them.
     */
    private final APIRetryFunction2 retryFunction;

    public AnniversaryEditPresenter(StateCtx stateCtx,
                                    SubscriberFactory subscriberFactory,
                                    SchedulerProvider schedulerProvider,
                                    Observable<ActivityEvent> lifecycleEvents,
                                    AnniversaryEditContract.View view,
                                    AnniversaryEditUseCase useCase,
                                    AnniversaryController anniversaryController,
                                    KakaoController kakaoController,
                                    APIRetryFunction2 retryFunction) {
        this.subscriberFactory = subscriberFactory;
        this.schedulerProvider = schedulerProvider;
        this.lifecycleEvents = lifecycleEvents;
        this.view = view;
        this.useCase = useCase;

        this.anniversaryController = anniversaryController;
        this.stateCtx = stateCtx;
        this.kakaoController = kakaoController;
        this.retryFunction = retryFunction;
    }

    /**
     * combineLatest emits only once both the store and the order state have emitted, then re-sorts
     * on every later emission of either. Here o is the anniversary list and o1 the id order, so an
     * id missing from the order gets index -1 from indexOf. Sorting runs on the sources' thread,
     * and only delivery is moved to the main thread.
     */
    @Override
    public void init() {
        // Sort the stored anniversaries by their position in the saved order list
        Observable.combineLatest(useCase.loadAnniversaries().retryWhen(retryFunction),
                UserStates.ANNIVERSARIES_ORDER.asObservable(stateCtx), (o, o1) ->
                        Sequences.sequence(o).toSortedList(
                                CollectionUtils.valueComparator(
                                        (CAnniversary anniversary) -> o1.indexOf(anniversary.getId())
                                )
                        )
        )
                .compose(RxLifecycle.bindUntilEvent(lifecycleEvents, ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<List<CAnniversary>>create().next(o -> showAnniversaries(o)));


    }

    /**
     * An empty list, such as when the store holds no anniversaries, closes the screen instead of
     * showing an empty editor.
     */
    void showAnniversaries(List<CAnniversary> anniversaries) {
        if (anniversaries.size() > 0) {
            view.setAnniversaries(anniversaries);
        } else {
            view.close();
        }
    }

    /**
     * Fetches the anniversaries from the server into the local store; init's query shows them.
     */
    @Override
    public void loadAnniversary() {
        // No observeOn is applied because nothing here touches the view. The factory's generic API
        // subscriber receives the result and any error left after retries.
        anniversaryController.getAnniversariesAndOrders()
                .retryWhen(retryFunction)
                .compose(RxLifecycle.bindUntilEvent(lifecycleEvents, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .subscribe(subscriberFactory.<CAnniversariesAndOrders>createPigeonAPISubscriber());
    }

    @Override
    public void handleUpAction() {
        view.close();
    }

    @Override
    public void deleteAnniversary(String anniversaryId) {
        view.showProgressDialog();
        // The progress dialog is dismissed on either path: success after the badge step, or
        // failure of the delete once retries are used up.
        anniversaryController.deleteAnniversary(anniversaryId)
                .retryWhen(retryFunction)
                .flatMap(o -> deleteBadgeIfShared(anniversaryId, o))
                .compose(RxLifecycle.bindUntilEvent(lifecycleEvents, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(subscriberFactory.<Boolean>createPigeonAPISubscriber()
                                .next(o -> onDeleteSucceeded(o))
                                .error(o -> onDeleteFailed(o))
                );


    }

    /**
     * shareId is the deleted anniversary's id. Objects.equal also accepts a null stored value. On
     * a match, the stored Kakao badge share id is cleared before the badge is deleted, and any
     * badge error becomes true so the anniversary delete still reports success. With no match it
     * simply emits true.
     */
    Observable<Boolean> deleteBadgeIfShared(String shareId, Boolean ignoredResult) {
        if (Objects.equal(UserStates.KAKAO_BADGE_SHARE_ID.get(stateCtx), shareId)) {
            UserStates.KAKAO_BADGE_SHARE_ID.clear(stateCtx);
            return kakaoController.deleteBadge(shareId).onErrorReturn(throwable -> true);
        }
        return Observable.just(true);
    }

    void onDeleteSucceeded(Boolean b) {
        view.dismissProgressDialogWithSuccess();
    }

    void onDeleteFailed(Throwable err) {
        view.dismissProgressDialogWithFail();
    }

    @Override
    public void editAnniversary(String anniversaryId, boolean asTitle) {
        view.showProgressDialog();
        // Only the asTitle flag is sent. The dialog shown just above is dismissed by exactly one
        // of the two handlers below.
        anniversaryController.editAnniversary(anniversaryId, new AnniversaryParams.Builder().setAsTitle(asTitle).build())
                .retryWhen(retryFunction)
                .compose(RxLifecycle.bindUntilEvent(lifecycleEvents, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(subscriberFactory.<CAnniversary>createPigeonAPISubscriber()
                                .next(o -> onEditSucceeded(o))
                                .error(o -> onEditFailed(anniversaryId, o))
                );
    }

    void onEditSucceeded(CAnniversary ignoredAnniversary) {
        view.dismissProgressDialogWithSuccess();
    }

    /**
     * Before the failure dialog appears, toggleTitleAnniversary flips the view's title mark for
     * this id again.
     */
    void onEditFailed(String anniversaryId, Throwable err) {
        view.toggleTitleAnniversary(anniversaryId);
        view.dismissProgressDialogWithFail();
    }

}
