/*
 * Wraps a layout whose root is itself a ThemeCheckableImageView with no children to bind; inflate
 * builds it and bind only checks and casts the given view.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeCheckableImageView;

public final class ViewPagerIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final ThemeCheckableImageView rootView;

  private ViewPagerIndicatorItemBinding(@NonNull ThemeCheckableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ThemeCheckableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails on the addView call below.
    View root = inflater.inflate(R.layout.view_pager_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerIndicatorItemBinding bind(@NonNull View rootView) {
    // Reports a null root as a NullPointerException labelled rootView; a non-null view that is not
    // a ThemeCheckableImageView throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPagerIndicatorItemBinding((ThemeCheckableImageView) rootView);
  }
}
