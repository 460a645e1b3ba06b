/*
 * Turns blocking SessionService calls into Observables, each built with Schedulers.io(). The
 * account id, the current session id and the device are read from or written to the shared state
 * when a call runs. Deleting a session changes nothing locally, while registering the device
 * stores the server's answer.
 */
package kr.co.talvatix.android.couple.feature.more.sessions;

import android.content.Context;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.android.couple.between.api.model.session.CDevice;
import kr.co.talvatix.android.couple.between.api.model.session.CDeviceType;
import kr.co.talvatix.android.couple.between.api.model.session.CSession;
import kr.co.talvatix.android.couple.between.api.service.session.SessionService;
import kr.co.talvatix.android.couple.between.api.service.session.param.CreateDeviceParams;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * The signed-in account's sessions: list them, end one, and register this device's push token
 * with the current session.
 */
public class SessionsController {

    private final Context context;
    private final StateCtx stateCtx;
    private final SessionService sessionService;

    @Inject
    public SessionsController(Context context, StateCtx stateCtx, RestAdapter restAdapter) {
        this.context = context;
        this.stateCtx = stateCtx;
        // One service, built on the plain RestAdapter, serves all three calls.
        this.sessionService = restAdapter.create(SessionService.class);
    }

    public Observable<CCollection<CSession>> getSessions() {
        // The account id is read inside the lambda, so the id sent is the one in the state when
        // the call runs, not when the Observable was made.
        return new ObservableZygote<CCollection<CSession>>(
                () -> sessionService.getSessions(AccountStates.ACCOUNT.get(stateCtx).getId()))
                .toObservable(Schedulers.io());
    }

    public Observable<CValue<Boolean>> deleteSession(final String sessionId) {
        // The id is sent as given, and this controller removes nothing from any stored list, so a
        // screen showing sessions has to refresh or drop the row itself.
        return new ObservableZygote<CValue<Boolean>>(() -> sessionService.deleteSession(sessionId))
                .toObservable(Schedulers.io());
    }

    /**
     * The device is stored in the state, where a later start reads whether the server wants it
     * registered again.
     */
    public Observable<CDevice> registerDevice(final String registrationId) {
        return new ObservableZygote<CDevice>(() -> {
            // The version is this app's versionName from the package manager; the device type is
            // fixed to Android with GCM on.
            CreateDeviceParams params = new CreateDeviceParams.Builder()
                    .setDeviceType(CDeviceType.D_ANDROID)
                    .setRegistrationId(registrationId)
                    .setUseGCM(true)
                    .setVersion(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName)
                    .build();
            CDevice device = sessionService.createDevice(AccountStates.SESSION_CURRENT_ID.get(stateCtx), params);
            // Set only after createDevice returns, so a failed request leaves the stored device
            // unchanged.
            AccountStates.DEVICE.set(stateCtx, device);
            return device;
        }).toObservable(Schedulers.io());
    }
}
