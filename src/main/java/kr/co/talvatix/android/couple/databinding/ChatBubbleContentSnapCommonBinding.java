/*
 * Wraps the view tree of the snap bubble content layout, holding typed references to its root
 * frame, a poster image and two view stubs, one for video and one for a playing wheel. Callers get
 * an instance either from inflate, which builds the layout and then delegates to bind, or from
 * bind on a tree that already exists. bind checks every required child before the object is built,
 * so a returned instance never holds a null field.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;

public final class ChatBubbleContentSnapCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like the other stub field, this keeps the ViewStub itself. Once inflated, a ViewStub removes
   * itself from its parent, so the inflated view must be taken from the return value of
   * ViewStub.inflate rather than from here.
   */
  @NonNull
  public final ViewStub chatBubbleContentSnapCommonVideo;

  @NonNull
  public final ThemeDraweeView chatBubblePoster;

  /**
   * Same object as rootView, since bind stores the cast root here rather than looking up a child.
   */
  @NonNull
  public final FrameLayout snapCommon;

  @NonNull
  public final ViewStub stubChatBubblePlayingWheel;

  private ChatBubbleContentSnapCommonBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub chatBubbleContentSnapCommonVideo, @NonNull ThemeDraweeView chatBubblePoster,
      @NonNull FrameLayout snapCommon, @NonNull ViewStub stubChatBubblePlayingWheel) {
    this.rootView = rootView;
    this.chatBubbleContentSnapCommonVideo = chatBubbleContentSnapCommonVideo;
    this.chatBubblePoster = chatBubblePoster;
    this.snapCommon = snapCommon;
    this.stubChatBubblePlayingWheel = stubChatBubblePlayingWheel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleContentSnapCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleContentSnapCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching is done
    // by hand below, so attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.chat_bubble_content_snap_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleContentSnapCommonBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    // Checks run in field order, so when several children are missing only the first is named. For
    // example, with both the video stub and the poster absent, id still holds
    // chat_bubble_content_snap_common_video when the break happens.
    missingId: {
      id = R.id.chat_bubble_content_snap_common_video;
      ViewStub chatBubbleContentSnapCommonVideo = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleContentSnapCommonVideo == null) {
        break missingId;
      }

      id = R.id.chat_bubble_poster;
      ThemeDraweeView chatBubblePoster = ViewBindings.findChildViewById(rootView, id);
      if (chatBubblePoster == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a FrameLayout. This runs only
      // after the video stub and poster were found.
      FrameLayout snapCommon = (FrameLayout) rootView;

      id = R.id.stub_chat_bubble_playing_wheel;
      ViewStub stubChatBubblePlayingWheel = ViewBindings.findChildViewById(rootView, id);
      if (stubChatBubblePlayingWheel == null) {
        break missingId;
      }

      return new ChatBubbleContentSnapCommonBinding((FrameLayout) rootView,
          chatBubbleContentSnapCommonVideo, chatBubblePoster, snapCommon,
          stubChatBubblePlayingWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
