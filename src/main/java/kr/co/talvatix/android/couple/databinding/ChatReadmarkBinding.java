/*
 * Binds the chat_readmark layout, a FrameLayout root holding a ThemeTextView and a ThemeImageView,
 * to typed fields. The inflate overloads inflate the layout unattached, add it to the parent only
 * when asked, and pass the root to bind. bind requires both children, looking up chat_readmark
 * before chat_readmark_icon, and throws a NullPointerException naming the first one it cannot
 * find.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ChatReadmarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeTextView chatReadmark;

  @NonNull
  public final ThemeImageView chatReadmarkIcon;

  private ChatReadmarkBinding(@NonNull FrameLayout rootView, @NonNull ThemeTextView chatReadmark,
      @NonNull ThemeImageView chatReadmarkIcon) {
    this.rootView = rootView;
    this.chatReadmark = chatReadmark;
    this.chatReadmarkIcon = chatReadmarkIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReadmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReadmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is deferred so layout params come from parent first; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.chat_readmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReadmarkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // If both children are missing, only chat_readmark is reported, since it is checked first.
    missingId: {
      id = R.id.chat_readmark;
      ThemeTextView chatReadmark = ViewBindings.findChildViewById(rootView, id);
      if (chatReadmark == null) {
        break missingId;
      }

      id = R.id.chat_readmark_icon;
      ThemeImageView chatReadmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatReadmarkIcon == null) {
        break missingId;
      }

      // Children are verified before the cast, so a root that is not a FrameLayout fails with
      // ClassCastException only after both lookups succeed.
      return new ChatReadmarkBinding((FrameLayout) rootView, chatReadmark, chatReadmarkIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
