/*
 * Inflates or wraps the chatbot unknown-message layout and binds its profile image, message, time
 * and name views. It requires the same four IDs, in the same order, as the chatbot message
 * binding, but it reads them from item_chatbot_message_unknown. That layout must therefore define
 * iv_profile, tv_message, tv_message_time and tv_name as well.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.talvatix.android.couple.R;

public final class ItemChatbotMessageUnknownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull public final CircleImageView ivProfile;

  @NonNull public final TextView tvMessage;

  @NonNull public final TextView tvMessageTime;

  @NonNull public final TextView tvName;

  /**
   * Fields are final and filled only here, so each binding stays fixed to one inflated view tree.
   */
  private ItemChatbotMessageUnknownBinding(@NonNull ConstraintLayout root,
      @NonNull CircleImageView ivProfile, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageTime, @NonNull TextView tvName) {
    this.root = root;
    this.ivProfile = ivProfile;
    this.tvMessage = tvMessage;
    this.tvMessageTime = tvMessageTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatbotMessageUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotMessageUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params unless attachToParent is true. In that case addView
    // runs, and parent must not be null.
    View root = inflater.inflate(R.layout.item_chatbot_message_unknown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotMessageUnknownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null. For example, a missing tv_message leaves id at
      // R.id.tv_message, and the exception names that resource.
      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type raises ClassCastException.
      return new ItemChatbotMessageUnknownBinding((ConstraintLayout) rootView, ivProfile, tvMessage,
          tvMessageTime, tvName);
    }
    // getResourceName always gets a valid ID here, because every break follows an assignment to
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
