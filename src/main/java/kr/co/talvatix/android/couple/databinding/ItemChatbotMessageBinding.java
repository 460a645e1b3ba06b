/*
 * Inflates or wraps the chatbot message layout, exposing a circular profile image, a message text,
 * a time text and a name text. bind resolves these four views in the order iv_profile, tv_message,
 * tv_message_time, tv_name and fails on the first one it cannot find. A returned binding therefore
 * has all four fields non-null.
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

public final class ItemChatbotMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull public final CircleImageView ivProfile;

  @NonNull public final TextView tvMessage;

  @NonNull public final TextView tvMessageTime;

  @NonNull public final TextView tvName;

  private ItemChatbotMessageBinding(@NonNull ConstraintLayout root,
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
  public static ItemChatbotMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the resulting ConstraintLayout root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the layout params for parent. The explicit
    // addView attaches it only on request, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chatbot_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: a layout that has iv_profile and tv_message but no tv_message_time breaks out
      // here with id equal to R.id.tv_message_time. tv_name is then never searched, and the
      // message names tv_message_time.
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

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown.
      return new ItemChatbotMessageBinding((ConstraintLayout) rootView, ivProfile, tvMessage,
          tvMessageTime, tvName);
    }
    // The block exits only through a break that follows an assignment to id, so getResourceName
    // always receives one of the four IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
