/*
 * Wraps the item_chatbot_system_message layout, a FrameLayout with one TextView, in a typed
 * binding. inflate creates the tree, attaches it only on request, and calls bind. bind looks up
 * the text view and returns the binding, or throws a NullPointerException carrying that view's
 * resource name when it is absent.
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

public final class ItemChatbotSystemMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSystemMessage;

  /**
   * Private; instances come only from bind, after tvSystemMessage was found.
   */
  private ItemChatbotSystemMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvSystemMessage) {
    this.rootView = rootView;
    this.tvSystemMessage = tvSystemMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatbotSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent, keeping
    // bind's input the layout's own root.
    View root = inflater.inflate(R.layout.item_chatbot_system_message, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotSystemMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a miss can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_system_message;
      TextView tvSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessage == null) {
        break missingId;
      }

      // The FrameLayout cast comes after the lookup, so a wrong root type surfaces as
      // ClassCastException only once the child was found.
      return new ItemChatbotSystemMessageBinding((FrameLayout) rootView, tvSystemMessage);
    }
    // With a single lookup, any failure here names tv_system_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
