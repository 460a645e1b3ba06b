/*
 * Screen for choosing a city and showing its weather icon and temperature, either by searching
 * place predictions or by switching on automatic location. It acts as the passive view for a
 * LocationEditContract presenter: user actions go out as observables, and the presenter pushes
 * results back through setters such as setQueryResult, setCityName and setWeather. The last city
 * and coordinates the presenter set are cached and sent back on Done. finish asks for confirmation
 * when the presenter reports the city as changed.
 */
package kr.co.talvatix.android.couple.feature.home.weather;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.api.model.weather.CWeather;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.home.WeatherFormatter;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subjects.PublishSubject;

public class LocationEditActivity2 extends CoupleActivity2
        implements LocationEditContract.View {

    private static final Logger logger = LoggerFactory.getLogger(LocationEditActivity2.class);

    @Inject LocationEditContract.Presenter presenter;
    @Inject WeatherFormatter weatherFormatter;
    @Inject SchedulerProvider schedulerProvider;
    @Inject FabricLogger fabricLogger;

    @BindView(R.id.toolbar) ThemeToolbar toolbar;

    @BindView(R.id.location_edit_city_search) AutoCompleteTextView cityAutoCompleteTextView;

    @BindView(R.id.location_edit_weather_icon) ThemeImageView weatherIcon;

    @BindView(R.id.location_edit_city_name) TextView cityNameTextView;
    @BindView(R.id.location_edit_temperature) TextView temperature;

    @BindView(R.id.location_edit_auto_location_check) CheckableImageView autoLocationCheckBox;

    /**
     * Publish subjects deliver only to subscribers present at emission time, so clicks or check
     * changes emitted before the presenter subscribes are dropped.
     */
    private PublishSubject<AutocompletePrediction> autoCompletePredictionSubject = PublishSubject.create();
    private PublishSubject<Boolean> autoLocationCheckSubject = PublishSubject.create();

    private CoupleProgressDialog progressDialog;
    private RxPermissions rxPermissions;

    private String cityName;
    /**
     * These stay null until the presenter calls setCityName. Done only sends a city update once
     * all three are non-null.
     */
    private Double latitude;
    private Double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so the fields of this class and of
        // CoupleActivity2 are already set when the base onCreate runs.
        CoupleApplication.get(this)
                .getAppComponent()
                .plus(new LocationEditModule(this, lifecycle()))
                .inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_edit_view);
        // Binding must follow setContentView, because every bound view is looked up as required in
        // the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.home_location_actionbar_title);
        }

        progressDialog = new CoupleProgressDialog(this);

        cityAutoCompleteTextView.setOnItemClickListener(this::onCityItemClick);

        // Each click is mapped to the checkbox and toggles it. The checked-state listener
        // registered next forwards state changes to autoLocationCheckSubject.
        RxView.clicks(autoLocationCheckBox)
                .map(this::mapToAutoLocationCheckBox)
                .subscribe(BasicSubscriber2.create().next(checkBox -> ((CheckableImageView) checkBox).toggle()));
        autoLocationCheckBox.setOnCheckedChangeListener(this::onAutoLocationCheckedChanged);

        // Called last, after the views, dialog and listeners exist, so anything the presenter does
        // through the View methods during init finds them ready.
        presenter.init();
    }

    void onCityItemClick(AdapterView parent, View view, int position, long id) {
        // The adapter only exists after setQueryResult has run, so a click before that is ignored.
        if (cityAutoCompleteTextView.getAdapter() instanceof DropDownAdapter) {
            DropDownAdapter adapter = (DropDownAdapter) cityAutoCompleteTextView.getAdapter();
            AutocompletePrediction prediction = adapter.getItem(position);
            autoCompletePredictionSubject.onNext(prediction);
            // Clearing the field emits an empty text change on locationSearchTextObservable, so
            // the presenter also sees the search reset.
            cityAutoCompleteTextView.setText("");
            cityAutoCompleteTextView.dismissDropDown();
        }
    }

    CheckableImageView mapToAutoLocationCheckBox(Void aVoid) {
        return autoLocationCheckBox;
    }

    void onAutoLocationCheckedChanged(CheckableImageView v, boolean checked) {
        autoLocationCheckSubject.onNext(checked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the progress dialog from staying attached to the destroyed
        // activity.
        dismissDialog();
    }

    @Override
    public void finish() {
        // close also comes through here, so a close started by the presenter with a changed city
        // asks first too. Choosing No keeps the screen open.
        if (presenter.isCityChanged(cityName)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.common_dialog_discard_changes_title)
                    .setMessage(R.string.common_dialog_discard_changes_text)
                    .setPositiveButton(R.string.common_button_yes, (DialogInterface di, int which) -> {
                        onDiscardConfirmed(di, which);
                    })
                    .setNegativeButton(R.string.common_button_no, null)
                    .show();
        } else {
            super.finish();
        }
    }

    void onDiscardConfirmed(DialogInterface di, int which) {
        di.dismiss();
        // This calls super.finish directly, because this.finish would run the changed-city check
        // again and show the dialog a second time.
        super.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_done, menu);

        MenuItem doneMenuItem = menu.findItem(R.id.menu_common_done);

        MenuItemCompat.getActionView(doneMenuItem).setOnClickListener(this::onDoneClicked);

        return true;
    }

    void onDoneClicked(View v) {
        // The auto-location setting is saved on every Done, even when no city has been chosen yet.
        presenter.updateAutoLocationSetting(autoLocationCheckBox.isChecked());
        if (latitude != null && longitude != null && cityName != null) {
            presenter.updateUserCityAndWeather(latitude, longitude, cityName);
        }
    }

    @Override
    public Observable<Void> upButtonObservable() {
        // With no toolbar content, the returned observable completes without emitting, so nothing
        // reacts to the up button.
        return toolbar.getToolbarContent() != null ?
                RxView.clicks(toolbar.getToolbarContent().getUpButton()) : Observable.empty();
    }

    @Override
    public Observable<CharSequence> locationSearchTextObservable() {
        return RxTextView.textChanges(cityAutoCompleteTextView);
    }

    @Override
    public void close() {
        this.finish();
    }

    @Override
    public void requestLocationProvider(Status status) {
        try {
            // Request code 1 must match the case handled in onActivityResult, which passes both
            // RESULT_OK and every other result on to the presenter.
            status.startResolutionForResult(this, 1);
        } catch (IntentSender.SendIntentException e) {
            logger.error(e.getMessage(), e);
        }
    }

    @Override
    public Observable<Boolean> autoLocationCheckChange() {
        return autoLocationCheckSubject;
    }

    @Override
    public void setAutoLocationCheck(Boolean checked) {
        autoLocationCheckBox.setChecked(checked);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setCityName(String cityName, Double latitude, Double longitude) {
        cityNameTextView.setText(cityName);
        // isCityChanged and onDoneClicked read these cached values later.
        this.cityName = cityName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void setWeather(@Nullable CWeather weather) {
        weatherIcon.setImageResource(weatherFormatter.getWeatherIcon(weather, true));
        temperature.setText(weatherFormatter.getFormattedTemperatureText(this, weather));
    }

    @Override
    public void showDialog() {
        // The guard keeps repeated showDialog calls from showing the dialog again while it is
        // visible.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void dismissDialogWithSuccess() {
        progressDialog.dismissWithSuccess();
    }

    @Override
    public void dismissDialogWithFailure() {
        progressDialog.dismissWithFail();
    }

    @Override
    public void dismissDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void setQueryResult(List<AutocompletePrediction> predictions) {
        // A fresh adapter is built for each result list, and predictions must be non-null because
        // its size is read. An empty list closes the dropdown instead of showing an empty one.
        DropDownAdapter adapter = new DropDownAdapter(this, predictions);
        cityAutoCompleteTextView.setAdapter(adapter);
        if (predictions.size() > 0) {
            cityAutoCompleteTextView.showDropDown();
        } else {
            cityAutoCompleteTextView.dismissDropDown();
        }
    }

    @Override
    public Observable<AutocompletePrediction> autoCompletePredictionClick() {
        return autoCompletePredictionSubject;
    }

    @Override
    public Observable<Boolean> requestPermission(int requestCode) {
        try {
            // A new RxPermissions is built on each call. If construction throws, the exception is
            // logged and the field keeps whatever it held before, possibly null.
            rxPermissions = new RxPermissions(this.getActivity());
        } catch (Exception e) {
            fabricLogger.logException(e);
        }
        // Only request code 1 maps to a permission, fine location. Any other code, or having no
        // RxPermissions instance, gives an observable that completes without a value.
        return requestCode == 1 && rxPermissions != null ?
                rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION) :
                Observable.empty();
    }

    @Override
    public void showPermissionDenyMessage(int requestCode) {
        if (requestCode == 1) {
            PermissionUtils.showDeniedMessage(this, Manifest.permission.ACCESS_FINE_LOCATION, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LocationSettingsStates.fromIntent(data);
        switch (requestCode) {
            case 1:
                // RESULT_OK resumes automatic location through the presenter. Any other result,
                // including the user cancelling, is reported as the location provider being
                // denied.
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        presenter.updateAutoLocation();
                        break;
                    default:
                        presenter.locationProviderDenied();
                }
                break;
        }
    }

}
