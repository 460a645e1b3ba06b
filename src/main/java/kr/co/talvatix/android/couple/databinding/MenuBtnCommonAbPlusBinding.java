/*
 * Binds menu_btn_common_ab_plus, a layout made of one ThemeImageView, which is reachable only
 * through getRoot since no child fields exist. Both inflate overloads end in bind, and bind only
 * checks for null and casts.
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

public final class MenuBtnCommonAbPlusBinding implements ViewBinding {
  @NonNull
  private final ThemeImageView rootView;

  private MenuBtnCommonAbPlusBinding(@NonNull ThemeImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ThemeImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBtnCommonAbPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBtnCommonAbPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_btn_common_ab_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBtnCommonAbPlusBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at run time, so this check turns it into an NPE whose message
    // is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    return new MenuBtnCommonAbPlusBinding((ThemeImageView) rootView);
  }
}
