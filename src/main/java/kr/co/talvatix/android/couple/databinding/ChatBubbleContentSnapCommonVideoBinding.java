/*
 * Binds the video part of the snap bubble: a frame root holding a VideoView and an upper
 * playing-wheel view. Instances come from inflate, which inflates the layout and hands it to bind,
 * or from bind on an existing tree. bind looks up both children by id and throws, naming the id,
 * if either is absent, so every field of a returned binding is set.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.video.view.VideoView;

public final class ChatBubbleContentSnapCommonVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View chatBubblePlayingWheelUpper;

  @NonNull
  public final VideoView chatBubbleVideo;

  /**
   * Despite its name this is the root frame itself, not a ViewStub; bind stores the cast root
   * here.
   */
  @NonNull
  public final FrameLayout stubChatBubbleVideo;

  private ChatBubbleContentSnapCommonVideoBinding(@NonNull FrameLayout rootView,
      @NonNull View chatBubblePlayingWheelUpper, @NonNull VideoView chatBubbleVideo,
      @NonNull FrameLayout stubChatBubbleVideo) {
    this.rootView = rootView;
    this.chatBubblePlayingWheelUpper = chatBubblePlayingWheelUpper;
    this.chatBubbleVideo = chatBubbleVideo;
    this.stubChatBubbleVideo = stubChatBubbleVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleContentSnapCommonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleContentSnapCommonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the view is added by hand,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_bubble_content_snap_common_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleContentSnapCommonVideoBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    // The wheel is looked up before the video, so if both are missing the error names
    // chat_bubble_playing_wheel_upper.
    missingId: {
      id = R.id.chat_bubble_playing_wheel_upper;
      View chatBubblePlayingWheelUpper = ViewBindings.findChildViewById(rootView, id);
      if (chatBubblePlayingWheelUpper == null) {
        break missingId;
      }

      id = R.id.chat_bubble_video;
      VideoView chatBubbleVideo = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleVideo == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a FrameLayout then throws
      // ClassCastException.
      FrameLayout stubChatBubbleVideo = (FrameLayout) rootView;

      return new ChatBubbleContentSnapCommonVideoBinding((FrameLayout) rootView,
          chatBubblePlayingWheelUpper, chatBubbleVideo, stubChatBubbleVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
