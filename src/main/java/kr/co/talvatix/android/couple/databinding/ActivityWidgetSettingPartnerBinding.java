/*
 * Binds the partner-setting screen of the widget settings to typed fields. inflate expands
 * R.layout.activity_widget_setting_partner. bind looks up five required children by id: a contacts
 * button image, a phone text field, the phone field's LinearLayout container, a profile photo and
 * a toolbar. It keeps them with the LinearLayout root in final fields. Callers use getRoot for
 * display and read or write the phone input and photo through the fields. A layout missing any of
 * the five makes bind throw, so no partly filled binding exists.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.libs.ui.widget.ColorFilterImageView;

public final class ActivityWidgetSettingPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorFilterImageView settingPartnerContacts;

  @NonNull
  public final ThemeEditText settingPartnerPhone;

  @NonNull
  public final LinearLayout settingPartnerPhoneContainer;

  @NonNull
  public final ProfileImageView settingPartnerPhoto;

  @NonNull
  public final ThemeToolbar toolbar;

  private ActivityWidgetSettingPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull ColorFilterImageView settingPartnerContacts,
      @NonNull ThemeEditText settingPartnerPhone,
      @NonNull LinearLayout settingPartnerPhoneContainer,
      @NonNull ProfileImageView settingPartnerPhoto, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.settingPartnerContacts = settingPartnerContacts;
    this.settingPartnerPhone = settingPartnerPhone;
    this.settingPartnerPhoneContainer = settingPartnerPhoneContainer;
    this.settingPartnerPhoto = settingPartnerPhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which contains all five bound views.
    return rootView;
  }

  @NonNull
  public static ActivityWidgetSettingPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no parent and no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetSettingPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach argument is always false, so when attachToParent is true the root is
    // added exactly once, by the addView call below. In that case the parent must not be null.
    View root = inflater.inflate(R.layout.activity_widget_setting_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetSettingPartnerBinding bind(@NonNull View rootView) {
    // On break, id holds the first required view that was not found.
    int id;
    // Lookups follow the field order: contacts, phone, phone container, photo and toolbar. Each
    // assigns id before searching, so on a miss the break leaves id naming that view. For example,
    // if the layout lacks setting_partner_photo, the toolbar is never looked up and the error
    // names setting_partner_photo.
    missingId: {
      id = R.id.setting_partner_contacts;
      ColorFilterImageView settingPartnerContacts = ViewBindings.findChildViewById(rootView, id);
      if (settingPartnerContacts == null) {
        break missingId;
      }

      id = R.id.setting_partner_phone;
      ThemeEditText settingPartnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (settingPartnerPhone == null) {
        break missingId;
      }

      // The container is bound separately from the phone field it holds, so both the wrapper and
      // the input can be reached directly.
      id = R.id.setting_partner_phone_container;
      LinearLayout settingPartnerPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingPartnerPhoneContainer == null) {
        break missingId;
      }

      id = R.id.setting_partner_photo;
      ProfileImageView settingPartnerPhoto = ViewBindings.findChildViewById(rootView, id);
      if (settingPartnerPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityWidgetSettingPartnerBinding((LinearLayout) rootView,
          settingPartnerContacts, settingPartnerPhone, settingPartnerPhoneContainer,
          settingPartnerPhoto, toolbar);
    }
    // getResourceName gives the package:id/entry form of the missing id, so the message points to
    // the exact entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
