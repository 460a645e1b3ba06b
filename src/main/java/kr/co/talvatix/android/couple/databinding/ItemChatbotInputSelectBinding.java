/*
 * Inflates or wraps the chatbot input select layout and binds its tv_input_text view under a
 * FrameLayout root.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class ItemChatbotInputSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull public final TextView tvInputText;

  /**
   * The constructor is private, so instances come only from bind, after the text view has been
   * found.
   */
  private ItemChatbotInputSelectBinding(@NonNull FrameLayout root, @NonNull TextView tvInputText) {
    this.root = root;
    this.tvInputText = tvInputText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatbotInputSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload inflates a detached view; callers must add it to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotInputSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to produce matching layout params here. The view joins parent only when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chatbot_input_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotInputSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_input_text is absent, id still holds this value and the exception reports its
      // resource name.
      id = R.id.tv_input_text;
      TextView tvInputText = ViewBindings.findChildViewById(rootView, id);
      if (tvInputText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ItemChatbotInputSelectBinding((FrameLayout) rootView, tvInputText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
