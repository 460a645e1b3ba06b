/*
 * Drives the home anniversary screen. It feeds the view the couple's users, the anniversary list
 * sorted by a stored order, and the current title anniversary with its upcoming special days. It
 * turns user actions into view navigation or AnniversaryController requests. One published
 * anniversary stream is shared by several subscribers, and one of them keeps the anniversaryCount
 * field current for the edit action to read. Rx chains are bound to the activity's DESTROY event,
 * are retried through retryFunction, and deliver results on the main thread. Each request ends by
 * dismissing the progress dialog with success or failure.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.googlecode.totallylazy.Option;
import com.googlecode.totallylazy.Sequences;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.anniversary.CAnniversaryType;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CSpecialDay;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.api.service.anniversary.param.AnniversaryParams;
import kr.co.talvatix.between.sdk.utils.CollectionUtils;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.feature.kakao.KakaoController;
import kr.co.talvatix.android.couple.rx.APIRetryFunction2;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.couple.state.DeviceStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.serial.jackson.Jackson;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.observables.ConnectableObservable;
import rx.functions.Func1;

public class HomeAnniversaryPresenter implements HomeAnniversaryContract.Presenter{

    private final SubscriberFactory     subscriberFactory;
    private final SchedulerProvider     schedulerProvider;
    private final Observable<ActivityEvent> lifecycle;
    private final HomeAnniversaryContract.View view;
    private final HomeAnniversaryUseCase useCase;
    private final AnniversaryController anniversaryController;
    private final KakaoController kakaoController;
    private final APIRetryFunction2 retryFunction;
    private final StateCtx stateCtx;
    private final CoupleLogAggregator2 logAggregator;

    /**
     * Written only by setAnniversaryCount and read by titleAnniversaryEditAction. It stays 0 until
     * a count arrives, so an early edit tap takes the add-anniversary path.
     */
    private int anniversaryCount;

    public HomeAnniversaryPresenter(
            StateCtx stateCtx,
            SubscriberFactory subscriberFactory,
            SchedulerProvider schedulerProvider,
            Observable<ActivityEvent> lifecycle,
            HomeAnniversaryContract.View view,
            HomeAnniversaryUseCase useCase,
            AnniversaryController anniversaryController,
            APIRetryFunction2 retryFunction,
            CoupleLogAggregator2 logAggregator,
            KakaoController kakaoController){
        this.subscriberFactory = subscriberFactory;
        this.schedulerProvider = schedulerProvider;
        this.lifecycle = lifecycle;
        this.view = view;
        this.useCase = useCase;
        this.anniversaryController = anniversaryController;
        this.stateCtx = stateCtx;
        this.retryFunction = retryFunction;
        this.logAggregator = logAggregator;
        this.kakaoController = kakaoController;
    }

    @Override
    public void init(){
        // Reads user and partner from state once, so later changes to either are not pushed to the
        // view by this call.
        view.setUsers(getUser(), getPartner());

        // publish() defers the upstream subscription until connect() below. The three subscribers
        // attach first, the use case stream is subscribed to only once, and no early emission is
        // missed.
        ConnectableObservable<List<CAnniversary>> anniversaries = useCase
                .getAnniversaries()
                .compose(RxLifecycle.<List<CAnniversary>, ActivityEvent>bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .publish();

        // combineLatest re-sorts whenever the list or the stored order emits, and emits nothing
        // until both have produced a value. The sort key is an Integer computed per anniversary
        // from the current order.
        Observable<List<CAnniversary>> sortedAnniversaries = Observable.combineLatest(
                anniversaries,
                UserStates.ANNIVERSARIES_ORDER.asObservable(stateCtx),
                (anniversaries1, order) -> Sequences.sequence(anniversaries1)
                        .toSortedList(CollectionUtils.valueComparator((Func1<CAnniversary, Integer>) HomeAnniversaryPresenterLambda26.lambdaFactory$(order))))
                .compose(RxLifecycle.<List<CAnniversary>, ActivityEvent>bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread());

        sortedAnniversaries
                .subscribe(BasicSubscriber2.<List<CAnniversary>>create()
                        .next(view::setAnniversaries));

        // distinctUntilChanged drops repeated mapped values, so the presenter callback runs only
        // when the derived value actually changes.
        anniversaries
                .map(HomeAnniversaryPresenterLambda3.lambdaFactory$())
                .distinctUntilChanged()
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.create()
                        .next(HomeAnniversaryPresenterLambda4.lambdaFactory$(this)));

        anniversaries
                .map(HomeAnniversaryPresenterLambda5.lambdaFactory$())
                .subscribe(BasicSubscriber2.<Integer>create()
                        .next(HomeAnniversaryPresenterLambda6.lambdaFactory$(this)));

        // Starts the shared upstream. Without this call none of the subscriptions above would ever
        // receive data.
        anniversaries.connect();

        // Two filters, the second bound to this presenter, pick the first matching title
        // anniversary from state. take(1) then makes the callback fire at most once per init even
        // if the state keeps changing.
        UserStates.TITLE_ANNIVERSARY.asObservable(stateCtx)
                .filter(HomeAnniversaryPresenterLambda7.lambdaFactory$())
                .filter(HomeAnniversaryPresenterLambda8.lambdaFactory$(this))
                .take(1)
                .compose(RxLifecycle.<CAnniversary, ActivityEvent>bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.<CAnniversary>create()
                        .next(HomeAnniversaryPresenterLambda9.lambdaFactory$(this)));
    }

    // Position of the anniversary's id within the given id order.
    static Integer indexInOrder(List list, CAnniversary anniversary) {
        // indexOf gives -1 for an id not in the list. With order [a, b], anniversary b yields 1
        // and an unknown c yields -1.
        return list.indexOf(anniversary.getId());
    }

    // First anniversary of the list that passes the title check, or null.
    static CAnniversary titleAnniversaryOf(List list) {
        // headOption().getOrNull() yields null both for an empty list and when no element passes
        // the filter. The cast is needed because the list is raw.
        return (CAnniversary) Sequences.sequence(list).filter(HomeAnniversaryPresenterLambda24.lambdaFactory$())
                .headOption().getOrNull();
    }

    // False for a null anniversary.
    static boolean isTitle(CAnniversary anniversary) {
        // Option.option wraps null as none, the map is skipped, and getOrElse supplies FALSE. A
        // present anniversary yields whatever the mapped check returns.
        return (Boolean) Option.option(anniversary).map(HomeAnniversaryPresenterLambda25.lambdaFactory$())
                .getOrElse(Boolean.FALSE);
    }

    /*package*/ void updateTitleAnniversary(CAnniversary anniversary) {
        // The view is updated even with null, which clears the title. Special days are requested
        // only for a real anniversary, starting from today's date in the ISO yyyy-MM-dd form that
        // LocalDate.toString produces.
        view.setTitleAnniversary(anniversary);
        if (anniversary != null) {
            loadSpecialDays(anniversary.getId(), LocalDate.now().toString());
        }
    }

    static Integer countOf(List list) {
        // Counts elements of a raw list through a Sequence. An empty list gives 0.
        return Sequences.sequence(list).size();
    }

    /*package*/ void setAnniversaryCount(Integer count) {
        // Unboxes into the int field, so a null count would throw NullPointerException.
        anniversaryCount = count;
    }

    static Boolean isPresent(CAnniversary anniversary) {
        return anniversary != null;
    }

    /*package*/ Boolean shouldShowTutorial(CAnniversary anniversary) {
        // Ignores its argument. It stays true until onTutorialDismissed sets the device flag.
        return !DeviceStates.TUTORIAL_SHOWN_SHARE_ANNIVERSARY.get(stateCtx);
    }

    /*package*/ void showTutorialView(Object object) {
        // The argument is ignored; only the call matters.
        view.showTutorial();
    }

    @Override
    public void handleUpAction() {
        view.close();
    }

    @Override
    public void titleAnniversaryEditAction() {
        // A count of 0, including the not-yet-loaded default, sends the user to add a first-met
        // anniversary instead of the edit screen.
        if (anniversaryCount > 0) {
            view.moveToEditActivity();
        } else {
            view.moveToAddAnniversary(CAnniversaryType.DAY_WE_FIRST_MET, true);
        }
    }

    @Override
    public void loadAnniversariesFromServer() {
        // The dialog shown here is dismissed by either the next or the error callback. The loaded
        // value itself is not used by this presenter.
        view.showProgressDialog();
        anniversaryController
                .getAnniversariesAndOrders()
                .retryWhen(retryFunction)
                .compose(RxLifecycle.bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(subscriberFactory.createPigeonAPISubscriber()
                        .next(this::onAnniversariesLoaded)
                        .error(this::onAnniversariesLoadFailed));
    }

    /*package*/ void onAnniversariesLoaded(Object result) {
        view.dismissProgressDialogWithSuccess();
    }

    /*package*/ void onAnniversariesLoadFailed(Throwable throwable) {
        view.dismissProgressDialogWithFail();
    }

    @Override
    public void loadSpecialDays(String anniversaryId, String startDate) {
        // Shows a progress dialog of its own, so every call from updateTitleAnniversary also
        // displays one.
        view.showProgressDialog();
        anniversaryController.getSpecialDays(anniversaryId, startDate, null, 4)
                .retryWhen(retryFunction)
                .compose(RxLifecycle.<CCollection<CSpecialDay>, ActivityEvent>bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(subscriberFactory.<CCollection<CSpecialDay>>createPigeonAPISubscriber()
                        .next(this::onSpecialDaysLoaded)
                        .error(this::onSpecialDaysLoadFailed));
    }

    void onSpecialDaysLoaded(CCollection<CSpecialDay> specialDays) {
        // Replaces the view's special days with the response's data list before closing the
        // dialog.
        view.setSpecialDays(specialDays.getData());
        view.dismissProgressDialogWithSuccess();
    }

    void onSpecialDaysLoadFailed(Throwable throwable) {
        // An empty list on failure keeps special days of a previous title from staying on screen.
        view.setSpecialDays(Lists.<CSpecialDay>newArrayList());
        view.dismissProgressDialogWithFail();
    }

    @Override
    public void clickAddAction() {
        view.moveToAddAnniversary(null, false);
    }

    @Override
    public void clickAnniversaryAction(CAnniversary anniversary) {
        view.moveToAnniversaryDetail(anniversary);
    }

    @Override
    public void longClickAnniversaryAction(CAnniversary anniversary) {
        view.showAnniversaryOption(anniversary);
    }

    @Override
    public void clickSpecialDayAction(CAnniversary anniversary, CSpecialDay specialDay) {
        view.moveToAddSpecialDayAsEvent(anniversary, specialDay);
    }

    @Override
    public void logCreateSpecialDayEvent(CSpecialDay specialDay) {
        // Any exception from serialising the special day or from logging is swallowed, so logging
        // never interrupts the action.
        try {
            logAggregator.logEvent("ANNIVERSARY_CREATE_SPECIAL_DAY_EVENT", Jackson.objectToString(specialDay));
        } catch (Exception ex) {}
    }

    @Override
    public void clickShareAction(CAnniversary titleAnniversary) {
        view.moveToShareTitleAnniversary(titleAnniversary);
        logAggregator.logEvent("ANNIVERSARY_CLICK_SHARE_TITLE_ANNIVERSARY");
    }

    @Override
    public void deleteAnniversary(String id) {
        // retryWhen wraps only the delete call. Badge cleanup in flatMap runs after each emitted
        // delete result and is not retried.
        anniversaryController.deleteAnniversary(id).retryWhen(retryFunction)
                .flatMap(value -> this.deleteKakaoBadge(id, value))
                .compose(RxLifecycle.<Boolean, ActivityEvent>bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(subscriberFactory.<Boolean>createPigeonAPISubscriber()
                        .next(this::onAnniversaryDeleted)
                        .error(this::onAnniversaryDeleteFailed));
    }

    /*package*/ Observable deleteKakaoBadge(String anniversaryId, Boolean value) {
        // Objects.equal is null-safe, so an unset badge id simply takes the else branch. The
        // stored id is cleared before the remote badge deletion runs, so it is gone even if that
        // deletion fails.
        if (Objects.equal(UserStates.KAKAO_BADGE_SHARE_ID.get(stateCtx), anniversaryId)) {
            UserStates.KAKAO_BADGE_SHARE_ID.clear(stateCtx);
            // onErrorReturn turns a badge-deletion error into a value, so the anniversary delete
            // still reaches onAnniversaryDeleted instead of the failure callback.
            return kakaoController.deleteBadge(anniversaryId).onErrorReturn(HomeAnniversaryPresenterLambda23.lambdaFactory$());
        } else {
            // Covers anniversaries that do not own the shared badge; one true value keeps the
            // chain's result uniform.
            return Observable.just(true);
        }
    }

    static Boolean ignoreBadgeError(Throwable e) {
        // Maps every badge error to TRUE, whatever its type.
        return Boolean.TRUE;
    }

    /*package*/ void onAnniversaryDeleted(Boolean value) {
        view.dismissProgressDialogWithSuccess();
    }

    /*package*/ void onAnniversaryDeleteFailed(Throwable throwable) {
        view.dismissProgressDialogWithFail();
    }

    @Override
    public void makeTitleAnniversary(String anniversaryId) {
        // Builds params carrying only the title flag, so the edit request changes nothing else.
        AnniversaryParams params = new AnniversaryParams.Builder()
                .setAsTitle(true)
                .build();
        anniversaryController.editAnniversary(anniversaryId, params)
                .retryWhen(retryFunction)
                .compose(RxLifecycle.<CAnniversary, ActivityEvent>bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(subscriberFactory.<CAnniversary>createPigeonAPISubscriber()
                        .next(this::onMakeTitleAnniversarySucceeded)
                        .error(this::onMakeTitleAnniversaryFailed)
                        .complete(this::loadAnniversariesFromServer));
    }

    /*package*/ void onMakeTitleAnniversarySucceeded(CAnniversary val) {
        view.dismissProgressDialogWithSuccess();
    }

    /*package*/ void onMakeTitleAnniversaryFailed(Throwable err) {
        view.dismissProgressDialogWithFail();
    }

    @Override
    public void undoTitleAnniversary(String anniversaryId) {
        // Mirrors makeTitleAnniversary with the title flag false. Completion runs a
        // presenter-bound action rather than the reload used there.
        AnniversaryParams params = new AnniversaryParams.Builder()
                .setAsTitle(false)
                .build();
        anniversaryController.editAnniversary(anniversaryId, params)
                .retryWhen(retryFunction)
                .compose(RxLifecycle.<CAnniversary, ActivityEvent>bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(subscriberFactory.<CAnniversary>createPigeonAPISubscriber()
                        .next(this::onUndoTitleAnniversarySucceeded)
                        .error(this::onUndoTitleAnniversaryFailed)
                        .complete(HomeAnniversaryPresenterLambda22.lambdaFactory$(this)));
    }

    /*package*/ void onUndoTitleAnniversarySucceeded(CAnniversary val) {
        view.dismissProgressDialogWithSuccess();
    }

    /*package*/ void onUndoTitleAnniversaryFailed(Throwable err) {
        view.dismissProgressDialogWithFail();
    }

    @Override
    public void clickTitleAnniversaryTextAction(CAnniversary titleAnniversary) {
        view.moveToAnniversaryDetail(titleAnniversary);
    }

    @Override
    public void onTutorialDismissed(boolean isShare) {
        // The flag is set whether or not the user chose to share, so the tutorial is not offered
        // again either way.
        DeviceStates.TUTORIAL_SHOWN_SHARE_ANNIVERSARY.set(stateCtx, true);
        if (isShare) {
            // Reads the title from state at dismissal time, which may differ from the anniversary
            // that triggered the tutorial or be null.
            view.moveToShareTitleAnniversary(getTitleAnniversary());
            logAggregator.logEvent("ANNIVERSARY_CLICK_SHARE_TITLE_ANNIVERSARY");
        }
    }

    @Override
    public CUser getUser() {
        // Returns the current state value on each call; nothing is cached in the presenter.
        return UserStates.USER.get(stateCtx);
    }

    @Override
    public CUser getPartner() {
        return UserStates.PARTNER.get(stateCtx);
    }

    @Override
    public CAnniversary getTitleAnniversary() {
        // Used by onTutorialDismissed; it reflects whatever TITLE_ANNIVERSARY holds at the moment
        // of the call.
        return UserStates.TITLE_ANNIVERSARY.get(stateCtx);
    }
}
