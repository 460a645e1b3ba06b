/*
 * Wraps the single-view menu_btn_common_cover layout, whose root is a ThemeImageView, in a
 * ViewBinding. Both inflate overloads funnel into bind, which casts the root and builds the
 * instance.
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

public final class MenuBtnCommonCoverBinding implements ViewBinding {
  @NonNull
  private final ThemeImageView root;

  /**
   * Refers to the same ThemeImageView as root, since the layout consists only of that view.
   */
  @NonNull
  public final ThemeImageView menuCommonCover;

  private MenuBtnCommonCoverBinding(@NonNull ThemeImageView root,
      @NonNull ThemeImageView menuCommonCover) {
    this.root = root;
    this.menuCommonCover = menuCommonCover;
  }

  @Override
  @NonNull
  public ThemeImageView getRoot() {
    return root;
  }

  @NonNull
  public static MenuBtnCommonCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBtnCommonCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false makes inflate
    // return the layout root itself, which bind needs. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.menu_btn_common_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBtnCommonCoverBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ThemeImageView menuCommonCover = (ThemeImageView) rootView;

    return new MenuBtnCommonCoverBinding((ThemeImageView) rootView, menuCommonCover);
  }
}
