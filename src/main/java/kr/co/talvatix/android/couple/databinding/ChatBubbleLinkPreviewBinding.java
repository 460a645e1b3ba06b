/*
 * Binds the link preview bubble layout, whose root is a FillBubbleContentLayout that is also
 * exposed as chatLinkPreviewStub. Its children are a site name, a title, a content text and an
 * image inside an aspect-ratio frame. inflate builds the layout and passes it to bind, which
 * checks each required child in turn and either returns a fully set binding or throws naming the
 * missing id. The fields hold references into that one tree; nothing here fills in text or images.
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
import kr.co.talvatix.android.couple.feature.chat.bubble.FillBubbleContentLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.libs.ui.widget.AspectFrameLayout;

public final class ChatBubbleLinkPreviewBinding implements ViewBinding {
  @NonNull
  private final FillBubbleContentLayout rootView;

  @NonNull
  public final ThemeTextView chatLinkPreviewContent;

  @NonNull
  public final CoupleDraweeView chatLinkPreviewImage;

  /**
   * Holds the frame around chatLinkPreviewImage. Each of the two is looked up from the root by its
   * own id, not through the other.
   */
  @NonNull
  public final AspectFrameLayout chatLinkPreviewImageWrapper;

  @NonNull
  public final ThemeTextView chatLinkPreviewSiteName;

  /**
   * Same object as rootView, filled by the root cast in bind.
   */
  @NonNull
  public final FillBubbleContentLayout chatLinkPreviewStub;

  @NonNull
  public final ThemeTextView chatLinkPreviewTitle;

  private ChatBubbleLinkPreviewBinding(@NonNull FillBubbleContentLayout rootView,
      @NonNull ThemeTextView chatLinkPreviewContent, @NonNull CoupleDraweeView chatLinkPreviewImage,
      @NonNull AspectFrameLayout chatLinkPreviewImageWrapper,
      @NonNull ThemeTextView chatLinkPreviewSiteName,
      @NonNull FillBubbleContentLayout chatLinkPreviewStub,
      @NonNull ThemeTextView chatLinkPreviewTitle) {
    this.rootView = rootView;
    this.chatLinkPreviewContent = chatLinkPreviewContent;
    this.chatLinkPreviewImage = chatLinkPreviewImage;
    this.chatLinkPreviewImageWrapper = chatLinkPreviewImageWrapper;
    this.chatLinkPreviewSiteName = chatLinkPreviewSiteName;
    this.chatLinkPreviewStub = chatLinkPreviewStub;
    this.chatLinkPreviewTitle = chatLinkPreviewTitle;
  }

  @Override
  @NonNull
  public FillBubbleContentLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to inflation only. With attachToParent true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.chat_bubble_link_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleLinkPreviewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    // Lookups run content, image, image wrapper, site name, then title, with the root cast placed
    // between site name and title.
    missingId: {
      id = R.id.chat_link_preview_content;
      ThemeTextView chatLinkPreviewContent = ViewBindings.findChildViewById(rootView, id);
      if (chatLinkPreviewContent == null) {
        break missingId;
      }

      id = R.id.chat_link_preview_image;
      CoupleDraweeView chatLinkPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (chatLinkPreviewImage == null) {
        break missingId;
      }

      id = R.id.chat_link_preview_image_wrapper;
      AspectFrameLayout chatLinkPreviewImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (chatLinkPreviewImageWrapper == null) {
        break missingId;
      }

      id = R.id.chat_link_preview_site_name;
      ThemeTextView chatLinkPreviewSiteName = ViewBindings.findChildViewById(rootView, id);
      if (chatLinkPreviewSiteName == null) {
        break missingId;
      }

      // Because the cast sits between lookups, a root of the wrong type with a missing title
      // throws ClassCastException. The same root with a missing site name throws the missing-view
      // error instead.
      FillBubbleContentLayout chatLinkPreviewStub = (FillBubbleContentLayout) rootView;

      id = R.id.chat_link_preview_title;
      ThemeTextView chatLinkPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatLinkPreviewTitle == null) {
        break missingId;
      }

      return new ChatBubbleLinkPreviewBinding((FillBubbleContentLayout) rootView,
          chatLinkPreviewContent, chatLinkPreviewImage, chatLinkPreviewImageWrapper,
          chatLinkPreviewSiteName, chatLinkPreviewStub, chatLinkPreviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
