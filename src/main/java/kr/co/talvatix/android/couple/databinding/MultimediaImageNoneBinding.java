/*
 * Wraps the multimedia_image_none layout, whose root must be a LinearLayout, in a ViewBinding that
 * exposes only that root, because no child views are looked up. Both inflate overloads end in
 * bind, and callers may also pass an already inflated view straight to bind.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

public final class MultimediaImageNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MultimediaImageNoneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultimediaImageNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultimediaImageNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than parent, while parent still
    // supplies layout params; with attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.multimedia_image_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultimediaImageNoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MultimediaImageNoneBinding((LinearLayout) rootView);
  }
}
