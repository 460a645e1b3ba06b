/*
 * Wraps a layout whose root is a plain LinearLayout with no bound children, giving typed access to
 * it through getRoot. inflate builds the view detached, attaches it only on request, and bind
 * null-checks and casts.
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

public final class StubChattingHandsetModeAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StubChattingHandsetModeAlertBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StubChattingHandsetModeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no LayoutParams from its XML until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubChattingHandsetModeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stub_chatting_handset_mode_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubChattingHandsetModeAlertBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast silently and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StubChattingHandsetModeAlertBinding((LinearLayout) rootView);
  }
}
