/*
 * Inflates or wraps the chatbot date message layout and exposes its tv_created text view through a
 * holder rooted at a LinearLayout.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class ItemChatbotDateMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull public final TextView tvCreated;

  /**
   * Both fields are final, so the holder keeps these exact views for as long as it lives.
   */
  private ItemChatbotDateMessageBinding(@NonNull LinearLayout root, @NonNull TextView tvCreated) {
    this.root = root;
    this.tvCreated = tvCreated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatbotDateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is returned detached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotDateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params matched to parent.
    // attachToParent set to true then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chatbot_date_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotDateMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_created is the only required view. If it is missing, the block exits and
      // getResourceName turns its ID into the package:type/entry name used in the message.
      id = R.id.tv_created;
      TextView tvCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvCreated == null) {
        break missingId;
      }

      return new ItemChatbotDateMessageBinding((LinearLayout) rootView, tvCreated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
