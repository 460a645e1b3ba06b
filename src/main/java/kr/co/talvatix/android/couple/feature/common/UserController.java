/*
 * Reads users, the couple's thread and the signed-in user's preference from the server, and writes
 * the preference back. It keeps copies of what it reads in shared state. The Single methods do
 * their work through fromCallable. The Observable methods hand a callable to ObservableZygote,
 * tied to the io scheduler. Fetched users, the thread and parts of the preference are stored in
 * StateCtx or CoupleStateShared before they are emitted, so screens that read state see them as
 * soon as subscribers do.
 */
package kr.co.talvatix.android.couple.feature.common;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Single;

import kr.co.talvatix.android.couple.between.api.model.user.CPhoneNumber;
import kr.co.talvatix.android.couple.between.api.model.user.CPushSettings;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.api.model.user.CUserPreference;
import kr.co.talvatix.android.couple.between.api.service.user.UserService;
import kr.co.talvatix.android.couple.between.api.service.user.param.EditUserPreferenceParams;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.service.api.model.CBaseCollection;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.user.GetThreadsRequest;
import kr.co.talvatix.between.sdk.service.message.model.CThread;

import retrofit.RestAdapter;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Reads users and edits the signed-in user's preference on the server. A fetched user that is
 * the signed-in user or the partner replaces the one in the state.
 */
public class UserController {

    private final StateCtx stateCtx;
    private final UserService userService;

    @Inject
    public UserController(StateCtx stateCtx, RestAdapter restAdapter) {
        this.stateCtx = stateCtx;
        // Retrofit builds the service from its interface. The calls used here return values
        // directly, so each one blocks the thread it runs on.
        this.userService = restAdapter.create(UserService.class);
    }

    /**
     * The couple's message thread, kept as UserStates.THREAD.
     */
    public Single<CThread> getThread(final String userId) {
        return Single.fromCallable(() -> {
            GetThreadsRequest request = new GetThreadsRequest();
            request.setUserId(userId);
            APIResponse<CBaseCollection<CThread>> response = SDKClients.createApiClient().execute(request);
            // A missing result and an empty collection both end in IllegalStateException, which
            // reaches the subscriber as an error. THREAD then stays as it was.
            if (!response.hasResult() || response.getResult().getFirst() == null) {
                throw new IllegalStateException("no thread for user " + userId);
            }
            CThread thread = response.getResult().getFirst();
            UserStates.THREAD.set(stateCtx, thread);
            return thread;
        });
    }

    public Single<CUser> getUser(final String userId) {
        return Single.fromCallable(() -> {
            CUser user = userService.getUser(userId);
            // The user is stored only if its id matches the signed-in user's or the partner's; any
            // other user is just returned. A null userId throws here and reaches the subscriber as
            // an error.
            if (userId.equals(UserStates.getUserId(stateCtx))) {
                UserStates.USER.set(stateCtx, user);
            } else if (userId.equals(UserStates.getPartnerId(stateCtx))) {
                UserStates.PARTNER.set(stateCtx, user);
            }
            return user;
        });
    }

    /**
     * The user's preference from the server; its message preview setting and the partner's phone
     * are kept on this device, as the preference screens read them from there.
     */
    public Observable<CUserPreference> getPreference(final String userId) {
        return new ObservableZygote<CUserPreference>(() -> {
            CUserPreference preference = userService.getUserPreference(userId);
            CoupleStateShared stateShared = CoupleApplication.getStateShared();
            CPushSettings pushSettings = preference.getPushSettings();
            // Missing push settings count as preview on. Otherwise the server's previewMessage
            // flag is copied.
            stateShared.setNotiPreview(pushSettings == null || pushSettings.getPreviewMessage());
            CPhoneNumber phone = preference.getPartnerPhoneNumber();
            // Without a partner phone, the number and country code stored earlier stay untouched.
            if (phone != null) {
                stateShared.setPartnerPhone(phone.getLocalNumber());
                stateShared.setPartnerPhoneCountryCode(phone.getCountryCode());
            }
            return preference;
        }).toObservable(Schedulers.io());
    }

    public Observable<CUserPreference> editPreference(final EditUserPreferenceParams params) {
        // The signed-in user's id is read when the callable runs, not when editPreference is
        // called, so a change of user in between is picked up.
        return new ObservableZygote<CUserPreference>(
                () -> userService.editUserPreference(UserStates.getUserId(stateCtx), params))
                .toObservable(Schedulers.io());
    }

    public Observable<CUserPreference> editStickerSetOrder(List<String> stickerSetIds) {
        // Sends a change that sets only the sticker set order, with the ids in the order given.
        return editPreference(new EditUserPreferenceParams.Builder().setStickerSetOrder(stickerSetIds).build());
    }
}
