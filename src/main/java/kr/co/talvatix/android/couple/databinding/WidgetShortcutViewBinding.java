/*
 * Gathers the views of the widget shortcut layout into typed fields, so callers can use them
 * without repeating view lookups. inflate adds the layout's views to a required parent and then
 * binds against that parent. bind can also be called on its own for a view that is already
 * inflated. It looks up eight child views in a fixed order and builds the binding only when every
 * one is found; otherwise the first view not found is reported by its resource name.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.more.theme.HomeShortcutGridView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

/**
 * Each field is final and set once by the private constructor, so a binding's view references
 * never change after bind returns.
 */
public final class WidgetShortcutViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HomeShortcutGridView iconGridViewBetween;

  @NonNull
  public final ThemeTextView iconGridViewBetweenTitle;

  @NonNull
  public final ThemeTextView iconGridViewExplain;

  @NonNull
  public final HomeShortcutGridView iconGridViewMerrybetween;

  @NonNull
  public final ThemeTextView iconGridViewMerrybetweenTitle;

  @NonNull
  public final ThemeTextView themeSettingPremiumMessage;

  @NonNull
  public final ThemeFrameLayout themeSettingPremiumMessageContainer;

  @NonNull
  public final ThemeFrameLayout themeSettingPremiumMessageInnerContainer;

  /**
   * Only bind calls this, and only after each of the eight lookups has returned a non-null view.
   */
  private WidgetShortcutViewBinding(@NonNull View rootView,
      @NonNull HomeShortcutGridView iconGridViewBetween,
      @NonNull ThemeTextView iconGridViewBetweenTitle,
      @NonNull ThemeTextView iconGridViewExplain,
      @NonNull HomeShortcutGridView iconGridViewMerrybetween,
      @NonNull ThemeTextView iconGridViewMerrybetweenTitle,
      @NonNull ThemeTextView themeSettingPremiumMessage,
      @NonNull ThemeFrameLayout themeSettingPremiumMessageContainer,
      @NonNull ThemeFrameLayout themeSettingPremiumMessageInnerContainer) {
    this.rootView = rootView;
    this.iconGridViewBetween = iconGridViewBetween;
    this.iconGridViewBetweenTitle = iconGridViewBetweenTitle;
    this.iconGridViewExplain = iconGridViewExplain;
    this.iconGridViewMerrybetween = iconGridViewMerrybetween;
    this.iconGridViewMerrybetweenTitle = iconGridViewMerrybetweenTitle;
    this.themeSettingPremiumMessage = themeSettingPremiumMessage;
    this.themeSettingPremiumMessageContainer = themeSettingPremiumMessageContainer;
    this.themeSettingPremiumMessageInnerContainer = themeSettingPremiumMessageInnerContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate, this is the parent that was passed in, not a new view made by the inflation.
    return rootView;
  }

  /**
   * The parent is required because LayoutInflater.inflate with a non-null root and no attach flag
   * adds the inflated views to that root and returns the root. The binding is therefore rooted at
   * the parent itself.
   */
  @NonNull
  public static WidgetShortcutViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the argument's
    // name before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_shortcut_view, parent);
    // bind searches the parent's descendants, which now include the views just added.
    return bind(parent);
  }

  @NonNull
  public static WidgetShortcutViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return below and goes to the error path, with id
    // still holding the id of the lookup that came back null.
    missingId: {
      id = R.id.icon_grid_view_between;
      HomeShortcutGridView iconGridViewBetween = ViewBindings.findChildViewById(rootView, id);
      if (iconGridViewBetween == null) {
        break missingId;
      }

      id = R.id.icon_grid_view_between_title;
      ThemeTextView iconGridViewBetweenTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconGridViewBetweenTitle == null) {
        break missingId;
      }

      id = R.id.icon_grid_view_explain;
      ThemeTextView iconGridViewExplain = ViewBindings.findChildViewById(rootView, id);
      if (iconGridViewExplain == null) {
        break missingId;
      }

      id = R.id.icon_grid_view_merrybetween;
      HomeShortcutGridView iconGridViewMerrybetween = ViewBindings.findChildViewById(rootView, id);
      if (iconGridViewMerrybetween == null) {
        break missingId;
      }

      id = R.id.icon_grid_view_merrybetween_title;
      ThemeTextView iconGridViewMerrybetweenTitle = ViewBindings.findChildViewById(rootView, id);
      if (iconGridViewMerrybetweenTitle == null) {
        break missingId;
      }

      id = R.id.theme_setting_premium_message;
      ThemeTextView themeSettingPremiumMessage = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingPremiumMessage == null) {
        break missingId;
      }

      id = R.id.theme_setting_premium_message_container;
      ThemeFrameLayout themeSettingPremiumMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingPremiumMessageContainer == null) {
        break missingId;
      }

      id = R.id.theme_setting_premium_message_inner_container;
      ThemeFrameLayout themeSettingPremiumMessageInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (themeSettingPremiumMessageInnerContainer == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new WidgetShortcutViewBinding(rootView, iconGridViewBetween, iconGridViewBetweenTitle,
          iconGridViewExplain, iconGridViewMerrybetween, iconGridViewMerrybetweenTitle,
          themeSettingPremiumMessage, themeSettingPremiumMessageContainer,
          themeSettingPremiumMessageInnerContainer);
    }
    // For example, if both grid-title lookups before it succeed but icon_grid_view_explain is
    // absent, id is R.id.icon_grid_view_explain. getResourceName then turns that id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
