/*
 * Binds the image_ad_lugia layout, whose root view is itself the only bound view: a
 * ThemeImageView. inflate creates it and bind wraps it, with no id lookups.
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

public final class ImageAdLugiaBinding implements ViewBinding {
  @NonNull
  private final ThemeImageView rootView;

  /**
   * Same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ThemeImageView image;

  private ImageAdLugiaBinding(@NonNull ThemeImageView rootView, @NonNull ThemeImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ThemeImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageAdLugiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageAdLugiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_ad_lugia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageAdLugiaBinding bind(@NonNull View rootView) {
    // This check gives a NullPointerException naming "rootView"; there is no missing-child path,
    // as nothing below the root is looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when rootView is any other view type.
    ThemeImageView image = (ThemeImageView) rootView;

    return new ImageAdLugiaBinding((ThemeImageView) rootView, image);
  }
}
