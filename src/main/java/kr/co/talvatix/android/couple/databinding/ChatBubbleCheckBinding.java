/*
 * Binds a layout that is a single ThemeImageView, exposing that one view both as the root and as
 * chatBubbleCheck, with no child lookups.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class ChatBubbleCheckBinding implements ViewBinding {
  private final ThemeImageView rootView;

  /**
   * The same object as rootView: bind assigns the one cast view to both fields, so changes through
   * either reference affect the one view.
   */
  @NonNull
  public final ThemeImageView chatBubbleCheck;

  private ChatBubbleCheckBinding(@NonNull ThemeImageView rootView,
      @NonNull ThemeImageView chatBubbleCheck) {
    this.rootView = rootView;
    this.chatBubbleCheck = chatBubbleCheck;
  }

  @Override
  @NonNull
  public ThemeImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand only when requested, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_bubble_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleCheckBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the check view; a root that is not a ThemeImageView throws
    // ClassCastException here, before the constructor runs.
    ThemeImageView chatBubbleCheck = (ThemeImageView) rootView;

    return new ChatBubbleCheckBinding((ThemeImageView) rootView, chatBubbleCheck);
  }
}
