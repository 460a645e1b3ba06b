/*
 * Binds the item_chatbot_user_message layout, a ConstraintLayout with a circular profile image and
 * three text views for message, time and name. inflate builds and optionally attaches the tree,
 * then calls bind. bind looks the children up in a fixed order, iv_profile, tv_message,
 * tv_message_time, tv_name, and stops at the first one it cannot find. At that point it throws
 * with that id's resource name instead of returning a partly filled binding.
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

public final class ItemChatbotUserMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvName;

  /**
   * Private and only reached from bind, so all four child fields are non-null on every instance.
   */
  private ItemChatbotUserMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivProfile, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageTime, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.tvMessage = tvMessage;
    this.tvMessageTime = tvMessageTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatbotUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of the parent; the parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.item_chatbot_user_message, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, because addView needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotUserMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a miss can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order, and the first miss skips the rest, so a later absent view is
      // not reported while an earlier one is missing.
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

      // The ConstraintLayout cast runs only after all four lookups pass.
      return new ItemChatbotUserMessageBinding((ConstraintLayout) rootView, ivProfile, tvMessage,
          tvMessageTime, tvName);
    }
    // id holds the lookup that broke out; e.g. if tv_message and tv_name are both absent, id is
    // R.id.tv_message, so the message names only tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
