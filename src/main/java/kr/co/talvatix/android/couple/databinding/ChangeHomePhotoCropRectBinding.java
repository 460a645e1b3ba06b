/*
 * Holds the root of a layout made of a lone ThemeFrameLayout with no bound children. Callers
 * inflate through either overload or call bind on an already inflated view, and getRoot returns
 * that same view.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;

public final class ChangeHomePhotoCropRectBinding implements ViewBinding {
  private final ThemeFrameLayout rootView;

  private ChangeHomePhotoCropRectBinding(@NonNull ThemeFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeHomePhotoCropRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeHomePhotoCropRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and only added to parent below, so bind sees the layout root
    // rather than the container.
    View root = inflater.inflate(R.layout.change_home_photo_crop_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeHomePhotoCropRectBinding bind(@NonNull View rootView) {
    // The null check runs before the cast; a root that is not a ThemeFrameLayout throws
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChangeHomePhotoCropRectBinding((ThemeFrameLayout) rootView);
  }
}
