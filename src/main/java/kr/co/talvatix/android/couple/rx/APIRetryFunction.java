package kr.co.talvatix.android.couple.rx;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.inject.AppComponent;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

/**
 * The retryWhen function of API calls (see APIRetryFunction2); made without arguments it takes
 * its parts from the app's component.
 */
public class APIRetryFunction extends APIRetryFunction2 {

    @Inject
    public APIRetryFunction(SchedulerProvider schedulerProvider, RestAdapter restAdapter, StateCtx stateCtx, Crypter crypter) {
        super(schedulerProvider, restAdapter, stateCtx, crypter);
    }

    public APIRetryFunction() {
        this(Component.get());
    }

    private APIRetryFunction(AppComponent component) {
        this(component.schedulerProvider(), component.restAdapter(), component.stateCtx(), component.crypter());
    }
}
