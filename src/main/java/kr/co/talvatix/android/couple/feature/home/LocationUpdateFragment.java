/*
 * Screen for choosing a city, either by typing a place into a Geocoder-backed autocomplete or by
 * ticking a checkbox so LocationUpdateManager reports the current position through onCityChanged.
 * Both paths store primaryAddress and selectedCityName, show a progress dialog and call
 * loadWeather, which fills in the weather and the city text. The done action saves the checkbox to
 * settings and, when an address was picked, sends it through HomeController.updateLocation before
 * finishing; back and up go through confirmExit. Geocoder work runs on the Filter's worker thread,
 * so spinner and toast changes are posted to uiHandler. Geocoder errors and dialog timeouts feed a
 * shared failure counter.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.couple.widget.CoupleProgressDialog;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.between.api.model.relationship.CRelationship;
import kr.co.talvatix.between.api.model.user.CUser;
import kr.co.talvatix.between.api.model.weather.CWeather;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;
import kr.co.talvatix.concurrent.CompleteCallback;

public class LocationUpdateFragment extends AbstractCoupleFragment implements CityChangedListener {

    private HomeController homeController;
    private ImageView weatherIcon;
    private TextView cityText;
    private TextView temperatureText;
    private ImageView profileImage;
    // views
    private AutoCompleteTextView cityInput;
    private ProgressBar progressBar;
    // progress dialog
    private CoupleProgressDialog progressDialog;
    // message handler
    private Handler uiHandler;
    // values
    private String cityName;
    /**
     * Short name shown in cityText after the weather loads and sent with updateLocation; it is
     * either a suggestion's text before the first comma or the city passed to onCityChanged.
     */
    private String selectedCityName;
    /**
     * Non-null once either path has picked a place; hasLocationChanged and the done action both
     * treat that as a pending change.
     */
    private Address primaryAddress;
    /**
     * Set only by onCityChanged; picking a suggestion leaves any earlier value in place.
     */
    private Address secondaryAddress;
    private CWeather weather;
    // auto complete provider
    private Geocoder geocoder;
    private List<String> suggestions;
    private ArrayAdapter<String> suggestionAdapter;
    /**
     * Maps each label currently in suggestions to its Address; it is replaced wholesale on every
     * published filter result.
     */
    private HashMap<String, Address> addressByName;
    /**
     * Geocoder IOExceptions add 1 and progress-dialog timeouts add 2; checkFailureThreshold shows
     * a toast at 3 and resets the count. Example: one timeout and then one geocoder error gives 3
     * and triggers the toast.
     */
    private int failureCount = 0;
    // location update
    private LocationUpdateManager locationUpdateManager;
    // check current location
    private CheckBox currentLocationCheckBox;
    /**
     * True means a text change came from the user and unchecks current location. onCityChanged
     * sets it false just before clearing the input, and the watcher sets it back to true on that
     * change.
     */
    private boolean ignoreTextChange = true;
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(2130903211);

        geocoder = new Geocoder(context);

        homeController = controllers.get(HomeController.class);
        locationUpdateManager = Injector.getGraph().get(LocationUpdateManager.class);
        // The manager gets the activity and this fragment as its city listener; updates themselves
        // are started from the checkbox listener.
        locationUpdateManager.setActivity(getActivity());
        locationUpdateManager.setCityChangedListener(this);
        locationUpdateManager.setEnabled(true);

        // extract compartment location
        if (getArguments().containsKey("extra_location_city")) {
            // getArguments() must be non-null because containsKey is called on it; without the
            // key, cityName stays null and cityText shows nothing.
            cityName = Bundles.getArgument(this, "extra_location_city");
        }

        // extract compartment weather
        weather = UserStates.WEATHER.get(userId);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setToolbar((Toolbar) findView(R.id.toolbar));

        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setTitle(2131231125);

        final ThemeToolbarContent upButton = (ThemeToolbarContent) findView(R.id.toolbarContent);
        upButton.getUpButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                navigateBack();
            }

        });

        cityInput = (AutoCompleteTextView) findView(R.id.location_city_input);
        progressBar = (ProgressBar) findView(R.id.city_progress);
        weatherIcon = (ImageView) findView(R.id.weather_icon);
        cityText = (TextView) findView(R.id.city_text);
        temperatureText = (TextView) findView(R.id.temperature_text);
        profileImage = (ImageView) findView(R.id.profile_image);

        if (UserStates.hasRelationship(userId)) {
            CRelationship relationship = UserStates.RELATIONSHIP.get(userId);
            if (relationship.hasProfilePhoto()) {
                Glide.with(context).asBitmap().load(GlideImage.from(relationship.getProfilePhoto())).placeholder(2130837989).into(profileImage);
            } else {
                Glide.with(context).asBitmap().load(Integer.valueOf(2130837989)).into(profileImage);
            }
        }

        // Posted to from the filter's worker thread and from callbacks, so views are touched only
        // on the main looper: 200 shows the spinner, 201 hides it, and 202 shows a toast 30dp
        // below the top.
        uiHandler = new Handler(Looper.getMainLooper()) {

            public void handleMessage(final Message msg) {

                if (msg.what == 200) {
                    progressBar.setVisibility(View.VISIBLE);
                } else if (msg.what == 201) {
                    progressBar.setVisibility(View.INVISIBLE);
                } else if (msg.what == 202) {
                    final Toast toast = Toast.makeText(context, 2131231130, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.TOP, 0, DisplayUtils.dpToPixels(context, 30.0f));
                    toast.show();
                }

                super.handleMessage(msg);
            }

        };

        // end of initializing views

        // values
        cityText.setText(cityName);
        if (weather != null) {
            WeatherUtil.applyWeather(weather, weatherIcon, temperatureText, true);
        }

        // initialize auto complete
        suggestions = new ArrayList<String>();
        // The custom adapter supplies its own Filter, so entries come from Geocoder rather than
        // from filtering the existing list; threshold 1 starts lookups after the first character.
        suggestionAdapter = new AddressFilterArrayAdapter<String>(context, 2130903212, suggestions);
        cityInput.setAdapter(suggestionAdapter);
        addressByName = new HashMap<String, Address>();
        cityInput.setThreshold(1);

        // set listener on auto complete
        cityInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // AutoCompleteTextView has already put the picked label into the input when this
                // runs, and onSuggestionSelected reads it from there.
                onSuggestionSelected();
            }
        });

        cityInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any user edit, including the clearing done by onSuggestionSelected, unchecks
                // current location, which stops location updates through the checkbox listener.
                if (ignoreTextChange) {
                    currentLocationCheckBox.setChecked(false);
                }
                else {
                    ignoreTextChange = true;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        currentLocationCheckBox = (CheckBox) findView(R.id.enable_current_location_checkbox);
        // The saved setting is applied before the listener is attached, so restoring a checked
        // state starts neither updates nor the progress dialog.
        currentLocationCheckBox.setChecked(settings.isCurrentLocationEnabled());
        currentLocationCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checking starts updates and shows the progress dialog; the answer arrives in
                    // onCityChanged or in the failure callback.
                    locationUpdateManager.startLocationUpdates();
                    startLocating();
                }
                else {
                    if (locationUpdateManager != null) {
                        locationUpdateManager.stopLocationUpdates();
                    }
                }
            }
        });

        // progressDialog is null here until startLocating has run.
        locationUpdateManager.setFailureCallback(new Runnable() {

            @Override
            public void run() {

                // Unchecking here also runs the checkbox listener, which stops updates.
                currentLocationCheckBox.setChecked(false);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Updates stop whenever the fragment stops, but the checkbox keeps its state.
        if (locationUpdateManager != null) {
            locationUpdateManager.stopLocationUpdates();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(2131820551, menu);
        MenuItem doneItem = menu.findItem(R.id.menu_item_done);
        final View actionView = MenuItemCompat.a(doneItem);
        actionView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Saving first makes the settings clause of hasLocationChanged false, so the test
                // below reduces to whether an address was picked.
                settings.setCurrentLocationEnabled(currentLocationCheckBox.isChecked());

                // only the checkbox may have changed, with no address to send
                if (hasLocationChanged() && primaryAddress != null) {
                    // Sends primaryAddress's own coordinates. The activity finishes only in the
                    // response callback, so it stays open while the request is pending.
                    final CAPIControllerFuture future =
                        homeController.updateLocation(selectedCityName, primaryAddress, secondaryAddress, primaryAddress.getLatitude(), primaryAddress.getLongitude());
                    future.addCompleteCallback(CAPIResponseCallbacks.errorHandler(context));
                    future.addCompleteCallback(CCallbacks.errorHandler(context));
                    future.addCallback(CAPIResponseCallbacks.wrap(new APIResponseCallback<CUser>() {

                        @Override
                        public void onResponse(APIResponse<CUser> response) {
                            getActivity().finish();
                        }
                    }));
                } else {
                    LocationUpdateFragment.this.getActivity().finish();
                }
            }
        });
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	boolean handled = true;
        // The up item goes through confirmExit like back; other items fall through to the
        // superclass.
        switch(item.getItemId()) {
            case android.R.id.home:
                confirmExit();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    @Override
    public boolean onBackPressed() {
        confirmExit();
        return true;
    }

    /**
     * True when the checkbox differs from the saved setting or any address has been picked, even
     * one equal to the current city.
     */
    private boolean hasLocationChanged() {
        return (settings.isCurrentLocationEnabled() != currentLocationCheckBox.isChecked()) ||
               (primaryAddress != null);
    }

    /**
     * Finishes at once when nothing changed; otherwise it asks first, and the negative button has
     * no listener, so the screen stays open.
     */
    private void confirmExit() {
        if (!hasLocationChanged()) {
            getActivity().finish();
        } else {
            final CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setTitle(2131231024);
            builder.setMessage(2131231023);
            builder.setPositiveButton(2131231020, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    getActivity().finish();
                }
            });
            builder.setNegativeButton(2131231013, null);
            builder.show();
        }
    }

    /**
     * Creates a new dialog on every call. Its timeout callback clears itself so it fires once,
     * unchecks current location and adds 2 to failureCount. An exception from showProgress is
     * printed and ignored, and progressDialog stays set.
     */
    private void startLocating() {
        progressDialog = new CoupleProgressDialog(context);
        progressDialog.setTimeoutCallback(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, 2131231096, Toast.LENGTH_SHORT).show();
                currentLocationCheckBox.setChecked(false);
                progressDialog.setTimeoutCallback(null);

                // Location Fail
                failureCount += 2;
                checkFailureThreshold();
            }
        });
        try {
            progressDialog.showProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success the callback dismisses the dialog and clears its timeout, so a late timeout
     * cannot count a failure; on failure it calls showFailure instead. cityText changes only when
     * the response carries weather data, so without data the old city name stays.
     */
    private void loadWeather(double latitude, double longitude) {
        homeController.getWeather(latitude, longitude).addCompleteCallback(new CompleteCallback<CControllerResult>() {

            @Override
            public void onComplete(final CControllerResult controllerResult) {
                if (controllerResult.isSuccess()) {
                    CWeather weather = (CWeather) ((APIResponse) controllerResult.getResult()).getData();
                    if (weather != null) {
                        WeatherUtil.applyWeather(weather, weatherIcon, temperatureText, true);
                        cityText.setText(selectedCityName);
                    }
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog.setTimeoutCallback(null);
                    }
                } else if (progressDialog != null) {
                    progressDialog.showFailure();
                }
            }

        });
    }

    /**
     * Clearing the input fires the text watcher, which unchecks current location, so a picked
     * suggestion replaces the device location. A label absent from addressByName is ignored.
     */
    private void onSuggestionSelected() {
        final String addressName = cityInput.getText().toString();

        cityInput.setText("");

        if (addressName != null) {
            if (addressByName.get(addressName) != null) {

                // startLocating runs before loadWeather so the dialog exists when the weather
                // callback dismisses it.
                startLocating();

                primaryAddress = addressByName.get(addressName);
                // Labels have the form "name, country", so "Busan, South Korea" stores "Busan"; a
                // country-only label has no comma and is kept whole.
                selectedCityName = addressName.split(",")[0];

                loadWeather(primaryAddress.getLatitude(), primaryAddress.getLongitude());
            }
        }
    }

    /**
     * Acts only while the views exist and current location is checked; in every case updates are
     * then stopped, so they end after the first callback.
     */
    @Override
    public void onCityChanged(String city, Address primaryAddress, Address secondaryAddress, double latitude, double longitude) {
        if (cityInput != null && city != null) {

            if (currentLocationCheckBox.isChecked()) {

                ignoreTextChange = false;

                cityInput.setText("");
                cityInput.dismissDropDown();
                selectedCityName = city;

                this.primaryAddress = primaryAddress;
                this.secondaryAddress = secondaryAddress;

                // Weather uses primaryAddress's coordinates, not the latitude and longitude
                // parameters, so primaryAddress must be non-null here.
                loadWeather(this.primaryAddress.getLatitude(), this.primaryAddress.getLongitude());
            }
        }

        if (locationUpdateManager != null) {
            locationUpdateManager.stopLocationUpdates();
        }
    }

    /**
     * Called from the filter thread and from the timeout callback, so the toast is posted through
     * uiHandler rather than shown directly.
     */
    private void checkFailureThreshold() {
        if (failureCount >= 3) {
            failureCount = 0;
            uiHandler.sendMessage(uiHandler.obtainMessage(202));
        }
    }

    /**
     * Its items list is the same suggestions list that publishResults refills; getFilter returns
     * one AddressFilter instance for the adapter's lifetime.
     */
    public class AddressFilterArrayAdapter<T> extends ArrayAdapter<T> {

        public List<T> items;
        private Filter addressFilter = new AddressFilter();

        public AddressFilterArrayAdapter(Context context, int resource, List<T> items) {
            super(context, resource, items);
            this.items = items;
        }

        @Override
        public Filter getFilter() {
            return addressFilter;
        }

        private class AddressFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence input) {

                // performFiltering runs on the Filter's worker thread, so the spinner is shown
                // through uiHandler.
                uiHandler.sendMessage(uiHandler.obtainMessage(200));

                final FilterResults filterResults = new FilterResults();

                if (input != null) {
                    try {
                        // Blocking geocoder call asking for at most 5 matches.
                        final List<Address> addresses = geocoder.getFromLocationName(input.toString(), 5);

                        final LinkedHashMap<String, Address> found = new LinkedHashMap<String, Address>();

                        // Builds one label per result: the locality, or else the feature name,
                        // followed by the country. Example: locality null, feature "France",
                        // country "France" gives "France", while locality "Lyon" gives "Lyon,
                        // France". Results with no country are dropped, and for a repeated label
                        // the LinkedHashMap keeps the first result in Geocoder's order.
                        for (Address a : addresses) {
                            final String country = a.getCountryName() == null ? "null" : a.getCountryName();
                            String address = a.getLocality() == null ? a.getFeatureName() : a.getLocality();

                            if (address != null && !address.equals(country)) {
                                address = String.format("%s, %s", address, country);
                            } else {
                                address = a.getCountryName();
                            }

                            if (address != null && !country.equals("null") && !found.containsKey(address)) {
                                found.put(address, a);
                            }
                        }

                        filterResults.values = found;
                        filterResults.count = found.size();

                        return filterResults;

                    } catch (IOException e) {
                        // On an IOException, or on a null input, the results keep values null and
                        // count 0, so publishResults leaves the old suggestions in place.
                        failureCount++;
                        checkFailureThreshold();
                        e.printStackTrace();
                    }
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // The shared list is refilled here on the main thread, so only a data change notice
                // is needed; the spinner hides afterwards.
                if (filterResults.values != null) {
                    final LinkedHashMap<String, Address> found = (LinkedHashMap<String, Address>) filterResults.values;
                    suggestions.clear();
                    addressByName.clear();
                    // addressByName is rebuilt from the same map as suggestions, which keeps the
                    // two in step for onSuggestionSelected.
                    addressByName.putAll(found);
                    suggestions.addAll(found.keySet());
                }
                suggestionAdapter.notifyDataSetChanged();

                // Sent on every publish, including after failures, so the spinner shown by
                // performFiltering is always hidden again.
                uiHandler.sendMessage(uiHandler.obtainMessage(201));
            }
        }
    }

}
