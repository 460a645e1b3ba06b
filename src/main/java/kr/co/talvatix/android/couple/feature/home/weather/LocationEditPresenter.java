/*
 * init reads the stored user's city and weather, then subscribes to the view's streams, each bound
 * until DESTROY. A chosen prediction or the last known location goes through showPlace, which on
 * the io scheduler reverse-geocodes the position twice and asks the controller for the city name
 * and weather, then on the main thread stores both addresses in localeAddress and usAddress.
 * updateUserCityAndWeather sends those fields along with the city; until a place with a city has
 * been shown they are null. savedCityName tracks the stored city for isCityChanged.
 */
package kr.co.talvatix.android.couple.feature.home.weather;

import android.location.Address;
import android.location.Location;

import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.common.base.Objects;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.CControllerResults;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.home.HomeController;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.weather.CWeather;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;

/**
 * The city and weather editor: a searched place or the device position is turned into an address
 * (in the device's language and in English), the server names its city, and the city's weather
 * is shown; done saves the city to the user.
 */
public class LocationEditPresenter implements LocationEditContract.Presenter {

    private final LocationEditContract.View view;
    private final Observable<ActivityEvent> lifecycle;
    private final StateCtx stateCtx;
    private final SchedulerProvider schedulerProvider;
    private final HomeController homeController;
    private final ReactiveLocationProvider locationProvider;

    /**
     * The city known to be stored for the user: set in init from the user's placemark and again
     * after a successful save.
     */
    private String savedCityName;
    /**
     * Addresses of the last shown place that had a city, in the default locale and in Locale.US;
     * written only by showPlace and read by updateUserCityAndWeather.
     */
    private Address localeAddress;
    private Address usAddress;

