/*
 * Wraps a layout whose root is a ThemeFrameLayout and which exposes no child views. inflate
 * produces that root, and bind only checks it for null and casts it.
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

public final class ChangeCoverPhotoCropRectBinding implements ViewBinding {
  private final ThemeFrameLayout rootView;

  private ChangeCoverPhotoCropRectBinding(@NonNull ThemeFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeCoverPhotoCropRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeCoverPhotoCropRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so bind always gets the layout root;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.change_cover_photo_crop_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeCoverPhotoCropRectBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException naming rootView; a non-null root of another type
    // fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChangeCoverPhotoCropRectBinding((ThemeFrameLayout) rootView);
  }
}
