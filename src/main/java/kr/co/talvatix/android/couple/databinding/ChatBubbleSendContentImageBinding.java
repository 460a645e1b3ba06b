/*
 * Binds the chat_bubble_send_content_image layout, which has a BubbleMediaFrame root and one image
 * child. bind checks for that image by ID and treats the root itself as the media frame, so
 * inflate either returns a complete binding or throws.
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
import kr.co.talvatix.android.couple.feature.chat.bubble.BubbleMediaFrame;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;

public final class ChatBubbleSendContentImageBinding implements ViewBinding {
  @NonNull
  private final BubbleMediaFrame rootView;

  @NonNull
  public final ThemeDraweeView chatBubbleImage;

  /**
   * Refers to the same object as rootView; it is public so callers can reach the frame under this
   * name.
   */
  @NonNull
  public final BubbleMediaFrame chatBubbleMediaFrame;

  private ChatBubbleSendContentImageBinding(@NonNull BubbleMediaFrame rootView,
      @NonNull ThemeDraweeView chatBubbleImage,
      @NonNull BubbleMediaFrame chatBubbleMediaFrame) {
    this.rootView = rootView;
    this.chatBubbleImage = chatBubbleImage;
    this.chatBubbleMediaFrame = chatBubbleMediaFrame;
  }

  @Override
  @NonNull
  public BubbleMediaFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleSendContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleSendContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the method returns the new root, then added to parent only
    // on request; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.chat_bubble_send_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleSendContentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_bubble_image;
      ThemeDraweeView chatBubbleImage = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleImage == null) {
        break missingId;
      }

      // The root serves as the media frame, so it is cast rather than looked up; a root of another
      // type throws ClassCastException here.
      BubbleMediaFrame chatBubbleMediaFrame = (BubbleMediaFrame) rootView;

      return new ChatBubbleSendContentImageBinding((BubbleMediaFrame) rootView, chatBubbleImage,
          chatBubbleMediaFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
