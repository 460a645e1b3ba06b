/*
 * Binds a layout whose root is a ChattingBottomNotificationView and exposes that root twice,
 * through getRoot and through a public field. inflate creates the view detached, optionally adds
 * it to parent, and passes it to bind, which null-checks and casts.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.ChattingBottomNotificationView;

public final class StubChattingBottomNotificationBinding implements ViewBinding {
  @NonNull
  private final ChattingBottomNotificationView rootView;

  /**
   * Same instance as rootView; there is no separate child view behind it.
   */
  @NonNull
  public final ChattingBottomNotificationView stubChattingBottomNotification;

  private StubChattingBottomNotificationBinding(
      @NonNull ChattingBottomNotificationView rootView,
      @NonNull ChattingBottomNotificationView stubChattingBottomNotification) {
    this.rootView = rootView;
    this.stubChattingBottomNotification = stubChattingBottomNotification;
  }

  @Override
  @NonNull
  public ChattingBottomNotificationView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubChattingBottomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubChattingBottomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams here; the actual attach happens below and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.stub_chatting_bottom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubChattingBottomNotificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is needed because the root itself is the bound view, so the cast reference
    // fills the field.
    ChattingBottomNotificationView stubChattingBottomNotification = (ChattingBottomNotificationView) rootView;

    return new StubChattingBottomNotificationBinding((ChattingBottomNotificationView) rootView,
        stubChattingBottomNotification);
  }
}
