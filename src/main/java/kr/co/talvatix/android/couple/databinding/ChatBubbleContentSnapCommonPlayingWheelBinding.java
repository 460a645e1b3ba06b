/*
 * Binds the playing-wheel layout, whose root is a themed frame that also serves as the container
 * field, and whose single required child is the wheel view. inflate builds the layout and passes
 * it to bind, and bind either returns a complete binding or throws.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;

public final class ChatBubbleContentSnapCommonPlayingWheelBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout rootView;

  /**
   * Same object as rootView, taken from the cast of the root in bind.
   */
  @NonNull
  public final ThemeFrameLayout chatBubbleContentSnapCommonPlayingWheel;

  @NonNull
  public final View chatBubblePlayingWheel;

  private ChatBubbleContentSnapCommonPlayingWheelBinding(@NonNull ThemeFrameLayout rootView,
      @NonNull ThemeFrameLayout chatBubbleContentSnapCommonPlayingWheel,
      @NonNull View chatBubblePlayingWheel) {
    this.rootView = rootView;
    this.chatBubbleContentSnapCommonPlayingWheel = chatBubbleContentSnapCommonPlayingWheel;
    this.chatBubblePlayingWheel = chatBubblePlayingWheel;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleContentSnapCommonPlayingWheelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleContentSnapCommonPlayingWheelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can use its layout params. With attachToParent true and a
    // null parent, the call fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.chat_bubble_content_snap_common_playing_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleContentSnapCommonPlayingWheelBinding bind(@NonNull View rootView) {
    // The cast comes before the child lookup, so a root of the wrong type throws
    // ClassCastException even when the wheel child is also absent.
    ThemeFrameLayout chatBubbleContentSnapCommonPlayingWheel = (ThemeFrameLayout) rootView;

    View chatBubblePlayingWheel =
        ViewBindings.findChildViewById(rootView, R.id.chat_bubble_playing_wheel);
    // With only one required child there is no labeled block; the missing id is named in the
    // message directly through getResourceName.
    if (chatBubblePlayingWheel == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.chat_bubble_playing_wheel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ChatBubbleContentSnapCommonPlayingWheelBinding((ThemeFrameLayout) rootView,
        chatBubbleContentSnapCommonPlayingWheel, chatBubblePlayingWheel);
  }
}
