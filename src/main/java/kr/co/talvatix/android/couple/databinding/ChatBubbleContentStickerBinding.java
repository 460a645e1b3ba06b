/*
 * Binds a layout whose root is itself a StickerView and which has no children to look up, so bind
 * only checks for null and casts.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

public final class ChatBubbleContentStickerBinding implements ViewBinding {
  @NonNull
  private final StickerView rootView;

  /**
   * Same object as rootView; both fields name the single sticker view.
   */
  @NonNull
  public final StickerView chatBubbleContent;

  private ChatBubbleContentStickerBinding(@NonNull StickerView rootView,
      @NonNull StickerView chatBubbleContent) {
    this.rootView = rootView;
    this.chatBubbleContent = chatBubbleContent;
  }

  @Override
  @NonNull
  public StickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleContentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleContentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed in only provides layout params to inflation. With attachToParent true it
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.chat_bubble_content_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleContentStickerBinding bind(@NonNull View rootView) {
    // Null input fails with a NullPointerException whose message is just the parameter name,
    // before the cast below could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    StickerView chatBubbleContent = (StickerView) rootView;

    return new ChatBubbleContentStickerBinding((StickerView) rootView, chatBubbleContent);
  }
}
