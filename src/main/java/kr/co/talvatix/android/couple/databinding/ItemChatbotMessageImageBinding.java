/*
 * Inflates or wraps the chatbot image message layout and exposes its image view, circular profile
 * picture, time text and name text. bind checks iv_image_message, iv_profile, tv_message_time and
 * tv_name in that order and throws at the first one absent. So a returned binding always carries
 * all four views.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class ItemChatbotMessageImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The message image is a ThemeImageView, while the profile picture uses CircleImageView. bind
   * casts each lookup to the type declared here.
   */
  @NonNull public final ThemeImageView ivImageMessage;

  @NonNull public final CircleImageView ivProfile;

  @NonNull public final TextView tvMessageTime;

  @NonNull public final TextView tvName;

  /**
   * The constructor is private; bind is the only path that creates a binding, and only after all
   * four lookups have succeeded.
   */
  private ItemChatbotMessageImageBinding(@NonNull ConstraintLayout root,
      @NonNull ThemeImageView ivImageMessage, @NonNull CircleImageView ivProfile,
      @NonNull TextView tvMessageTime, @NonNull TextView tvName) {
    this.root = root;
    this.ivImageMessage = ivImageMessage;
    this.ivProfile = ivProfile;
    this.tvMessageTime = tvMessageTime;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatbotMessageImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotMessageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params sized for parent. The view
    // is then added only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chatbot_message_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotMessageImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if iv_image_message is missing, the very first check breaks out and id stays
      // R.id.iv_image_message, so none of the other three views are looked up.
      id = R.id.iv_image_message;
      ThemeImageView ivImageMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivImageMessage == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemChatbotMessageImageBinding((ConstraintLayout) rootView, ivImageMessage,
          ivProfile, tvMessageTime, tvName);
    }
    // Every break follows an assignment to id, so the name resolved here is always one of the four
    // required IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
