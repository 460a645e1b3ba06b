/*
 * Runs home's server calls. Two of them return CAPIControllerFuture: getWeather and updateLocation
 * are handed to the shared API executor through AbstractController.submit. resolveCityName blocks
 * the caller and turns any failure into an IOException. getRelationshipStatusView is a lazy rx
 * Observable. Two calls also write through to the inherited stateCtx: updateLocation stores the
 * returned user, and the status view stores both weathers and the user's cover, so screens reading
 * those states see the newest values. toCAddress converts Android Address objects into the request
 * model for the location and city-name calls.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.content.Context;
import android.location.Address;

import java.io.IOException;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationshipStatusView;
import kr.co.talvatix.android.couple.between.api.service.relationship.RelationshipService;
import kr.co.talvatix.android.couple.controller.AbstractController;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.controller.CControllerTask;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.api.model.place.CAddress;
import kr.co.talvatix.between.api.model.place.CGeolocation;
import kr.co.talvatix.between.api.model.user.CUser;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.between.sdk.service.api.protocol.home.EditLocationRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.home.GetCityNameRequest;
import kr.co.talvatix.between.sdk.service.api.protocol.home.GetWeatherRequest;
import kr.co.talvatix.concurrent.Controller;

import rx.Observable;

/**
 * Home's server calls: the weather at a point, the city name of an address, the user's location,
 * and the relationship's status view.
 */
public class HomeController extends AbstractController {

    /**
     * Built by injection with a Context, which is passed on to AbstractController.
     */
    @Inject
    public HomeController(Context context) {
        super(context);
    }

    /**
     * Both coordinates are captured by the task and sent as-is. The future's result is the raw API
     * response object, and nothing is stored.
     */
    public CAPIControllerFuture getWeather(final double latitude, final double longitude) {
        return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {

            // The task's run returns a raw Object, so the typed response is returned unchecked.
            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                GetWeatherRequest request = new GetWeatherRequest();
                request.setCoordinates(latitude, longitude);
                return SDKClients.createApiClient().execute(request);
            }
        });
    }

    /**
     * Saves the user's city and address; on success the returned user replaces the stored one.
     */
    public CAPIControllerFuture updateLocation(final String cityName, final Address address, final Address canonicalAddress,
                                               final double latitude, final double longitude) {
        return submit(CoupleExecutors.getInstance().getApiExecutor(), new CControllerTask() {

            @SuppressWarnings({ "rawtypes", "unchecked" })
            @Override
            public Object run(Controller controller) throws Exception {
                // Delegates to a typed method, so the response stays an APIResponse<CUser> inside.
                return call(controller);
            }

            public APIResponse<CUser> call(Controller<CControllerResult> controller) throws Exception {
                CGeolocation geolocation = new CGeolocation();
                geolocation.setLatitude(latitude);
                geolocation.setLongitude(longitude);

                EditLocationRequest request = new EditLocationRequest();
                // The target is always the signed-in user, whose ID is read from stateCtx.
                request.setTargetId(UserStates.getUserId(stateCtx));
                request.setCityName(cityName);
                request.setGeolocation(geolocation);
                // Both addresses must be non-null, because toCAddress calls their getters
                // directly.
                request.setAddress(toCAddress(address));
                request.setCanonicalAddress(toCAddress(canonicalAddress));

                APIResponse<CUser> response = SDKClients.createApiClient().execute(request);
                // The stored USER changes only when the response carries a result. Otherwise the
                // response is returned untouched and the old user stays.
                if (response.hasResult()) {
                    // Converts the SDK's CUser into the app's CUser class (a different package)
                    // before storing it.
                    UserStates.USER.set(stateCtx, CModels.makeCopySource(response.getResult(), kr.co.talvatix.android.couple.between.api.model.user.CUser.class));
                }
                return response;
            }
        });
    }

    /**
     * Asks the server for the city name of an address (in the device's language and in English);
     * blocks, so it runs off the main thread. Null when the server gives none.
     */
    public String resolveCityName(Address localeAddress, Address usAddress) throws IOException {
        GetCityNameRequest request = new GetCityNameRequest();
        request.setAddress(toCAddress(localeAddress));
        request.setCanonicalAddress(toCAddress(usAddress));

        // Any failure of the call, checked or not, reaches callers as an IOException wrapping the
        // cause.
        try {
            APIResponse<CValue<String>> response = SDKClients.createApiClient().execute(request);
            // A response without a result gives null rather than an exception.
            return response.hasResult() ? response.getResult().getValue() : null;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * The couple's status view; the couple's weathers and the user's cover are kept in the states
     * the screens read.
     */
    public Observable<CRelationshipStatusView> getRelationshipStatusView() {
        // Nothing runs until subscription. fromCallable then makes the call on the subscribing
        // thread and sends any exception to onError.
        return Observable.fromCallable(new Callable<CRelationshipStatusView>() {
            @Override
            public CRelationshipStatusView call() throws Exception {
                // The relationship ID comes from stateCtx at subscription time, not at the time
                // this method is called.
                CRelationshipStatusView statusView = Component.get().restAdapter().create(RelationshipService.class)
                        .getStatusView(UserStates.getRelationshipId(stateCtx));
                String userId = UserStates.getUserId(stateCtx);
                // Each side's weather is chosen relative to the current user's ID. A cover map
                // without that ID stores null as USER_COVER.
                UserStates.USER_WEATHER.set(stateCtx, statusView.getUserWeather(userId));
                UserStates.PARTNER_WEATHER.set(stateCtx, statusView.getPartnerWeather(userId));
                UserStates.USER_COVER.set(stateCtx, statusView.getCovers().get(userId));
                return statusView;
            }
        });
    }

    /**
     * Copies nine Address fields, from country down to postal code, one to one. The address must
     * not be null.
     */
    static CAddress toCAddress(Address address) {
        CAddress cAddress = new CAddress();
        cAddress.setCountryCode(address.getCountryCode());
        cAddress.setCountryName(address.getCountryName());
        cAddress.setAdministrativeArea(address.getAdminArea());
        cAddress.setSubAdministrativeArea(address.getSubAdminArea());
        cAddress.setLocality(address.getLocality());
        cAddress.setSubLocality(address.getSubLocality());
        cAddress.setThoroughfare(address.getThoroughfare());
        cAddress.setSubThoroughfare(address.getSubThoroughfare());
        cAddress.setPostalCode(address.getPostalCode());
        return cAddress;
    }
}
