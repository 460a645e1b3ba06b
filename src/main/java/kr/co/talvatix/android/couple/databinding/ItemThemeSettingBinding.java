/*
 * Wraps the item_theme_setting layout so callers get typed references to eleven child views plus
 * the FrameLayout root instead of repeated lookups. Both inflate paths create the view tree and
 * hand it to bind, which looks up every required child by id and only then calls the private
 * constructor, so a binding never holds a missing view. A layout that lacks any of those ids makes
 * bind throw rather than return a partial binding.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class ItemThemeSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView themeSettingBetweenLogo;

  @NonNull
  public final TextView themeSettingCityName;

  @NonNull
  public final FrameLayout themeSettingContentLayout;

  @NonNull
  public final View themeSettingDivider;

  @NonNull
  public final ImageView themeSettingPremium;

  @NonNull
  public final ImageView themeSettingSelected;

  @NonNull
  public final ThemeImageView themeSettingShadowMask;

  @NonNull
  public final TextView themeSettingTemperature;

  @NonNull
  public final TextView themeSettingThemeName;

  @NonNull
  public final LinearLayout themeSettingTitle;

  @NonNull
  public final ThemeImageView themeSettingWeatherIcon;

  /**
   * Reached only from bind after every lookup has succeeded, so each field is set once and is
   * non-null.
   */
  private ItemThemeSettingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView themeSettingBetweenLogo, @NonNull TextView themeSettingCityName,
      @NonNull FrameLayout themeSettingContentLayout, @NonNull View themeSettingDivider,
      @NonNull ImageView themeSettingPremium, @NonNull ImageView themeSettingSelected,
      @NonNull ThemeImageView themeSettingShadowMask, @NonNull TextView themeSettingTemperature,
      @NonNull TextView themeSettingThemeName, @NonNull LinearLayout themeSettingTitle,
      @NonNull ThemeImageView themeSettingWeatherIcon) {
    this.rootView = rootView;
    this.themeSettingBetweenLogo = themeSettingBetweenLogo;
    this.themeSettingCityName = themeSettingCityName;
    this.themeSettingContentLayout = themeSettingContentLayout;
    this.themeSettingDivider = themeSettingDivider;
    this.themeSettingPremium = themeSettingPremium;
    this.themeSettingSelected = themeSettingSelected;
    this.themeSettingShadowMask = themeSettingShadowMask;
    this.themeSettingTemperature = themeSettingTemperature;
    this.themeSettingThemeName = themeSettingThemeName;
    this.themeSettingTitle = themeSettingTitle;
    this.themeSettingWeatherIcon = themeSettingWeatherIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent is used only to build layout params for
    // the root; attaching, when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_theme_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out of this block to the error path below, with id still set to the
    // view that was not found.
    missingId: {
      // Lookups run in field order; if theme_setting_premium were absent, the first four views
      // would be found, the later six never checked, and the error would name
      // theme_setting_premium.
      id = R.id.theme_setting_between_logo;
      ImageView themeSettingBetweenLogo = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingBetweenLogo == null) {
        break missingId;
      }

      id = R.id.theme_setting_city_name;
      TextView themeSettingCityName = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingCityName == null) {
        break missingId;
      }

      id = R.id.theme_setting_content_layout;
      FrameLayout themeSettingContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingContentLayout == null) {
        break missingId;
      }

      id = R.id.theme_setting_divider;
      View themeSettingDivider = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingDivider == null) {
        break missingId;
      }

      id = R.id.theme_setting_premium;
      ImageView themeSettingPremium = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingPremium == null) {
        break missingId;
      }

      id = R.id.theme_setting_selected;
      ImageView themeSettingSelected = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingSelected == null) {
        break missingId;
      }

      id = R.id.theme_setting_shadow_mask;
      // The declared type is ThemeImageView, so a view with this id of another class fails at this
      // assignment with a ClassCastException instead of the missing-view error.
      ThemeImageView themeSettingShadowMask = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingShadowMask == null) {
        break missingId;
      }

      id = R.id.theme_setting_temperature;
      TextView themeSettingTemperature = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingTemperature == null) {
        break missingId;
      }

      id = R.id.theme_setting_theme_name;
      TextView themeSettingThemeName = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingThemeName == null) {
        break missingId;
      }

      id = R.id.theme_setting_title;
      LinearLayout themeSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingTitle == null) {
        break missingId;
      }

      id = R.id.theme_setting_weather_icon;
      ThemeImageView themeSettingWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingWeatherIcon == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the cast requires the root of the given tree to
      // be a FrameLayout.
      return new ItemThemeSettingBinding((FrameLayout) rootView, themeSettingBetweenLogo,
          themeSettingCityName, themeSettingContentLayout, themeSettingDivider,
          themeSettingPremium, themeSettingSelected, themeSettingShadowMask,
          themeSettingTemperature, themeSettingThemeName, themeSettingTitle,
          themeSettingWeatherIcon);
    }
    // getResourceName turns the numeric id into its full resource name, so the message carries a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
