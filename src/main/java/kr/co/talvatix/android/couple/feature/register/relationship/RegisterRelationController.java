/*
 * Runs the server and state steps of pairing with a partner during registration: guessing the
 * country and phone number, creating, cancelling and recovering relationships, and signing out.
 * The constructor builds three Retrofit services from one RestAdapter, while context, stateCtx and
 * commonController arrive by field injection after construction, so no method may run before
 * injection ends. Several operations follow a server call with
 * commonController.updateInitialStates, and they differ in whether a failure there is swallowed or
 * passed on.
 */
package kr.co.talvatix.android.couple.feature.register.relationship;

import android.content.Context;

import com.google.common.base.Strings;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.googlecode.totallylazy.Pair;

import java.util.Locale;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.api.model.account.CAccountState;
import kr.co.talvatix.between.api.model.info.CCountryCode;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRecoverRelationshipRequestType;
import kr.co.talvatix.android.couple.between.api.model.user.CPhoneNumber;
import kr.co.talvatix.android.couple.between.api.service.info.InfoService;
import kr.co.talvatix.android.couple.between.api.service.relationship.RelationshipService;
import kr.co.talvatix.android.couple.between.api.service.relationship.param.CreateRelationshipParams;
import kr.co.talvatix.android.couple.between.api.service.relationship.response.CreateRelationshipResponse;
import kr.co.talvatix.android.couple.between.api.service.relationship.response.RecoverRelationshipResponse;
import kr.co.talvatix.android.couple.between.api.service.user.UserService;
import kr.co.talvatix.android.couple.between.api.service.user.param.EditUserPreferenceParams;
import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.couple.feature.register.CountryCode;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.TelephonyUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class RegisterRelationController {

    @Inject
    Context context;

    @Inject
    StateCtx stateCtx;

    @Inject
    CommonController commonController;

    /**
     * Taken from the global component when the object is built, not through injection.
     */
    private final ApplicationController applicationController = Component.get().applicationController();

    private final RelationshipService relationshipService;

    private final InfoService infoService;

    private final UserService userService;

    @Inject
    public RegisterRelationController(RestAdapter restAdapter) {
        this.relationshipService = restAdapter.create(RelationshipService.class);
        this.infoService = restAdapter.create(InfoService.class);
        this.userService = restAdapter.create(UserService.class);
    }

    /**
     * Emits a CountryCode built from the server's ISO code, with the country name rendered in
     * English via Locale.US; for example, "KR" gives "South Korea". Any exception in the try,
     * including one caused by a null result, falls back to the device's default locale instead of
     * ending the stream with an error.
     */
    public Observable<CountryCode> getCountryCode() {
        return new ObservableZygote<CountryCode>() {
            @Override
            public CountryCode call() throws Exception {
                try {
                    final CCountryCode result = infoService.getCountryCode();
                    return CountryCode.create(result.getCountryCode(),
                                              new Locale("", result.getCountryCode()).getDisplayCountry(Locale.US),
                                              TelephonyUtils.getCountryCallingCode(result.getCountryCode()));
                } catch (Exception e) {
                    final Locale defaultLocale = Locale.getDefault();
                    return CountryCode.create(defaultLocale.getCountry(),
                                              defaultLocale.getDisplayCountry(Locale.US),
                                              TelephonyUtils.getCountryCallingCode(defaultLocale.getCountry()));
                }

            }
        }.toObservable(Schedulers.io());
    }

    /**
     * Reads the device's own number and parses it with countryCode as the default region. It
     * returns the number in national format only when the library judges it valid. An empty,
     * missing or invalid number gives null, while an unparseable one throws from the parse call.
     * This work is scheduled on the Android main thread.
     */
    public Observable<String> getPhoneNumber(final Context context, final String countryCode) {
        return new ObservableZygote<String>() {
            @Override
            public String call() throws Exception {
                final String phoneNumber = TelephonyUtils.getPhoneNumber(context);
                String result = null;
                if (!Strings.isNullOrEmpty(phoneNumber)) {
                    final PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
                    final Phonenumber.PhoneNumber num = phoneNumberUtil.parse(phoneNumber, countryCode);
                    if (phoneNumberUtil.isValidNumber(num)) {
                        result = phoneNumberUtil.format(num, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
                    }
                }
                return result;
            }
        }.toObservable(AndroidSchedulers.mainThread());
    }

    /**
     * Runs on an I/O thread and blocks twice, in order: the country code comes first because its
     * ISO code is the region used to parse the phone number. The second wait lasts until the main
     * thread runs getPhoneNumber, and the phone number in the pair may be null.
     */
    public Observable<android.support.v4.util.Pair<CountryCode, String>> getCountryCodeAndPhoneNumber(final Context context) {
        return new ObservableZygote<android.support.v4.util.Pair<CountryCode, String>>() {
            @Override
            public android.support.v4.util.Pair<CountryCode, String> call() throws Exception {
                final CountryCode countryCode = getCountryCode().toBlocking().first();
                String phoneNumber = getPhoneNumber(context, countryCode.getIsoCountryCode()).toBlocking().first();
                return new android.support.v4.util.Pair<>(countryCode, phoneNumber);
            }

        }.toObservable(Schedulers.io());
    }

    public Observable<Boolean> signOut() {
        return applicationController.signOutAndMove();
    }

    /**
     * Creates the relationship, then refreshes the initial states whatever the outcome. Only if
     * the response says the relationship was created does it save the partner's number as a user
     * preference. A failed create call ends the stream with an error, but failures of the refresh
     * and of the preference save are ignored, so the create result is still returned.
     */
    public Observable<CreateRelationshipResponse> startCreateRelationship(final String token, final CPhoneNumber from, final CPhoneNumber to) {
        return new ObservableZygote<CreateRelationshipResponse>() {
            @Override
            public CreateRelationshipResponse call() throws Exception {
                CreateRelationshipParams createRelationshipParams = new CreateRelationshipParams.Builder().setFrom(from)
                                                                                                          .setTo(to)
                                                                                                          .build();
                CreateRelationshipResponse result = relationshipService.createRelationship(token, createRelationshipParams);

                try {
                    commonController.updateInitialStates().toBlocking().first();
                } catch (Exception e) {
                }

                if (result.isCreated()) {
                    final EditUserPreferenceParams params = new EditUserPreferenceParams.Builder().setPartnerPhoneNumber(to)
                                                                                                  .build();
                    try {
                        userService.editUserPreference(UserStates.getUserId(stateCtx), params);
                    } catch (Exception e) {
                    }
                }

                return result;
            }
        }.toObservable(Schedulers.io());
    }

    /**
     * Blocks on the server call and returns the Boolean it reports.
     */
    Boolean cancelPendingRelationship(final String token) throws Exception {
        return relationshipService.cancelPendingRelationship(token, "").getValue();
    }

    /**
     * No scheduler is applied, so both calls run on whichever thread subscribes. The cancel result
     * is zipped with a fresh account fetch; if either call throws, the stream errors and the local
     * pending request is left in place.
     */
    public Observable<Boolean> startCancelPendingRelationship(final String token) {
        return Observable.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return cancelPendingRelationship(token);
            }
        }).zipWith(Observable.fromCallable(() -> commonController.getAccount(token).blockingGet()), new Func2() {
            @Override
            public Object call(Object o, Object o2) {
                return clearPendingRequest((Boolean) o, (CAccount) o2);
            }
        });
    }

    /**
     * Clears the pending request on the locally held account and passes the cancel result through
     * unchanged.
     */
    Boolean clearPendingRequest(Boolean aBoolean, CAccount cAccount) {
        AccountStates.ACCOUNT.get(this.stateCtx).setPendingRequest(null);
        return aBoolean;
    }

    public Observable<Boolean> updateInitialStates() {
        return commonController.updateInitialStates();
    }

    Boolean cancelRecoverRelationship(final String token) throws Exception {
        return relationshipService.cancelRecoverRelationship(token, "").getValue();
    }

    /**
     * Cancels a recovery request, fetches the account, pairs the two results, then lets
     * updateStatesIfActive decide what to emit. Like the pending cancel, it runs on the
     * subscribing thread.
     */
    public Observable<Boolean> startCancelRecoverRequest(final String token) {
        return Observable.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                return cancelRecoverRelationship(token);
            }
        }).zipWith(Observable.fromCallable(() -> commonController.getAccount(token).blockingGet()), new Func2() {
            @Override
            public Object call(Object o, Object o2) {
                return Pair.pair((Boolean) o, (CAccount) o2);
            }
        }).flatMap(new Func1() {
            @Override
            public Object call(Object o) {
                return updateStatesIfActive((Pair) o);
            }
        });
    }

    /**
     * When the fetched account is not in an active relationship, the cancel result is emitted as
     * it is. When it is, the stream becomes the state refresh, so the refresh's Boolean, not the
     * cancel result, reaches the subscriber.
     */
    Observable updateStatesIfActive(Pair pair) {
        if(((CAccount)pair.second()).getAccountState() != CAccountState.ACTIVE_RELATIONSHIP) {
            return  Observable.just(pair.first());
        }
        return updateInitialStates();
    }

    /**
     * Unlike startCreateRelationship, a failing state refresh here is not caught, so the stream
     * errors and the recovery response is not returned even if the server call succeeded.
     */
    public Observable<RecoverRelationshipResponse> startRecoverRelationship(final String token, final CRecoverRelationshipRequestType type) {
        return new ObservableZygote<RecoverRelationshipResponse>() {
            @Override
            public RecoverRelationshipResponse call() throws Exception {

                RecoverRelationshipResponse result = relationshipService.recoverRelationship(token, type);
                commonController.updateInitialStates().toBlocking().first();
                return result;


            }
        }.toObservable(Schedulers.io());
    }


}
