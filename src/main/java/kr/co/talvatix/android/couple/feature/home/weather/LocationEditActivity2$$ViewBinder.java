/*
 * Connects LocationEditActivity2's view fields to the inflated layout and later releases them.
 * bind creates an InnerUnbinder whose constructor looks up six views by id and assigns them to the
 * target, and unbind sets the same six fields back to null. The layout must already be set on the
 * activity when binding happens, because every lookup is required.
 */
package kr.co.talvatix.android.couple.feature.home.weather;

import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageView;

public class LocationEditActivity2$$ViewBinder<T extends LocationEditActivity2> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends LocationEditActivity2> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup throws, naming the quoted field, if the id is missing from source or the view
      // is not of the given class. A layout that drops one of these ids therefore breaks the
      // screen at bind time.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
      target.cityAutoCompleteTextView = finder.findRequiredViewAsType(source, R.id.location_edit_city_search, "field 'cityAutoCompleteTextView'", AutoCompleteTextView.class);
      target.weatherIcon = finder.findRequiredViewAsType(source, R.id.location_edit_weather_icon, "field 'weatherIcon'", ThemeImageView.class);
      target.cityNameTextView = finder.findRequiredViewAsType(source, R.id.location_edit_city_name, "field 'cityNameTextView'", TextView.class);
      target.temperature = finder.findRequiredViewAsType(source, R.id.location_edit_temperature, "field 'temperature'", TextView.class);
      target.autoLocationCheckBox = finder.findRequiredViewAsType(source, R.id.location_edit_auto_location_check, "field 'autoLocationCheckBox'", CheckableImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or one after the target was released, throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.cityAutoCompleteTextView = null;
      target.weatherIcon = null;
      target.cityNameTextView = null;
      target.temperature = null;
      target.autoLocationCheckBox = null;

      // Dropping the target reference is what makes any later unbind fail the check above.
      this.target = null;
    }
  }
}
