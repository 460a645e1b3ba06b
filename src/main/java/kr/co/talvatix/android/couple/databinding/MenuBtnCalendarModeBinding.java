/*
 * Binds menu_btn_calendar_mode, a layout that is just one ThemeImageView, exposing it both as the
 * root and as menuCalendarModeIcon. inflate goes through bind, which does no child lookups and so
 * cannot raise a missing-view error.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class MenuBtnCalendarModeBinding implements ViewBinding {
  @NonNull
  private final ThemeImageView rootView;

  @NonNull
  public final ThemeImageView menuCalendarModeIcon;

  private MenuBtnCalendarModeBinding(@NonNull ThemeImageView rootView,
      @NonNull ThemeImageView menuCalendarModeIcon) {
    this.rootView = rootView;
    this.menuCalendarModeIcon = menuCalendarModeIcon;
  }

  @Override
  @NonNull
  public ThemeImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBtnCalendarModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBtnCalendarModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_btn_calendar_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBtnCalendarModeBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check gives a null argument an
    // NPE that names rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The icon is the root itself, so both fields point to the same object.
    ThemeImageView menuCalendarModeIcon = (ThemeImageView) rootView;

    return new MenuBtnCalendarModeBinding((ThemeImageView) rootView, menuCalendarModeIcon);
  }
}
