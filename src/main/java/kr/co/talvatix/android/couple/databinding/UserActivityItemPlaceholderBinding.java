/*
 * Binds the user_activity_item_placeholder layout, a LinearLayout with no looked-up children. bind
 * does no id search and only checks the view and casts it, so it cannot fail for a missing child.
 * Both getRoot and userActivityItemRoot return that same LinearLayout.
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

public final class UserActivityItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout userActivityItemRoot;

  private UserActivityItemPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout userActivityItemRoot) {
    this.rootView = rootView;
    this.userActivityItemRoot = userActivityItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root type matters for binding here; with attachToParent true the parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.user_activity_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityItemPlaceholderBinding bind(@NonNull View rootView) {
    // Despite @NonNull, a null view is checked at runtime and gives a NullPointerException with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here; nothing else in the layout
    // is checked.
    LinearLayout userActivityItemRoot = (LinearLayout) rootView;

    return new UserActivityItemPlaceholderBinding((LinearLayout) rootView, userActivityItemRoot);
  }
}
