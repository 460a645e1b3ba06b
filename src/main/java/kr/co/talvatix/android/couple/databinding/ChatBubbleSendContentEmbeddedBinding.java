/*
 * Holds the nine child views of the chat_bubble_send_content_embedded layout under a
 * FillBubbleContentLayout root: action and body text, an icon and an image, a media frame, a
 * button area with a divider, and a next arrow. Both inflate overloads end in bind, which looks up
 * each child by ID in a fixed order; the first absent one stops the search and is reported by
 * name. Because every field is checked before construction, callers can use any field without null
 * checks, but a layout missing even one of these IDs cannot be bound at all.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.bubble.EmbeddedBubbleMediaFrame;
import kr.co.talvatix.android.couple.feature.chat.bubble.FillBubbleContentLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class ChatBubbleSendContentEmbeddedBinding implements ViewBinding {
  @NonNull
  private final FillBubbleContentLayout rootView;

  @NonNull
  public final ThemeTextView chatBubbleAction;

  @NonNull
  public final ThemeLinearLayout chatBubbleContentRoot;

  @NonNull
  public final RelativeLayout chatBubbleEmbeddedButton;

  @NonNull
  public final ThemeView chatBubbleEmbeddedDivider;

  @NonNull
  public final ThemeDraweeView chatBubbleIcon;

  @NonNull
  public final CoupleDraweeView chatBubbleImage;

  @NonNull
  public final EmbeddedBubbleMediaFrame chatBubbleMediaFrame;

  @NonNull
  public final ThemeImageView chatBubbleNext;

  @NonNull
  public final ThemeTextView chatBubbleText;

  private ChatBubbleSendContentEmbeddedBinding(@NonNull FillBubbleContentLayout rootView,
      @NonNull ThemeTextView chatBubbleAction,
      @NonNull ThemeLinearLayout chatBubbleContentRoot,
      @NonNull RelativeLayout chatBubbleEmbeddedButton,
      @NonNull ThemeView chatBubbleEmbeddedDivider, @NonNull ThemeDraweeView chatBubbleIcon,
      @NonNull CoupleDraweeView chatBubbleImage,
      @NonNull EmbeddedBubbleMediaFrame chatBubbleMediaFrame,
      @NonNull ThemeImageView chatBubbleNext, @NonNull ThemeTextView chatBubbleText) {
    this.rootView = rootView;
    this.chatBubbleAction = chatBubbleAction;
    this.chatBubbleContentRoot = chatBubbleContentRoot;
    this.chatBubbleEmbeddedButton = chatBubbleEmbeddedButton;
    this.chatBubbleEmbeddedDivider = chatBubbleEmbeddedDivider;
    this.chatBubbleIcon = chatBubbleIcon;
    this.chatBubbleImage = chatBubbleImage;
    this.chatBubbleMediaFrame = chatBubbleMediaFrame;
    this.chatBubbleNext = chatBubbleNext;
    this.chatBubbleText = chatBubbleText;
  }

  @Override
  @NonNull
  public FillBubbleContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleSendContentEmbeddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleSendContentEmbeddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the root take layout params from parent
    // while still returning the root itself; attaching, when asked, is a separate addView call
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_bubble_send_content_embedded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleSendContentEmbeddedBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id set to the view that was
    // missing; if the first eight are found but chat_bubble_text is not, the error names
    // chat_bubble_text.
    missingId: {
      id = R.id.chat_bubble_action;
      ThemeTextView chatBubbleAction = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleAction == null) {
        break missingId;
      }

      id = R.id.chat_bubble_content_root;
      ThemeLinearLayout chatBubbleContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleContentRoot == null) {
        break missingId;
      }

      id = R.id.chat_bubble_embedded_button;
      RelativeLayout chatBubbleEmbeddedButton = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleEmbeddedButton == null) {
        break missingId;
      }

      id = R.id.chat_bubble_embedded_divider;
      ThemeView chatBubbleEmbeddedDivider = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleEmbeddedDivider == null) {
        break missingId;
      }

      // The icon and the image use different drawee view types, so each lookup's inferred type
      // must match the class declared in the layout, or a ClassCastException follows at
      // assignment.
      id = R.id.chat_bubble_icon;
      ThemeDraweeView chatBubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleIcon == null) {
        break missingId;
      }

      id = R.id.chat_bubble_image;
      CoupleDraweeView chatBubbleImage = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleImage == null) {
        break missingId;
      }

      id = R.id.chat_bubble_media_frame;
      EmbeddedBubbleMediaFrame chatBubbleMediaFrame = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleMediaFrame == null) {
        break missingId;
      }

      id = R.id.chat_bubble_next;
      ThemeImageView chatBubbleNext = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleNext == null) {
        break missingId;
      }

      id = R.id.chat_bubble_text;
      ThemeTextView chatBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleText == null) {
        break missingId;
      }

      // The root is cast to FillBubbleContentLayout only here; getRoot returns that type, so
      // callers reach its own methods without casting.
      return new ChatBubbleSendContentEmbeddedBinding((FillBubbleContentLayout) rootView,
          chatBubbleAction, chatBubbleContentRoot, chatBubbleEmbeddedButton,
          chatBubbleEmbeddedDivider, chatBubbleIcon, chatBubbleImage, chatBubbleMediaFrame,
          chatBubbleNext, chatBubbleText);
    }
    // Converts the numeric ID to its resource name for the message; the error thrown is a
    // NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
