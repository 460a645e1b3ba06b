/*
 * Inflates or wraps the chatbot carousel message layout, exposing the profile image, a carousel
 * image, title and subtext texts, a button container with its text, a carousel container, and the
 * name and time texts. The inflate overloads pass the new view to bind. bind finds nine children
 * in a fixed order and builds the holder only when every one is present; otherwise it throws,
 * naming the first missing ID.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

/**
 * All nine child references are final and non-null once constructed, so callers read them directly
 * without further lookups. The root is reachable only through getRoot.
 */
public final class ItemChatbotMessageCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull public final ThemeImageView ivCarousel;

  @NonNull public final CircleImageView ivProfile;

  /**
   * llButton and llCarousel are typed as LinearLayout containers, so callers get container
   * operations on them, not just View ones.
   */
  @NonNull public final LinearLayout llButton;

  @NonNull public final LinearLayout llCarousel;

  @NonNull public final TextView tvButton;

  @NonNull public final TextView tvMessageTime;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvSubtext;

  @NonNull public final TextView tvTitle;

  private ItemChatbotMessageCarouselBinding(@NonNull ConstraintLayout root,
      @NonNull ThemeImageView ivCarousel, @NonNull CircleImageView ivProfile,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llCarousel, @NonNull TextView tvButton,
      @NonNull TextView tvMessageTime, @NonNull TextView tvName, @NonNull TextView tvSubtext,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivCarousel = ivCarousel;
    this.ivProfile = ivProfile;
    this.llButton = llButton;
    this.llCarousel = llCarousel;
    this.tvButton = tvButton;
    this.tvMessageTime = tvMessageTime;
    this.tvName = tvName;
    this.tvSubtext = tvSubtext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatbotMessageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotMessageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but attachToRoot false produces layout params that fit parent without adding
    // the view. The later addView depends on attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chatbot_message_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotMessageCarouselBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed iv_carousel, iv_profile, ll_button, ll_carousel, tv_button, tv_message_time,
    // tv_name, tv_subtext, tv_title. For example, if ll_carousel is missing, the three earlier
    // views are found, id becomes R.id.ll_carousel, and the remaining five are never searched.
    missingId: {
      id = R.id.iv_carousel;
      ThemeImageView ivCarousel = ViewBindings.findChildViewById(rootView, id);
      if (ivCarousel == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_carousel;
      LinearLayout llCarousel = ViewBindings.findChildViewById(rootView, id);
      if (llCarousel == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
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

      id = R.id.tv_subtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      // Passing this last check means all nine required views were found in rootView's
      // descendants.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root type raises ClassCastException.
      return new ItemChatbotMessageCarouselBinding((ConstraintLayout) rootView, ivCarousel,
          ivProfile, llButton, llCarousel, tvButton, tvMessageTime, tvName, tvSubtext, tvTitle);
    }
    // getResourceName turns the failing ID into a package:type/entry string, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
