/*
 * Binds menu_btn_common_more, a one-view layout whose root ThemeImageView is exposed both as root
 * and as menuMoreButton. inflate creates the view and bind wraps it, so a view inflated elsewhere
 * can be wrapped with bind alone.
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

public final class MenuBtnCommonMoreBinding implements ViewBinding {
  @NonNull
  private final ThemeImageView root;

  @NonNull
  public final ThemeImageView menuMoreButton;

  private MenuBtnCommonMoreBinding(@NonNull ThemeImageView root,
      @NonNull ThemeImageView menuMoreButton) {
    this.root = root;
    this.menuMoreButton = menuMoreButton;
  }

  @Override
  @NonNull
  public ThemeImageView getRoot() {
    return root;
  }

  @NonNull
  public static MenuBtnCommonMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBtnCommonMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the new root, not parent. Attaching is done
    // separately below and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.menu_btn_common_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBtnCommonMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself, as the layout has no child views to look up.
    ThemeImageView menuMoreButton = (ThemeImageView) rootView;

    return new MenuBtnCommonMoreBinding((ThemeImageView) rootView, menuMoreButton);
  }
}
