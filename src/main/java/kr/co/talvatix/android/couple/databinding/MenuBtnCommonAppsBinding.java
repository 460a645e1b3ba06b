/*
 * Binds menu_btn_common_apps, whose whole layout is a single ThemeImageView with no named
 * children, so getRoot is the only way in. inflate always delegates to bind, which checks for null
 * and casts the root.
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

public final class MenuBtnCommonAppsBinding implements ViewBinding {
  @NonNull
  private final ThemeImageView rootView;

  private MenuBtnCommonAppsBinding(@NonNull ThemeImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ThemeImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBtnCommonAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBtnCommonAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching sets the root's layout params. The addView
    // below is the only attach step and needs parent to be non-null.
    View root = inflater.inflate(R.layout.menu_btn_common_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBtnCommonAppsBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with an NPE carrying
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ThemeImageView throws ClassCastException at this cast.
    return new MenuBtnCommonAppsBinding((ThemeImageView) rootView);
  }
}
