/*
 * Binds six views into the location edit activity's fields and nulls them again on unbind: the
 * toolbar, the city search box, the weather icon, the city name, the temperature text and the
 * auto-location switch. Each id must be present in the searched view and must be of the listed
 * class. The field named autoLocationCheckBox is bound to a Switch.
 */
package kr.co.talvatix.android.couple.feature.home.weather;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class LocationEditActivity_ViewBinding implements Unbinder {
  private LocationEditActivity target;

  public LocationEditActivity_ViewBinding(LocationEditActivity target) {
    // Delegates to the two-argument constructor, with the decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public LocationEditActivity_ViewBinding(LocationEditActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.cityAutoCompleteTextView = Utils.findRequiredViewAsType(source, R.id.location_edit_city_search, "field 'cityAutoCompleteTextView'", AutoCompleteTextView.class);
    target.weatherIcon = Utils.findRequiredViewAsType(source, R.id.location_edit_weather_icon, "field 'weatherIcon'", ThemeImageView.class);
    target.cityNameTextView = Utils.findRequiredViewAsType(source, R.id.location_edit_city_name, "field 'cityNameTextView'", TextView.class);
    target.temperature = Utils.findRequiredViewAsType(source, R.id.location_edit_temperature, "field 'temperature'", TextView.class);
    target.autoLocationCheckBox = Utils.findRequiredViewAsType(source, R.id.location_edit_auto_location_switch, "field 'autoLocationCheckBox'", Switch.class);
  }

  @Override
  public void unbind() {
    LocationEditActivity target = this.target;
    // Reading target and then clearing it makes unbind one-shot: a repeat call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same six fields that the constructor assigned.
    target.toolbar = null;
    target.cityAutoCompleteTextView = null;
    target.weatherIcon = null;
    target.cityNameTextView = null;
    target.temperature = null;
    target.autoLocationCheckBox = null;
  }
}
