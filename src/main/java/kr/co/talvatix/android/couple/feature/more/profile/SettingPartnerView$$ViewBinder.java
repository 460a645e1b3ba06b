/*
 * Binds SettingPartnerView's photo, country code text, phone number input and contacts icon to
 * children of the inflated layout, and nulls them on unbind. bind builds an InnerUnbinder whose
 * constructor does the four lookups. unbind clears the fields once and throws if called again.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;

public class SettingPartnerView$$ViewBinder<T extends SettingPartnerView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends SettingPartnerView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.photo = finder.findRequiredViewAsType(source, R.id.setting_partner_photo, "field 'photo'", ProfileDraweeView.class);
      target.countryCodeText = finder.findRequiredViewAsType(source, R.id.setting_partner_country_code, "field 'countryCodeText'", TextView.class);
      // The phone field is looked up as an EditText, so the layout must hold an editable view of
      // that class at this id.
      target.phoneNumberText = finder.findRequiredViewAsType(source, R.id.setting_partner_phone, "field 'phoneNumberText'", EditText.class);
      target.contacts = finder.findRequiredViewAsType(source, R.id.setting_partner_contacts, "field 'contacts'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.photo = null;
      target.countryCodeText = null;
      target.phoneNumberText = null;
      target.contacts = null;

      // Clearing target makes any later unbind call fail with IllegalStateException.
      this.target = null;
    }
  }
}
