/*
 * Binds a received image bubble: a BubbleMediaFrame root holding one ThemeDraweeView. inflate
 * builds the layout and hands its root to bind. bind casts the root and requires the image child;
 * if the child is missing, it throws an exception naming the missing ID.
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

public final class ChatBubbleReceiveContentImageBinding implements ViewBinding {
  @NonNull
  private final BubbleMediaFrame rootView;

  @NonNull
  public final BubbleMediaFrame chatBubbleContent;

  @NonNull
  public final ThemeDraweeView chatBubbleImage;

  private ChatBubbleReceiveContentImageBinding(@NonNull BubbleMediaFrame rootView,
      @NonNull BubbleMediaFrame chatBubbleContent, @NonNull ThemeDraweeView chatBubbleImage) {
    this.rootView = rootView;
    this.chatBubbleContent = chatBubbleContent;
    this.chatBubbleImage = chatBubbleImage;
  }

  @Override
  @NonNull
  public BubbleMediaFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleReceiveContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleReceiveContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // During inflation, parent only supplies layout parameters. Attaching happens afterwards
    // through addView, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_bubble_receive_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleReceiveContentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast root is stored twice, as rootView and as chatBubbleContent. A root of another
      // class throws ClassCastException before the image lookup.
      BubbleMediaFrame chatBubbleContent = (BubbleMediaFrame) rootView;

      ThemeDraweeView chatBubbleImage = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_image);
      if (chatBubbleImage == null) {
        id = R.id.chat_bubble_image;
        break missingId;
      }

      return new ChatBubbleReceiveContentImageBinding((BubbleMediaFrame) rootView,
          chatBubbleContent, chatBubbleImage);
    }
    // There is only one lookup here, so reaching this line always means chat_bubble_image was not
    // found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