    public LocationEditPresenter(LocationEditContract.View view, Observable<ActivityEvent> lifecycle, StateCtx stateCtx,
                                 SchedulerProvider schedulerProvider, HomeController homeController,
                                 ReactiveLocationProvider locationProvider) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.stateCtx = stateCtx;
        this.schedulerProvider = schedulerProvider;
        this.homeController = homeController;
        this.locationProvider = locationProvider;
    }

    /**
     * Every subscription in this presenter goes through here, so each one ends when the lifecycle
     * emits DESTROY.
     */
    private <T> Observable<T> untilDestroy(Observable<T> observable) {
        return observable.compose(RxLifecycle.<T, ActivityEvent>bindUntilEvent(lifecycle, ActivityEvent.DESTROY));
    }

    @Override
    public void init() {
        CUser user = UserStates.USER.get(stateCtx);
        // User, placemark and city name must all be non-null; otherwise savedCityName stays null
        // and no city is drawn, while the stored weather below is still passed on.
        if (user != null && user.getPlacemark() != null && user.getPlacemark().getCityName() != null) {
            savedCityName = user.getPlacemark().getCityName();
            view.setCityName(savedCityName, null, null);
        }
        view.setWeather(UserStates.USER_WEATHER.get(stateCtx));

        untilDestroy(view.upButtonObservable()).subscribe(BasicSubscriber.<Void>create().next(v -> view.close()));
        // Waits 300 ms after the last edit, drops queries with one or fewer non-blank characters,
        // and switchMap drops the lookup for an older query once a newer one arrives. A failed
        // lookup becomes empty, so the stream keeps running and the list keeps its last result.
        // Example: typing "se" then "seo" within 300 ms sends only "seo"; " a " is dropped because
        // it trims to length 1.
        untilDestroy(view.locationSearchTextObservable())
                .debounce(300, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .filter(query -> query.trim().length() > 1)
                .switchMap(query -> locationProvider.getPlaceAutocompletePredictions(query)
                        .subscribeOn(schedulerProvider.io())
                        .onErrorResumeNext(Observable.<List<AutocompletePrediction>>empty()))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber.<List<AutocompletePrediction>>create().next(view::setQueryResult));
        // The place id becomes an Observable of the place, which showPlace subscribes to after
        // showing the dialog.
        untilDestroy(view.autoCompletePredictionClick())
                .subscribe(BasicSubscriber.<AutocompletePrediction>create().next(prediction ->
                        showPlace(locationProvider.getPlaceById(prediction.getPlaceId()))));
        // Only switching on asks for permission; a false emission is dropped here and does
        // nothing.
        untilDestroy(view.autoLocationCheckChange())
                .filter(checked -> checked)
                .subscribe(BasicSubscriber.<Boolean>create().next(checked -> askLocationPermission()));
        view.setAutoLocationCheck(UserStates.AUTO_LOCATION.get(stateCtx));
    }

    void askLocationPermission() {
        // Code 1 links this request to the deny message. On grant the last known location is
        // shown; on denial the switch is turned back off. AUTO_LOCATION itself is not written here
        // but through updateAutoLocationSetting.
        untilDestroy(view.requestPermission(1)).subscribe(BasicSubscriber.<Boolean>create().next(granted -> {
            if (granted) {
                updateAutoLocation();
            } else {
                view.showPermissionDenyMessage(1);
                view.setAutoLocationCheck(false);
            }
        }));
    }

    /**
     * The city counts as changed when it differs from the one stored for the user.
     */
    @Override
    public boolean isCityChanged(String cityName) {
        // Null never counts as a change, and with no stored city any non-null name does. Example:
        // stored "Seoul", given "Seoul" gives false; given "Busan" gives true.
        return cityName != null && !Objects.equal(savedCityName, cityName);
    }

    @Override
    public void updateAutoLocationSetting(boolean enabled) {
        UserStates.AUTO_LOCATION.set(stateCtx, enabled);
    }

    /**
     * Saves the city with the addresses it was found from; the screen closes once saved.
     */
    @Override
    public void updateUserCityAndWeather(double latitude, double longitude, String cityName) {
        // The controller's get() blocks inside fromCallable, so it runs on the io scheduler. On a
        // result the name becomes savedCityName and the screen closes; a response without a result
        // or an error only shows failure and keeps the screen open.
        view.showDialog();
        untilDestroy(Observable.fromCallable(() -> CControllerResults.<Object>getAPIResponse((CControllerResult)
                homeController.updateLocation(cityName, localeAddress, usAddress, latitude, longitude).get())))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber.<APIResponse<Object>>create().next(response -> {
                    if (response.hasResult()) {
                        savedCityName = cityName;
                        view.dismissDialogWithSuccess();
                        view.close();
                    } else {
                        view.dismissDialogWithFailure();
                    }
                }).error((Throwable throwable) -> view.dismissDialogWithFailure()));
    }

    @Override
    public void updateAutoLocation() {
        // Only the last known position is used; showPlace takes its first emission.
        showPlace(locationProvider.getLastKnownLocation());
    }

    @Override
    public void locationProviderDenied() {
        // Only unchecks the switch; the stored AUTO_LOCATION setting is left as it is.
        view.setAutoLocationCheck(false);
    }

    /**
     * Names the city of a position and shows its weather; a position with no city shows nothing.
     */
    private void showPlace(Observable<Location> location) {
        // first() takes one position, so a source that completes empty ends in an error and the
        // failure dismissal. findCity runs on io and the result is drawn on main. The address
        // fields are replaced only when a city was found, so a position with no city keeps the
        // earlier addresses.
        view.showDialog();
        untilDestroy(location.first())
                .concatMap(position -> Observable.fromCallable(() -> findCity(position)))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(BasicSubscriber.<FoundCity>create().next(found -> {
                    view.dismissDialog();
                    if (found.cityName != null) {
                        localeAddress = found.localeAddress;
                        usAddress = found.usAddress;
                        view.setCityName(found.cityName, found.latitude, found.longitude);
                        view.setWeather(found.weather);
                    }
                }).error((Throwable throwable) -> view.dismissDialogWithFailure()));
    }

    /**
     * Blocks on geocoding and controller calls, so it must run off the main thread, as showPlace
     * arranges. Only when both addresses exist are the city name and weather requested; otherwise
     * cityName stays null. A weather response without a result leaves weather null while the city
     * is still named. Exceptions from get() reach showPlace's error handler.
     */
    FoundCity findCity(Location location) throws Exception {
        FoundCity found = new FoundCity(location.getLatitude(), location.getLongitude());
        found.localeAddress = firstAddress(locationProvider.getReverseGeocodeObservable(Locale.getDefault(), found.latitude, found.longitude, 1));
        found.usAddress = firstAddress(locationProvider.getReverseGeocodeObservable(Locale.US, found.latitude, found.longitude, 1));
        if (found.localeAddress != null && found.usAddress != null) {
            found.cityName = homeController.resolveCityName(found.localeAddress, found.usAddress);
            APIResponse<CWeather> weather = CControllerResults.getAPIResponse((CControllerResult) homeController.getWeather(found.latitude, found.longitude).get());
            found.weather = weather.hasResult() ? weather.getResult() : null;
        }
        return found;
    }

    private static Address firstAddress(Observable<List<Address>> addresses) {
        // Blocks for the first emitted list; a source that ends without emitting gives null, and a
        // null or empty list both give a null address.
        List<Address> list = addresses.toBlocking().firstOrDefault(null);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * Carries one lookup's results from the io thread back to the main thread; the position is
     * fixed at creation and findCity fills the rest.
     */
    static final class FoundCity {
        final double latitude;
        final double longitude;
        String cityName;
        CWeather weather;
        Address localeAddress;
        Address usAddress;

        FoundCity(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }
}
