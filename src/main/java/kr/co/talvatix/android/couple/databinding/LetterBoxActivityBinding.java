/*
 * Wraps the letter_box_activity layout, which exposes no child views, so the binding holds only
 * its FrameLayout root.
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

public final class LetterBoxActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LetterBoxActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterBoxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterBoxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the addView below needs a non-null parent when
    // attaching.
    View root = inflater.inflate(R.layout.letter_box_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterBoxActivityBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check takes the place of the missing-id error path
    // used by bindings with children; a root that is not a FrameLayout still fails at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LetterBoxActivityBinding((FrameLayout) rootView);
  }
}
