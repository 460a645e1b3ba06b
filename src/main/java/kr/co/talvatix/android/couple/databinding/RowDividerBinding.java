/*
 * Wraps the row_divider layout, whose only view is its root ThemeView, so the binding holds just
 * that root and bind looks up no children.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

public final class RowDividerBinding implements ViewBinding {
  @NonNull
  private final ThemeView rootView;

  private RowDividerBinding(@NonNull ThemeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ThemeView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root; attaching is done separately and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDividerBinding bind(@NonNull View rootView) {
    // The null case is checked explicitly because there is no lookup that could fail; a non-null
    // root that is not a ThemeView throws ClassCastException on the next line instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowDividerBinding((ThemeView) rootView);
  }
}
