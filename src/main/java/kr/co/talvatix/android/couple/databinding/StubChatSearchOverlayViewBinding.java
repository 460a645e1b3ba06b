/*
 * Gives typed access to a layout whose top-level view is a ChattingSearchOverlayView with no bound
 * children, so the binding holds only that root. Both inflate overloads end in bind, which checks
 * for null and casts.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.ChattingSearchOverlayView;

public final class StubChatSearchOverlayViewBinding implements ViewBinding {
  @NonNull
  private final ChattingSearchOverlayView rootView;

  private StubChatSearchOverlayViewBinding(@NonNull ChattingSearchOverlayView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChattingSearchOverlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static StubChatSearchOverlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StubChatSearchOverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets it supply LayoutParams; the view is added only on
    // request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stub_chat_search_overlay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StubChatSearchOverlayViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StubChatSearchOverlayViewBinding((ChattingSearchOverlayView) rootView);
  }
}
