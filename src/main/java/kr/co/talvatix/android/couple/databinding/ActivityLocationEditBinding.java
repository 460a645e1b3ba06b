/*
 * Binds the location edit screen's layout to typed fields: an auto-location switch, a city name
 * and temperature text, a city search field, a weather icon and a toolbar. Both inflate overloads
 * build the tree from the layout resource and finish in bind, which also accepts a root inflated
 * elsewhere. bind looks up the six children in a fixed order. The first one that is absent stops
 * binding with a NullPointerException naming its resource. After construction every field is final
 * and non-null.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeAutoCompleteTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityLocationEditBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  /**
   * A platform Switch, unlike the themed widgets beside it, so the layout must place an
   * android.widget.Switch or a subclass under this id.
   */
  @NonNull
  public final Switch locationEditAutoLocationSwitch;

  @NonNull
  public final ThemeTextView locationEditCityName;

  @NonNull
  public final ThemeAutoCompleteTextView locationEditCitySearch;

  @NonNull
  public final ThemeTextView locationEditTemperature;

  @NonNull
  public final ThemeImageView locationEditWeatherIcon;

  @NonNull
  public final ThemeToolbar toolbar;

  private ActivityLocationEditBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull Switch locationEditAutoLocationSwitch, @NonNull ThemeTextView locationEditCityName,
      @NonNull ThemeAutoCompleteTextView locationEditCitySearch,
      @NonNull ThemeTextView locationEditTemperature,
      @NonNull ThemeImageView locationEditWeatherIcon, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.locationEditAutoLocationSwitch = locationEditAutoLocationSwitch;
    this.locationEditCityName = locationEditCityName;
    this.locationEditCitySearch = locationEditCitySearch;
    this.locationEditTemperature = locationEditTemperature;
    this.locationEditWeatherIcon = locationEditWeatherIcon;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below; passing attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_location_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationEditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so when the block is left early it still holds the id that
    // failed. For example, if the city search field and the toolbar are both missing, the message
    // names location_edit_city_search because it comes first.
    missingId: {
      id = R.id.location_edit_auto_location_switch;
      // findChildViewById gives null when no view under the root has this id. A view of another
      // class fails on assignment with ClassCastException instead, and the same applies to each
      // lookup below.
      Switch locationEditAutoLocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationEditAutoLocationSwitch == null) {
        break missingId;
      }

      id = R.id.location_edit_city_name;
      ThemeTextView locationEditCityName = ViewBindings.findChildViewById(rootView, id);
      if (locationEditCityName == null) {
        break missingId;
      }

      id = R.id.location_edit_city_search;
      ThemeAutoCompleteTextView locationEditCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (locationEditCitySearch == null) {
        break missingId;
      }

      id = R.id.location_edit_temperature;
      ThemeTextView locationEditTemperature = ViewBindings.findChildViewById(rootView, id);
      if (locationEditTemperature == null) {
        break missingId;
      }

      id = R.id.location_edit_weather_icon;
      ThemeImageView locationEditWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationEditWeatherIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ThemeLinearLayout throws
      // ClassCastException after all six lookups succeed.
      return new ActivityLocationEditBinding((ThemeLinearLayout) rootView,
          locationEditAutoLocationSwitch, locationEditCityName, locationEditCitySearch,
          locationEditTemperature, locationEditWeatherIcon, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
