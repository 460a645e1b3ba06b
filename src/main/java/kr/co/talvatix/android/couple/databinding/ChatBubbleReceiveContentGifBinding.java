/*
 * Binds a received GIF bubble, whose BubbleMediaFrame root contains one included section bound
 * through ChatBubbleContentGifCommonBinding. bind casts the root, finds the included view by ID,
 * binds it with that class and stores both. A missing include raises an exception naming its ID.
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

public final class ChatBubbleReceiveContentGifBinding implements ViewBinding {
  @NonNull
  private final BubbleMediaFrame rootView;

  @NonNull
  public final BubbleMediaFrame chatBubbleContent;

  @NonNull
  public final ChatBubbleContentGifCommonBinding chatBubbleContentGifCommon;

  private ChatBubbleReceiveContentGifBinding(@NonNull BubbleMediaFrame rootView,
      @NonNull BubbleMediaFrame chatBubbleContent,
      @NonNull ChatBubbleContentGifCommonBinding chatBubbleContentGifCommon) {
    this.rootView = rootView;
    this.chatBubbleContent = chatBubbleContent;
    this.chatBubbleContentGifCommon = chatBubbleContentGifCommon;
  }

  @Override
  @NonNull
  public BubbleMediaFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleReceiveContentGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleReceiveContentGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_bubble_receive_content_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleReceiveContentGifBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      BubbleMediaFrame chatBubbleContent = (BubbleMediaFrame) rootView;

      // Found as a plain View because the nested binding does its own typing. The search covers
      // only descendants of the root.
      View chatBubbleContentGifCommon = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_content_gif_common);
      if (chatBubbleContentGifCommon == null) {
        id = R.id.chat_bubble_content_gif_common;
        break missingId;
      }
      // The nested bind runs after the presence check, so any failure inside it comes from that
      // class, not from this method's missing-view path.
      ChatBubbleContentGifCommonBinding binding_chatBubbleContentGifCommon = ChatBubbleContentGifCommonBinding.bind(chatBubbleContentGifCommon);

      return new ChatBubbleReceiveContentGifBinding((BubbleMediaFrame) rootView, chatBubbleContent,
          binding_chatBubbleContentGifCommon);
    }
    // With the include absent, the message is the fixed prefix followed by the full resource name
    // of chat_bubble_content_gif_common.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
