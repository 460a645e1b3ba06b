/*
 * Binds the widget-shortcut screen layout to typed fields. inflate expands
 * R.layout.activity_widget_shortcut, and bind finds a ShortcutSettingView and a toolbar by id
 * under a LinearLayout root. bind throws when either view is missing.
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
import kr.co.talvatix.android.couple.feature.more.theme.ShortcutSettingView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityWidgetShortcutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShortcutSettingView shortcutToHomeView;

  @NonNull
  public final ThemeToolbar toolbar;

  private ActivityWidgetShortcutBinding(@NonNull LinearLayout rootView,
      @NonNull ShortcutSettingView shortcutToHomeView, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.shortcutToHomeView = shortcutToHomeView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that holds both bound views.
    return rootView;
  }

  @NonNull
  public static ActivityWidgetShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The flag is applied by the addView call
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_widget_shortcut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetShortcutBinding bind(@NonNull View rootView) {
    // On break, id holds the first required view that was not found.
    int id;
    // The shortcut view is checked before the toolbar. If both are missing, only
    // shortcut_to_home_view appears in the error.
    missingId: {
      id = R.id.shortcut_to_home_view;
      ShortcutSettingView shortcutToHomeView = ViewBindings.findChildViewById(rootView, id);
      if (shortcutToHomeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ActivityWidgetShortcutBinding((LinearLayout) rootView, shortcutToHomeView,
          toolbar);
    }
    // The error uses the resource name of the first missing id, not its number, so it can be
    // matched to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
