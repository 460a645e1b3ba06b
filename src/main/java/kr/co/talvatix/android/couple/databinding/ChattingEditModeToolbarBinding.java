/*
 * Wraps the edit mode toolbar layout, whose root is itself the delete button. No child lookup is
 * needed, and both the root and chattingEditModeDeleteButton refer to the same ThemeButton.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;

public final class ChattingEditModeToolbarBinding implements ViewBinding {
  @NonNull
  private final ThemeButton rootView;

  @NonNull
  public final ThemeButton chattingEditModeDeleteButton;

  private ChattingEditModeToolbarBinding(@NonNull ThemeButton rootView,
      @NonNull ThemeButton chattingEditModeDeleteButton) {
    this.rootView = rootView;
    this.chattingEditModeDeleteButton = chattingEditModeDeleteButton;
  }

  @Override
  @NonNull
  public ThemeButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ChattingEditModeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChattingEditModeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root comes back because attachToRoot is false. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chatting_edit_mode_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingEditModeToolbarBinding bind(@NonNull View rootView) {
    // Null is rejected up front because no lookup step follows that would otherwise fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ThemeButton.
    ThemeButton chattingEditModeDeleteButton = (ThemeButton) rootView;

    return new ChattingEditModeToolbarBinding((ThemeButton) rootView, chattingEditModeDeleteButton);
  }
}
