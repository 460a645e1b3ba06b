/*
 * Binds the call content of a received chat bubble: a themed frame layout root that holds a themed
 * linear layout, an icon and a text view. Callers inflate the layout or pass an existing root to
 * bind. bind casts the root, looks up the three children in order, and builds the binding only
 * when all of them exist.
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

public final class ChatBubbleReceiveContentCallBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout rootView;

  @NonNull
  public final ThemeFrameLayout chatBubbleContent;

  @NonNull
  public final ThemeLinearLayout chatBubbleContentRoot;

  @NonNull
  public final ThemeImageView chatBubbleIcon;

  @NonNull
  public final ThemeTextView chatBubbleText;

  private ChatBubbleReceiveContentCallBinding(@NonNull ThemeFrameLayout rootView,
      @NonNull ThemeFrameLayout chatBubbleContent,
      @NonNull ThemeLinearLayout chatBubbleContentRoot, @NonNull ThemeImageView chatBubbleIcon,
      @NonNull ThemeTextView chatBubbleText) {
    this.rootView = rootView;
    this.chatBubbleContent = chatBubbleContent;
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
  public static ChatBubbleReceiveContentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleReceiveContentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters. Adding the view to parent happens
    // afterwards, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_bubble_receive_content_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleReceiveContentCallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, and its result fills both rootView and chatBubbleContent, so
      // those two fields always hold the same view.
      ThemeFrameLayout chatBubbleContent = (ThemeFrameLayout) rootView;

      // The lookup searches below the root only. A view found with the wrong class throws
      // ClassCastException on assignment rather than taking the missing-view path.
      ThemeLinearLayout chatBubbleContentRoot = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_content_root);
      if (chatBubbleContentRoot == null) {
        id = R.id.chat_bubble_content_root;
        break missingId;
      }

      ThemeImageView chatBubbleIcon = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_icon);
      if (chatBubbleIcon == null) {
        id = R.id.chat_bubble_icon;
        break missingId;
      }

      ThemeTextView chatBubbleText = ViewBindings.findChildViewById(rootView, R.id.chat_bubble_text);
      if (chatBubbleText == null) {
        id = R.id.chat_bubble_text;
        break missingId;
      }

      return new ChatBubbleReceiveContentCallBinding((ThemeFrameLayout) rootView, chatBubbleContent,
          chatBubbleContentRoot, chatBubbleIcon, chatBubbleText);
    }
    // Reached only when a lookup failed. The first missing view in the order content root, icon,
    // text is the one named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
