/*
 * Binds the chat_bubble_send_content_gif layout, whose root is a BubbleMediaFrame holding cancel
 * and upload images, a progress bar and a nested GIF section. inflate defers to bind, which checks
 * each required child in order and throws naming the first missing ID. The nested section is
 * wrapped by its own binding, so its children are reached through chatBubbleSendContentGifCommon
 * rather than through fields here.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.bubble.BubbleMediaFrame;
import kr.co.talvatix.android.couple.theme.widget.ThemeProgressBar;

public final class ChatBubbleSendContentGifBinding implements ViewBinding {
  @NonNull
  private final BubbleMediaFrame rootView;

  @NonNull
  public final ImageView chatBubbleCancel;

  /**
   * This is the same object as the private root, exposed publicly under the content-root name.
   */
  @NonNull
  public final BubbleMediaFrame chatBubbleContentRoot;

  @NonNull
  public final ThemeProgressBar chatBubbleProgress;

  @NonNull
  public final ChatBubbleContentGifCommonBinding chatBubbleSendContentGifCommon;

  @NonNull
  public final ImageView chatBubbleUpload;

  private ChatBubbleSendContentGifBinding(@NonNull BubbleMediaFrame rootView,
      @NonNull ImageView chatBubbleCancel, @NonNull BubbleMediaFrame chatBubbleContentRoot,
      @NonNull ThemeProgressBar chatBubbleProgress,
      @NonNull ChatBubbleContentGifCommonBinding chatBubbleSendContentGifCommon,
      @NonNull ImageView chatBubbleUpload) {
    this.rootView = rootView;
    this.chatBubbleCancel = chatBubbleCancel;
    this.chatBubbleContentRoot = chatBubbleContentRoot;
    this.chatBubbleProgress = chatBubbleProgress;
    this.chatBubbleSendContentGifCommon = chatBubbleSendContentGifCommon;
    this.chatBubbleUpload = chatBubbleUpload;
  }

  @Override
  @NonNull
  public BubbleMediaFrame getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleSendContentGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleSendContentGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning bind(root) instead of the inflater's result keeps the new view as the root even
    // when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.chat_bubble_send_content_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleSendContentGifBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_bubble_cancel;
      ImageView chatBubbleCancel = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleCancel == null) {
        break missingId;
      }

      // The cast sits between the lookups, so a wrong root type throws ClassCastException only
      // after the cancel image was found; if that image is missing, the missing-ID error comes
      // first.
      BubbleMediaFrame chatBubbleContentRoot = (BubbleMediaFrame) rootView;

      id = R.id.chat_bubble_progress;
      ThemeProgressBar chatBubbleProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleProgress == null) {
        break missingId;
      }

      id = R.id.chat_bubble_send_content_gif_common;
      View chatBubbleSendContentGifCommon = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleSendContentGifCommon == null) {
        break missingId;
      }
      // The found view is passed on to the shared GIF binding rather than stored raw, and that
      // binding object is what the constructor receives.
      ChatBubbleContentGifCommonBinding binding_chatBubbleSendContentGifCommon = ChatBubbleContentGifCommonBinding.bind(chatBubbleSendContentGifCommon);

      id = R.id.chat_bubble_upload;
      ImageView chatBubbleUpload = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleUpload == null) {
        break missingId;
      }

      return new ChatBubbleSendContentGifBinding((BubbleMediaFrame) rootView, chatBubbleCancel,
          chatBubbleContentRoot, chatBubbleProgress, binding_chatBubbleSendContentGifCommon,
          chatBubbleUpload);
    }
    // id holds the last ID tried, for example chat_bubble_upload when all earlier children were
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
