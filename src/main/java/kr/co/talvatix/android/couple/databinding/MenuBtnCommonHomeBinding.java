/*
 * Binds menu_btn_common_home, a layout made of one ThemeImageView that is reachable only via
 * getRoot. Both inflate overloads end in bind, so the cast there is the single point where the
 * layout's root type is checked.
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

public final class MenuBtnCommonHomeBinding implements ViewBinding {
  @NonNull
  private final ThemeImageView root;

  private MenuBtnCommonHomeBinding(@NonNull ThemeImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ThemeImageView getRoot() {
    return root;
  }

  @NonNull
  public static MenuBtnCommonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBtnCommonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_btn_common_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBtnCommonHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a ThemeImageView, for example when bind is
    // handed a view from another layout.
    return new MenuBtnCommonHomeBinding((ThemeImageView) rootView);
  }
}
