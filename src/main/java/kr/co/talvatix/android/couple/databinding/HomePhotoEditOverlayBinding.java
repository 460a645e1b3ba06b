/*
 * Wraps the home_photo_edit_overlay layout. The layout exposes no child views, so the holder
 * carries only its FrameLayout root.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

public final class HomePhotoEditOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private HomePhotoEditOverlayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePhotoEditOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePhotoEditOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root. The optional addView
    // then attaches it.
    View root = inflater.inflate(R.layout.home_photo_edit_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePhotoEditOverlayBinding bind(@NonNull View rootView) {
    // bind needs no lookups, so its only checks are this explicit null test and the cast below.
    // The cast throws ClassCastException when the root is not a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomePhotoEditOverlayBinding((FrameLayout) rootView);
  }
}
