/*
 * Binds the country code screen's ThemeToolbar and RegisterCountryCodeView into a
 * RegisterCountryCodeActivity by id and nulls both on unbind.
 */
package kr.co.talvatix.android.couple.feature.register.countrycode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class RegisterCountryCodeActivity_ViewBinding implements Unbinder {
  private RegisterCountryCodeActivity target;

  /**
   * Searches the whole window from its decor view, so the content view must be set before this
   * runs.
   */
  public RegisterCountryCodeActivity_ViewBinding(RegisterCountryCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterCountryCodeActivity_ViewBinding(RegisterCountryCodeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    // The cast to RegisterCountryCodeView fails if the layout places a different view type under
    // this id.
    target.registerCountryCodeView = Utils.findRequiredViewAsType(source, R.id.register_country_code_view, "field 'registerCountryCodeView'", RegisterCountryCodeView.class);
  }

  @Override
  public void unbind() {
    RegisterCountryCodeActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.registerCountryCodeView = null;
  }
}
