/*
 * Binds a layout whose FrameLayout root is exposed twice, as rootView and as
 * chatBubbleContentGifCommon, and which must contain seven children found by ID. Either inflate
 * overload inflates the layout and passes the root to bind. bind casts the root, then looks up the
 * children one by one and either returns an instance with every field set or throws naming the
 * first missing ID.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class ChatBubbleContentGifCommonBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView; bind takes it from the root directly and never
   * looks it up by ID.
   */
  @NonNull
  public final FrameLayout chatBubbleContentGifCommon;

  @NonNull
  public final ImageView chatBubbleGifDownloadIcon;

  @NonNull
  public final ImageView chatBubbleGifDownloadedIcon;

  @NonNull
  public final ThemeImageView chatBubbleIconBackground;

  @NonNull
  public final ThemeDraweeView chatBubbleImage;

  /**
   * Typed as plain View, so the lookup accepts whatever view type carries this ID.
   */
  @NonNull
  public final View chatBubbleOverlay;

  @NonNull
  public final TextView chatBubbleProgressText;

  @NonNull
  public final RelativeLayout dummy;

  private ChatBubbleContentGifCommonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout chatBubbleContentGifCommon,
      @NonNull ImageView chatBubbleGifDownloadIcon,
      @NonNull ImageView chatBubbleGifDownloadedIcon,
      @NonNull ThemeImageView chatBubbleIconBackground, @NonNull ThemeDraweeView chatBubbleImage,
      @NonNull View chatBubbleOverlay, @NonNull TextView chatBubbleProgressText,
      @NonNull RelativeLayout dummy) {
    this.rootView = rootView;
    this.chatBubbleContentGifCommon = chatBubbleContentGifCommon;
    this.chatBubbleGifDownloadIcon = chatBubbleGifDownloadIcon;
    this.chatBubbleGifDownloadedIcon = chatBubbleGifDownloadedIcon;
    this.chatBubbleIconBackground = chatBubbleIconBackground;
    this.chatBubbleImage = chatBubbleImage;
    this.chatBubbleOverlay = chatBubbleOverlay;
    this.chatBubbleProgressText = chatBubbleProgressText;
    this.dummy = dummy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleContentGifCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleContentGifCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and added below only on request, so bind always sees the
    // FrameLayout root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_bubble_content_gif_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleContentGifCommonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its ID is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is first assigned, so a root of the wrong
      // type fails with ClassCastException instead of the missing-view exception. Each break below
      // follows an assignment to id, so id is always set on the error path.
      FrameLayout chatBubbleContentGifCommon = (FrameLayout) rootView;
      id = R.id.chat_bubble_gif_download_icon;
      ImageView chatBubbleGifDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleGifDownloadIcon == null) {
        break missingId;
      }

      id = R.id.chat_bubble_gif_downloaded_icon;
      ImageView chatBubbleGifDownloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleGifDownloadedIcon == null) {
        break missingId;
      }

      id = R.id.chat_bubble_icon_background;
      ThemeImageView chatBubbleIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleIconBackground == null) {
        break missingId;
      }

      id = R.id.chat_bubble_image;
      ThemeDraweeView chatBubbleImage = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleImage == null) {
        break missingId;
      }

      id = R.id.chat_bubble_overlay;
      View chatBubbleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleOverlay == null) {
        break missingId;
      }

      id = R.id.chat_bubble_progress_text;
      TextView chatBubbleProgressText = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleProgressText == null) {
        break missingId;
      }

      // Last of the seven lookups. Example: if every child through the progress text is found but
      // this one is not, id equals R.id.dummy and the message names that entry.
      id = R.id.dummy;
      RelativeLayout dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      return new ChatBubbleContentGifCommonBinding((FrameLayout) rootView,
          chatBubbleContentGifCommon, chatBubbleGifDownloadIcon, chatBubbleGifDownloadedIcon,
          chatBubbleIconBackground, chatBubbleImage, chatBubbleOverlay, chatBubbleProgressText,
          dummy);
    }
    // Only reached by a break; the resource name identifies the missing child, and the exception
    // type matches the other bind methods for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
