/*
 * Binds WidgetSettingPartnerActivity's toolbar, photo view, phone number field and contacts image
 * from the window's decor view, and releases them in unbind. unbind may run only once: the first
 * call nulls target, and a second call then throws IllegalStateException.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.libs.ui.widget.ColorFilterImageView;

public class WidgetSettingPartnerActivity_ViewBinding implements Unbinder {
  private WidgetSettingPartnerActivity target;

  public WidgetSettingPartnerActivity_ViewBinding(WidgetSettingPartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WidgetSettingPartnerActivity_ViewBinding(WidgetSettingPartnerActivity target,
      View source) {
    this.target = target;

    // R.id.toolbar is an id shared with other screens, but the lookup only searches this
    // activity's decor view.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.draweeView = Utils.findRequiredViewAsType(source, R.id.setting_partner_photo, "field 'draweeView'", ProfileImageView.class);
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.setting_partner_phone, "field 'phoneNumberEditText'", EditText.class);
    // contacts is requested as ColorFilterImageView, so a layout that puts a plain ImageView under
    // this id fails the class check with an IllegalStateException naming 'contacts'.
    target.contacts = Utils.findRequiredViewAsType(source, R.id.setting_partner_contacts, "field 'contacts'", ColorFilterImageView.class);
  }

  @Override
  public void unbind() {
    WidgetSettingPartnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.draweeView = null;
    target.phoneNumberEditText = null;
    target.contacts = null;
  }
}
