package kr.co.talvatix.android.couple.feature.app;

import android.content.Context;
import android.content.Intent;

import com.google.common.base.Strings;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import kr.co.talvatix.android.couple.feature.LaunchActivity;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.feature.connection.ConnectionManager;
import kr.co.talvatix.android.couple.feature.more.sessions.SessionsController;
import kr.co.talvatix.android.couple.inject.qualifier.MessageConnection;
import kr.co.talvatix.android.couple.service.CouplePushService;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.AchievementStates;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.couple.state.PushStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * The app's account life: loading the signed-in state, signing out and leaving a relationship.
 * After a sign-out or disconnect the stored account or couple is gone and onDisconnect() fires, so
 * the server connections stop; "AndMove" sends the user to the launcher, which shows the sign-up
 * flow.
 */
@Singleton
public class ApplicationController {

    private static final AtomicBoolean signOutInProgress = new AtomicBoolean(false);

    private final Context context;
    private final StateCtx stateCtx;
    private final CommonController commonController;
    private final SessionsController sessionsController;
    private final ConnectionManager messageConnection;
    private final PublishSubject<Object> disconnectSubject = PublishSubject.create();

    @Inject
    public ApplicationController(Context context, StateCtx stateCtx, CommonController commonController,
                                 SessionsController sessionsController,
                                 @MessageConnection ConnectionManager messageConnection) {
        this.context = context;
        this.stateCtx = stateCtx;
        this.commonController = commonController;
        this.sessionsController = sessionsController;
        this.messageConnection = messageConnection;
    }

    /**
     * Loads the account, user and partner from the server into the state.
     */
    public Observable<Boolean> loadAppState() {
        return commonController.updateInitialStates();
    }

    /**
     * The main screen came up: brings the stored states up to date; then (loaded or not) takes the channel servers'
     * endpoints and knocks the push connection.
     */
    public Observable<Boolean> initApplicationForeground() {
        return loadAppState().doOnTerminate(() -> commonController.getEndPoints()
                .subscribe(endpoints -> CouplePushService.actionKnock(context), throwable -> { }));
    }

    /**
     * Ends this device's session on the server (a failure there is left to the session's expiry)
     * and drops everything stored for the account.
     */
    public Observable<Boolean> signOut() {
        final String sessionId = AccountStates.SESSION_CURRENT_ID.get(stateCtx);
        Observable<?> endSession = Strings.isNullOrEmpty(sessionId)
                ? Observable.just(null)
                : sessionsController.deleteSession(sessionId).onErrorReturn(throwable -> null);
        return endSession.subscribeOn(Schedulers.io()).doOnSubscribe(() -> signOutInProgress.set(true)).map(ignored -> {
            AccountStates.clear(stateCtx);
            PushStates.GCM_REGISTRATION_ID.clear(stateCtx);
            PushStates.GCM_REGISTERED_ON_SERVER.clear(stateCtx);
            clearCoupleStates();
            return true;
        }).doOnTerminate(() -> signOutInProgress.set(false));
    }

    /**
     * True while a sign-out runs, so failing calls don't start another.
     */
    public static boolean isSignOutInProgress() {
        return signOutInProgress.get();
    }

    public Observable<Boolean> signOutAndMove() {
        return signOut().observeOn(AndroidSchedulers.mainThread()).doOnNext(ignored -> moveToLaunch());
    }

    /**
     * The relationship ended: drops the couple's stored states; the account stays signed in.
     */
    public Observable<Boolean> disconnect() {
        return Observable.fromCallable(() -> {
            clearCoupleStates();
            return true;
        }).subscribeOn(Schedulers.io());
    }

    public void disconnectAndMove() {
        disconnect().observeOn(AndroidSchedulers.mainThread()).subscribe(ignored -> moveToLaunch(),
                throwable -> moveToLaunch());
    }

    /**
     * Fires when the account or the couple is gone.
     */
    public Observable<Object> onDisconnect() {
        return disconnectSubject;
    }

    private void clearCoupleStates() {
        UserStates.clear(stateCtx);
        DatabaseStates.clear(stateCtx);
        AchievementStates.clear(stateCtx);
        messageConnection.disable();
        disconnectSubject.onNext(true);
    }

    private void moveToLaunch() {
        context.startActivity(new Intent(context, LaunchActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
