/*
 * Binds menu_btn_common_close, a one-view layout whose root is a ThemeImageView with no child
 * fields, so callers reach it only through getRoot. Both inflate overloads end in bind, which
 * rejects null and casts.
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

public final class MenuBtnCommonCloseBinding implements ViewBinding {
  @NonNull
  private final ThemeImageView rootView;

  private MenuBtnCommonCloseBinding(@NonNull ThemeImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ThemeImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBtnCommonCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBtnCommonCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params. The explicit addView below is
    // what attaches it, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.menu_btn_common_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBtnCommonCloseBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root a named NPE, since the annotation alone does not block
    // null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a ThemeImageView, this cast throws ClassCastException.
    return new MenuBtnCommonCloseBinding((ThemeImageView) rootView);
  }
}
