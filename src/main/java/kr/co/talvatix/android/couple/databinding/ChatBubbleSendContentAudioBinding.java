/*
 * Holds the views of the chat_bubble_send_content_audio layout: the root frame plus a duration
 * label, a play icon and a progress bar. inflate always ends in bind, which casts the root, looks
 * up the three children by ID in turn and throws with the first missing ID's name, so a returned
 * binding never has an absent child.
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

public final class ChatBubbleSendContentAudioBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout rootView;

  @NonNull
  public final ThemeFrameLayout chatBubbleContentRoot;

  @NonNull
  public final ThemeTextView chatBubbleDuration;

  @NonNull
  public final ThemeImageView chatBubblePlay;

  @NonNull
  public final ThemeProgressBar chatBubbleProgress;

  private ChatBubbleSendContentAudioBinding(@NonNull ThemeFrameLayout rootView,
      @NonNull ThemeFrameLayout chatBubbleContentRoot, @NonNull ThemeTextView chatBubbleDuration,
      @NonNull ThemeImageView chatBubblePlay, @NonNull ThemeProgressBar chatBubbleProgress) {
    this.rootView = rootView;
    this.chatBubbleContentRoot = chatBubbleContentRoot;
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
  public static ChatBubbleSendContentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleSendContentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterward keeps the returned value the new root instead of
    // the parent; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_bubble_send_content_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleSendContentAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the content-root view, so it is cast rather than searched for; rootView
      // and chatBubbleContentRoot therefore refer to one object, and a root of any other type
      // fails here with ClassCastException before any ID check.
      ThemeFrameLayout chatBubbleContentRoot = (ThemeFrameLayout) rootView;

      id = R.id.chat_bubble_duration;
      ThemeTextView chatBubbleDuration = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleDuration == null) {
        break missingId;
      }

      id = R.id.chat_bubble_play;
      ThemeImageView chatBubblePlay = ViewBindings.findChildViewById(rootView, id);
      if (chatBubblePlay == null) {
        break missingId;
      }

      id = R.id.chat_bubble_progress;
      ThemeProgressBar chatBubbleProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleProgress == null) {
        break missingId;
      }

      return new ChatBubbleSendContentAudioBinding((ThemeFrameLayout) rootView,
          chatBubbleContentRoot, chatBubbleDuration, chatBubblePlay, chatBubbleProgress);
    }
    // id still holds the last ID assigned before the break, for example chat_bubble_play when the
    // duration was found but the play icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
