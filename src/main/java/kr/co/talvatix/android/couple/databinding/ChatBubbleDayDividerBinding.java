/*
 * Binds the day divider layout: a RelativeLayout root holding a text label with a start line and
 * an end line. inflate builds the tree and calls bind. bind finds the three children by id, stores
 * the root in both rootView and stubChatBubbleDayDivider, and throws with the missing id's
 * resource name if any child lookup fails.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class ChatBubbleDayDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View chatBubbleDayDividerEndLine;

  @NonNull
  public final View chatBubbleDayDividerStartLine;

  @NonNull
  public final TextView chatBubbleDayDividerText;

  /**
   * Although named like a stub, this holds the RelativeLayout root itself, the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout stubChatBubbleDayDivider;

  private ChatBubbleDayDividerBinding(@NonNull RelativeLayout rootView,
      @NonNull View chatBubbleDayDividerEndLine, @NonNull View chatBubbleDayDividerStartLine,
      @NonNull TextView chatBubbleDayDividerText, @NonNull RelativeLayout stubChatBubbleDayDivider) {
    this.rootView = rootView;
    this.chatBubbleDayDividerEndLine = chatBubbleDayDividerEndLine;
    this.chatBubbleDayDividerStartLine = chatBubbleDayDividerStartLine;
    this.chatBubbleDayDividerText = chatBubbleDayDividerText;
    this.stubChatBubbleDayDivider = stubChatBubbleDayDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleDayDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleDayDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation receives parent only for layout params. addView is done here by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_bubble_day_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleDayDividerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with its id.
    int id;
    // The end line is checked before the start line and the text. So with the end line and the
    // text both missing, the message names chat_bubble_day_divider_end_line.
    missingId: {
      id = R.id.chat_bubble_day_divider_end_line;
      View chatBubbleDayDividerEndLine = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleDayDividerEndLine == null) {
        break missingId;
      }

      id = R.id.chat_bubble_day_divider_start_line;
      View chatBubbleDayDividerStartLine = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleDayDividerStartLine == null) {
        break missingId;
      }

      id = R.id.chat_bubble_day_divider_text;
      TextView chatBubbleDayDividerText = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleDayDividerText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout. This runs only after all
      // three children were found.
      RelativeLayout stubChatBubbleDayDivider = (RelativeLayout) rootView;

      return new ChatBubbleDayDividerBinding((RelativeLayout) rootView,
          chatBubbleDayDividerEndLine, chatBubbleDayDividerStartLine, chatBubbleDayDividerText,
          stubChatBubbleDayDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
