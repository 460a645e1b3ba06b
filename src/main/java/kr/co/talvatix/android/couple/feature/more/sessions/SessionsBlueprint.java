/*
 * Defines the scope of the sessions screen: a Dagger module that exposes the host activity and
 * Retrofit-built API services, and a singleton presenter that drives a SessionsView. On load the
 * presenter fetches the current account's sessions and hands them to the view. The view calls back
 * into deleteSession, setShowSessions and close. Each network call subscribes on the io scheduler,
 * delivers on the Android main thread, retries through APIRetryFunction, is bound to the activity
 * and is registered with the activity's subscriptions. Callbacks check getView again because the
 * view may detach before a response arrives.
 */
package kr.co.talvatix.android.couple.feature.more.sessions;

import android.os.Bundle;

import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

import kr.co.talvatix.android.couple.core.activity.CoupleMortarActivity;
import kr.co.talvatix.android.couple.mortar.ActivityBlueprint;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.CValue;
import kr.co.talvatix.between.api.model.account.CAccountPreference;
import kr.co.talvatix.between.api.model.session.CSession;
import kr.co.talvatix.between.api.service.account.AccountService;
import kr.co.talvatix.between.api.service.authentication.AuthenticationService;
import kr.co.talvatix.between.api.service.session.SessionService;

import mortar.ViewPresenter;

import retrofit.RestAdapter;

import rx.android.app.AppObservable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SessionsBlueprint extends ActivityBlueprint {
    public SessionsBlueprint(CoupleMortarActivity activity) {
        super(activity);
    }

    @Override
    public Object getDaggerModule() {
        // Returns a new module on each call. Because Module is an inner class, it reaches the
        // activity through this blueprint.
        return new Module();
    }

    /**
     * Marked incomplete because RestAdapter, needed by three providers, is not provided here and
     * must come from elsewhere in the graph.
     */
    @dagger.Module(
            complete = false,
            library = true,
            injects = {
                    SessionsActivity.class,
                    SessionsView.class
            }
    )
    public class Module {

        @Provides
        @Singleton
        public CoupleMortarActivity provideCoupleMortarActivity() {
            return getActivity();
        }

        @Provides
        @Singleton
        public AccountService provideAccountService(RestAdapter restAdapter) {
            // Retrofit builds an implementation of the interface from the shared RestAdapter, and
            // @Singleton keeps one instance per graph.
            return restAdapter.create(AccountService.class);
        }

        @Provides
        @Singleton
        public SessionService provideSessionService(RestAdapter restAdapter) {
            return restAdapter.create(SessionService.class);
        }

        @Provides
        @Singleton
        public AuthenticationService provideAuthenticationService(RestAdapter restAdapter) {
            return restAdapter.create(AuthenticationService.class);
        }
    }

    @Singleton
    public static class Presenter extends ViewPresenter<SessionsView> {
        private final CoupleMortarActivity activity;
        private final StateCtx stateCtx;
        private final AccountService accountService;
        private final SessionService sessionService;

        @Inject
        Presenter(CoupleMortarActivity activity,
                  StateCtx stateCtx,
                  AccountService accountService,
                  SessionService sessionService) {
            this.activity = activity;
            this.stateCtx = stateCtx;
            this.accountService = accountService;
            this.sessionService = sessionService;
        }

        @Override
        protected void onLoad(Bundle savedInstanceState) {
            super.onLoad(savedInstanceState);

            // Skips the request when no view is attached, since there would be nothing to show the
            // result in.
            if (getView() != null) {
                // Requests the sessions of the account stored in stateCtx.
                // AppObservable.bindActivity ties delivery to the activity, and addSubscription
                // registers the subscription with the activity.
                activity.addSubscription(AppObservable.bindActivity(activity,
                        sessionService.listSessions(AccountStates.ACCOUNT.get(stateCtx).getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new APIRetryFunction()))
                        .subscribe(new DialogSubscriber<>(new APISubscriber<CCollection<CSession>>(activity) {
                            @Override
                            public void onNext(CCollection<CSession> result) {
                                super.onNext(result);

                                // The view is re-checked here, since it may detach before the
                                // response arrives.
                                if (getView() != null) {
                                    getView().setSessions(result.getItems());
                                }
                            }
                        }, activity)));
            }
        }

        public void deleteSession(final CSession session) {
            activity.addSubscription(AppObservable.bindActivity(activity,
                    sessionService.deleteSessionObservable(session.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new APIRetryFunction()))
                    .subscribe(new DialogSubscriber<>(new APISubscriber<CValue<Boolean>>(activity) {
                        @Override
                        public void onNext(CValue<Boolean> result) {
                            super.onNext(result);

                            // Removes the row only when the server returns true, so a false value
                            // leaves the list unchanged.
                            if (getView() != null && result.getValue()) {
                                getView().removeSession(session);
                            }
                        }
                    }, activity)));
        }

        /**
         * Sends the requested preference for the current account. On success the checkbox is set
         * to the requested value. On error it is set to the opposite value: a user who checks the
         * box (show is true) sees it unchecked again if the request fails.
         */
        public void setShowSessions(final boolean show) {
            activity.addSubscription(AppObservable.bindActivity(activity,
                    accountService.editAccountPreference(
                            AccountStates.ACCOUNT.get(stateCtx).getId(), show).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new APIRetryFunction()))
                    .subscribe(new DialogSubscriber<>(new APISubscriber<CAccountPreference>(activity) {
                        @Override
                        public void onNext(CAccountPreference result) {
                            super.onNext(result);

                            if (getView() != null) {
                                getView().setChecked(show);
                            }
                        }

                        @Override
                        public boolean handleError(Throwable e) {
                            super.onError(e);
                            if (getView() != null) {
                                getView().setChecked(!show);
                            }
                            return false;
                        }
                    }, activity)));
        }

        public void close() {
            // Finishing the activity ends the screen, which is what the toolbar's up button
            // triggers.
            activity.finish();
        }
    }
}
