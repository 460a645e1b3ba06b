/*
 * Binds a layout made of a single TextView root, exposed both as the root and as chatBubbleDate,
 * with no child lookups.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

public final class ChatBubbleDateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView.
   */
  @NonNull
  public final TextView chatBubbleDate;

  private ChatBubbleDateBinding(@NonNull TextView rootView, @NonNull TextView chatBubbleDate) {
    this.rootView = rootView;
    this.chatBubbleDate = chatBubbleDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is attached by hand
    // after inflating with attachToRoot false.
    View root = inflater.inflate(R.layout.chat_bubble_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleDateBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying only "rootView". A root that is
    // not a TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView chatBubbleDate = (TextView) rootView;

    return new ChatBubbleDateBinding((TextView) rootView, chatBubbleDate);
  }
}
