/*
 * Binds the chat_bubble_send_content_call layout, exposing its content root, icon and text. The
 * inflate overloads hand the new root to bind, which resolves the three children in order and
 * returns a binding only if every one exists; otherwise it throws with the name of the first
 * missing ID.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ChatBubbleSendContentCallBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout rootView;

  @NonNull
  public final ThemeLinearLayout chatBubbleContentRoot;

  @NonNull
  public final ThemeImageView chatBubbleIcon;

  @NonNull
  public final ThemeTextView chatBubbleText;

  private ChatBubbleSendContentCallBinding(@NonNull ThemeFrameLayout rootView,
      @NonNull ThemeLinearLayout chatBubbleContentRoot, @NonNull ThemeImageView chatBubbleIcon,
      @NonNull ThemeTextView chatBubbleText) {
    this.rootView = rootView;
    this.chatBubbleContentRoot = chatBubbleContentRoot;
    this.chatBubbleIcon = chatBubbleIcon;
    this.chatBubbleText = chatBubbleText;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleSendContentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleSendContentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the return value is the new root; it is added to parent
    // only when requested, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.chat_bubble_send_content_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleSendContentCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the audio, GIF and image bindings, the content root here is a child found by ID
      // rather than the frame root, so its type, ThemeLinearLayout, differs from the root's
      // ThemeFrameLayout.
      id = R.id.chat_bubble_content_root;
      ThemeLinearLayout chatBubbleContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleContentRoot == null) {
        break missingId;
      }

      id = R.id.chat_bubble_icon;
      ThemeImageView chatBubbleIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleIcon == null) {
        break missingId;
      }

      id = R.id.chat_bubble_text;
      ThemeTextView chatBubbleText = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleText == null) {
        break missingId;
      }

      // The root cast happens last, after all lookups succeed; a root that is not a
      // ThemeFrameLayout raises ClassCastException instead of the missing-ID error.
      return new ChatBubbleSendContentCallBinding((ThemeFrameLayout) rootView, chatBubbleContentRoot, chatBubbleIcon, chatBubbleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
