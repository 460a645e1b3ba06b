/*
 * Holds typed references to the views of the partner settings layout, whose root is a
 * ThemeLinearLayout. inflate reads the layout and passes its root to bind, which looks up seven
 * children by id. Only if all of them are found does bind build the instance through the private
 * constructor. Every creation path goes through bind, so each field is filled on a returned
 * object.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.CoupleEditText;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class ActivitySettingPartnerBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final ThemeTextView settingLocationName;

  @NonNull
  public final ThemeImageView settingPartnerClear;

  @NonNull
  public final ThemeImageView settingPartnerContacts;

  @NonNull
  public final ThemeTextView settingPartnerCountryCode;

  @NonNull
  public final CoupleEditText settingPartnerPhone;

  @NonNull
  public final ProfileImageView settingPartnerPhoto;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Reached only from bind once all seven lookups have succeeded, so no field is ever null.
   */
  private ActivitySettingPartnerBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeTextView settingLocationName, @NonNull ThemeImageView settingPartnerClear,
      @NonNull ThemeImageView settingPartnerContacts,
      @NonNull ThemeTextView settingPartnerCountryCode,
      @NonNull CoupleEditText settingPartnerPhone, @NonNull ProfileImageView settingPartnerPhoto,
      @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.settingLocationName = settingLocationName;
    this.settingPartnerClear = settingPartnerClear;
    this.settingPartnerContacts = settingPartnerContacts;
    this.settingPartnerCountryCode = settingPartnerCountryCode;
    this.settingPartnerPhone = settingPartnerPhone;
    this.settingPartnerPhoto = settingPartnerPhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it.
    // The add happens in the next step and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_setting_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPartnerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks straight to the throw below, skipping the remaining ones. For
    // example, if setting_partner_contacts is missing, location name and clear have already been
    // found and the error names setting_partner_contacts.
    missingId: {
      id = R.id.setting_location_name;
      ThemeTextView settingLocationName = ViewBindings.findChildViewById(rootView, id);
      if (settingLocationName == null) {
        break missingId;
      }

      id = R.id.setting_partner_clear;
      ThemeImageView settingPartnerClear = ViewBindings.findChildViewById(rootView, id);
      if (settingPartnerClear == null) {
        break missingId;
      }

      id = R.id.setting_partner_contacts;
      ThemeImageView settingPartnerContacts = ViewBindings.findChildViewById(rootView, id);
      if (settingPartnerContacts == null) {
        break missingId;
      }

      id = R.id.setting_partner_country_code;
      ThemeTextView settingPartnerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (settingPartnerCountryCode == null) {
        break missingId;
      }

      id = R.id.setting_partner_phone;
      CoupleEditText settingPartnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (settingPartnerPhone == null) {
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

      // The cast requires the layout root to be a ThemeLinearLayout; another type throws
      // ClassCastException rather than the missing-view error.
      return new ActivitySettingPartnerBinding((ThemeLinearLayout) rootView, settingLocationName,
          settingPartnerClear, settingPartnerContacts, settingPartnerCountryCode,
          settingPartnerPhone, settingPartnerPhoto, toolbar);
    }
    // Reached only by a break, with id still set to the lookup that returned null; its resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
