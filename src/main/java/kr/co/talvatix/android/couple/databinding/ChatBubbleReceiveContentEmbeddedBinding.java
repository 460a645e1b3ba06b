/*
 * Binds the embedded-content variant of a received chat bubble, whose root is a
 * FillBubbleContentLayout. It holds an action text, a content root, an embedded button, a divider,
 * an icon, an image, a media frame, a next image and a text. inflate builds the layout and passes
 * its root to bind, which resolves nine required children in a fixed order, plus the root itself.
 * The first child that cannot be found ends binding with an exception naming its ID. Otherwise
 * every field is set in one constructor call.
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

public final class ChatBubbleReceiveContentEmbeddedBinding implements ViewBinding {
  @NonNull
  private final FillBubbleContentLayout rootView;

  @NonNull
  public final ThemeTextView chatBubbleAction;

  @NonNull
  public final FillBubbleContentLayout chatBubbleContent;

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

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ChatBubbleReceiveContentEmbeddedBinding(@NonNull FillBubbleContentLayout rootView,
      @NonNull ThemeTextView chatBubbleAction,
      @NonNull FillBubbleContentLayout chatBubbleContent,
      @NonNull ThemeLinearLayout chatBubbleContentRoot,
      @NonNull RelativeLayout chatBubbleEmbeddedButton, @NonNull ThemeView chatBubbleEmbeddedDivider,
      @NonNull ThemeDraweeView chatBubbleIcon, @NonNull CoupleDraweeView chatBubbleImage,
      @NonNull EmbeddedBubbleMediaFrame chatBubbleMediaFrame,
      @NonNull ThemeImageView chatBubbleNext, @NonNull ThemeTextView chatBubbleText) {
    this.rootView = rootView;
    this.chatBubbleAction = chatBubbleAction;
    this.chatBubbleContent = chatBubbleContent;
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
  public static ChatBubbleReceiveContentEmbeddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleReceiveContentEmbeddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater gets parent only to create layout parameters. Attaching is done by the
    // explicit addView below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_bubble_receive_content_embedded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleReceiveContentEmbeddedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chat_bubble_action is checked before the root is cast. If the action view is missing, the
      // missing-view exception is thrown even when the root has the wrong type.
      ThemeTextView chatBubbleAction = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_action);
      if (chatBubbleAction == null) {
        id = R.id.chat_bubble_action;
        break missingId;
      }

      // The root is cast to FillBubbleContentLayout here. If the action lookup passed but the root
      // is another class, ClassCastException is thrown at this point. The cast result also fills
      // chatBubbleContent, so that field and getRoot return the same view.
      FillBubbleContentLayout chatBubbleContent = (FillBubbleContentLayout) rootView;

      ThemeLinearLayout chatBubbleContentRoot = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_content_root);
      if (chatBubbleContentRoot == null) {
        id = R.id.chat_bubble_content_root;
        break missingId;
      }

      RelativeLayout chatBubbleEmbeddedButton = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_embedded_button);
      if (chatBubbleEmbeddedButton == null) {
        id = R.id.chat_bubble_embedded_button;
        break missingId;
      }

      ThemeView chatBubbleEmbeddedDivider = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_embedded_divider);
      if (chatBubbleEmbeddedDivider == null) {
        id = R.id.chat_bubble_embedded_divider;
        break missingId;
      }

      // The icon is expected as a ThemeDraweeView and the image as a CoupleDraweeView.
      // findChildViewById returns a generic type, so a class mismatch shows up as
      // ClassCastException on assignment, not as a missing ID.
      ThemeDraweeView chatBubbleIcon = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_icon);
      if (chatBubbleIcon == null) {
        id = R.id.chat_bubble_icon;
        break missingId;
      }

      CoupleDraweeView chatBubbleImage = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_image);
      if (chatBubbleImage == null) {
        id = R.id.chat_bubble_image;
        break missingId;
      }

      EmbeddedBubbleMediaFrame chatBubbleMediaFrame = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_media_frame);
      if (chatBubbleMediaFrame == null) {
        id = R.id.chat_bubble_media_frame;
        break missingId;
      }

      ThemeImageView chatBubbleNext = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_next);
      if (chatBubbleNext == null) {
        id = R.id.chat_bubble_next;
        break missingId;
      }

      ThemeTextView chatBubbleText = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_text);
      if (chatBubbleText == null) {
        id = R.id.chat_bubble_text;
        break missingId;
      }

      return new ChatBubbleReceiveContentEmbeddedBinding((FillBubbleContentLayout) rootView,
          chatBubbleAction, chatBubbleContent, chatBubbleContentRoot, chatBubbleEmbeddedButton,
          chatBubbleEmbeddedDivider, chatBubbleIcon, chatBubbleImage, chatBubbleMediaFrame,
          chatBubbleNext, chatBubbleText);
    }
    // Example: if chat_bubble_media_frame is absent while the six views checked before it exist,
    // id is R.id.chat_bubble_media_frame and the message ends in id/chat_bubble_media_frame. The
    // later next and text lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
