/*
 * Binds menu_btn_text_common_edit, whose root is a ThemeTextView rather than an image view, so
 * getRoot is typed ThemeTextView. Both inflate overloads route through bind.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class MenuBtnTextCommonEditBinding implements ViewBinding {
  @NonNull
  private final ThemeTextView root;

  private MenuBtnTextCommonEditBinding(@NonNull ThemeTextView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ThemeTextView getRoot() {
    return root;
  }

  @NonNull
  public static MenuBtnTextCommonEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBtnTextCommonEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root instead of parent since attach is false. addView then attaches
    // it only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_btn_text_common_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBtnTextCommonEditBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ThemeTextView.
    return new MenuBtnTextCommonEditBinding((ThemeTextView) rootView);
  }
}
