/*
 * Splits the editor into a View, which turns user input into Observables and draws results, and a
 * Presenter, which subscribes to those streams and calls back into the View.
 */
package kr.co.talvatix.android.couple.feature.home.weather;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompletePrediction;

import java.util.List;

import kr.co.talvatix.between.api.model.weather.CWeather;

import rx.Observable;

/**
 * The city and weather editor: the user searches a city or turns on "use my location"; the
 * presenter finds the place, shows its weather and saves the city to the user.
 */
public interface LocationEditContract {

    interface View {
        Observable<Void> upButtonObservable();
        Observable<CharSequence> locationSearchTextObservable();
        Observable<Boolean> autoLocationCheckChange();
        Observable<AutocompletePrediction> autoCompletePredictionClick();
        /**
         * Emits whether the permission for the given request code was granted; the presenter asks
         * with code 1 and passes the same code to showPermissionDenyMessage on denial.
         */
        Observable<Boolean> requestPermission(int requestCode);

        void close();
        void requestLocationProvider(Status status);
        void setAutoLocationCheck(Boolean checked);
        Activity getActivity();
        /**
         * Latitude and longitude may be null, as when the presenter shows the stored city without
         * a position.
         */
        void setCityName(String cityName, Double latitude, Double longitude);
        /**
         * Null is allowed for a city with no weather result.
         */
        void setWeather(@Nullable CWeather weather);
        void showDialog();
        /**
         * The presenter uses the plain dismiss after a place lookup, the success one just before
         * closing on save, and the failure one on any error or a save response without a result.
         */
        void dismissDialogWithSuccess();
        void dismissDialogWithFailure();
        void dismissDialog();
        void setQueryResult(List<AutocompletePrediction> predictions);
        void showPermissionDenyMessage(int requestCode);
    }

    interface Presenter {
        void init();
        boolean isCityChanged(String cityName);
        void updateAutoLocationSetting(boolean enabled);
        void updateUserCityAndWeather(double latitude, double longitude, String cityName);
        void updateAutoLocation();
        void locationProviderDenied();
    }
}
