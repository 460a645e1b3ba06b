/*
 * Binds the audio content of a received chat bubble: a themed frame layout root holding a duration
 * text, a play image and a progress bar. inflate builds the layout and passes its root to bind.
 * bind casts the root, then requires each of the three children in turn, and builds the binding
 * only if all are found.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeProgressBar;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ChatBubbleReceiveContentAudioBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout rootView;

  @NonNull
  public final ThemeFrameLayout chatBubbleContent;

  @NonNull
  public final ThemeTextView chatBubbleDuration;

  @NonNull
  public final ThemeImageView chatBubblePlay;

  @NonNull
  public final ThemeProgressBar chatBubbleProgress;

  private ChatBubbleReceiveContentAudioBinding(@NonNull ThemeFrameLayout rootView,
      @NonNull ThemeFrameLayout chatBubbleContent, @NonNull ThemeTextView chatBubbleDuration,
      @NonNull ThemeImageView chatBubblePlay, @NonNull ThemeProgressBar chatBubbleProgress) {
    this.rootView = rootView;
    this.chatBubbleContent = chatBubbleContent;
    this.chatBubbleDuration = chatBubbleDuration;
    this.chatBubblePlay = chatBubblePlay;
    this.chatBubbleProgress = chatBubbleProgress;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleReceiveContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleReceiveContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_bubble_receive_content_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleReceiveContentAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root that is not a ThemeFrameLayout fails with
      // ClassCastException before any child lookup. The same object becomes both rootView and
      // chatBubbleContent.
      ThemeFrameLayout chatBubbleContent = (ThemeFrameLayout) rootView;

      // The generic lookup is cast to the declared type on assignment. A view with this ID but
      // another class therefore throws ClassCastException instead of reaching the missing-view
      // path.
      ThemeTextView chatBubbleDuration = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_duration);
      if (chatBubbleDuration == null) {
        id = R.id.chat_bubble_duration;
        break missingId;
      }

      ThemeImageView chatBubblePlay = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_play);
      if (chatBubblePlay == null) {
        id = R.id.chat_bubble_play;
        break missingId;
      }

      ThemeProgressBar chatBubbleProgress = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_progress);
      if (chatBubbleProgress == null) {
        id = R.id.chat_bubble_progress;
        break missingId;
      }

      return new ChatBubbleReceiveContentAudioBinding((ThemeFrameLayout) rootView,
          chatBubbleContent, chatBubbleDuration, chatBubblePlay, chatBubbleProgress);
    }
    // Reached only through a break. If chat_bubble_play is absent, id holds R.id.chat_bubble_play,
    // and the exception text is the fixed prefix plus that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
