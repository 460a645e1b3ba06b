/*
 * Binds the common video bubble content: a frame root with a poster image, download and play
 * icons, an icon background and a progress text. inflate creates the tree from its layout and
 * hands it to bind. bind resolves the five children by id one after another and either returns a
 * binding with every field set or throws naming the first id it failed to find. The root is
 * exposed both through getRoot and through the videoCommon field.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class ChatBubbleContentVideoCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView chatBubbleDownload;

  @NonNull
  public final ThemeImageView chatBubbleIconBackground;

  @NonNull
  public final ImageView chatBubblePlay;

  @NonNull
  public final ThemeDraweeView chatBubblePoster;

  @NonNull
  public final TextView chatBubbleProgressText;

  /**
   * Same reference as rootView; bind fills it with the cast root.
   */
  @NonNull
  public final FrameLayout videoCommon;

  private ChatBubbleContentVideoCommonBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView chatBubbleDownload, @NonNull ThemeImageView chatBubbleIconBackground,
      @NonNull ImageView chatBubblePlay, @NonNull ThemeDraweeView chatBubblePoster,
      @NonNull TextView chatBubbleProgressText, @NonNull FrameLayout videoCommon) {
    this.rootView = rootView;
    this.chatBubbleDownload = chatBubbleDownload;
    this.chatBubbleIconBackground = chatBubbleIconBackground;
    this.chatBubblePlay = chatBubblePlay;
    this.chatBubblePoster = chatBubblePoster;
    this.chatBubbleProgressText = chatBubbleProgressText;
    this.videoCommon = videoCommon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleContentVideoCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleContentVideoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation gets the parent only for layout params. The manual addView below requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_bubble_content_video_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleContentVideoCommonBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    // Lookups run in the order download, icon background, play, poster, progress text. For
    // example, if the play icon and the progress text are both missing, the break happens at the
    // play check and the message names chat_bubble_play.
    missingId: {
      id = R.id.chat_bubble_download;
      ImageView chatBubbleDownload = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleDownload == null) {
        break missingId;
      }

      id = R.id.chat_bubble_icon_background;
      ThemeImageView chatBubbleIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleIconBackground == null) {
        break missingId;
      }

      id = R.id.chat_bubble_play;
      ImageView chatBubblePlay = ViewBindings.findChildViewById(rootView, id);
      if (chatBubblePlay == null) {
        break missingId;
      }

      id = R.id.chat_bubble_poster;
      ThemeDraweeView chatBubblePoster = ViewBindings.findChildViewById(rootView, id);
      if (chatBubblePoster == null) {
        break missingId;
      }

      id = R.id.chat_bubble_progress_text;
      TextView chatBubbleProgressText = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleProgressText == null) {
        break missingId;
      }

      // The root cast happens last, after all five children are found, so a missing child is
      // reported before a root of the wrong type can raise ClassCastException.
      FrameLayout videoCommon = (FrameLayout) rootView;

      return new ChatBubbleContentVideoCommonBinding((FrameLayout) rootView, chatBubbleDownload,
          chatBubbleIconBackground, chatBubblePlay, chatBubblePoster, chatBubbleProgressText,
          videoCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
