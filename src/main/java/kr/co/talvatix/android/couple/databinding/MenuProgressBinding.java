/*
 * Binds menu_progress, a layout whose only view is a platform ProgressBar, so getRoot returns
 * ProgressBar directly. The inflate overloads delegate to bind for the null check and cast.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

public final class MenuProgressBinding implements ViewBinding {
  @NonNull
  private final ProgressBar root;

  private MenuProgressBinding(@NonNull ProgressBar root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return root;
  }

  @NonNull
  public static MenuProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the ProgressBar rather than parent. Adding happens below
    // when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.menu_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ProgressBar.
    return new MenuProgressBinding((ProgressBar) rootView);
  }
}
