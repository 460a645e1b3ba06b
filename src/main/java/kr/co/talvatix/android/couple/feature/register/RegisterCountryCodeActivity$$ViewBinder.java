/*
 * Looks up the activity's toolbar and country-code view by resource id and assigns them to its
 * fields when bound. The returned unbinder clears those fields and can be used once.
 */
package kr.co.talvatix.android.couple.feature.register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class RegisterCountryCodeActivity$$ViewBinder<T extends RegisterCountryCodeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RegisterCountryCodeActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails with the given field description if the id is missing from
      // the layout or the view is of the wrong type.
      target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
      target.registerCountryCodeView = finder.findRequiredViewAsType(source, R.id.register_country_code_view, "field 'registerCountryCodeView'", RegisterCountryCodeView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Because target is nulled at the end of unbind, a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.toolbar = null;
      target.registerCountryCodeView = null;

      this.target = null;
    }
  }
}
