/*
 * Binds the chat_bubble_user_divider layout, whose whole content is a single Space that serves as
 * both the root and the stubChatBubbleUserDivider field. The inflate overloads inflate without
 * attaching, optionally add the result to the parent, and pass it to bind, which only checks for
 * null and casts.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

public final class ChatBubbleUserDividerBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  @NonNull
  public final Space stubChatBubbleUserDivider;

  private ChatBubbleUserDividerBinding(@NonNull Space rootView,
      @NonNull Space stubChatBubbleUserDivider) {
    this.rootView = rootView;
    this.stubChatBubbleUserDivider = stubChatBubbleUserDivider;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleUserDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleUserDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is deferred so the parent can supply layout params first. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_bubble_user_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleUserDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up. A root of any other view type throws ClassCastException
    // here.
    Space stubChatBubbleUserDivider = (Space) rootView;

    return new ChatBubbleUserDividerBinding((Space) rootView, stubChatBubbleUserDivider);
  }
}
