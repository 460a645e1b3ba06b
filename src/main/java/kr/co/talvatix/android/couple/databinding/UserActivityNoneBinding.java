/*
 * Wraps a layout whose root is a FrameLayout with no bound children, so the binding only returns
 * that root; inflate builds the layout and bind casts it.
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

public final class UserActivityNoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UserActivityNoneBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails on the addView call below.
    View root = inflater.inflate(R.layout.user_activity_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityNoneBinding bind(@NonNull View rootView) {
    // Turns a null root into a NullPointerException labelled rootView before the cast; a non-null
    // view of another class throws ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserActivityNoneBinding((FrameLayout) rootView);
  }
}
