/*
 * Holds typed references to the views of the item_chatbot_profile layout: a FrameLayout root with
 * a cover ImageView and a circular profile image. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each child by id and either builds the binding or throws,
 * naming the first id it could not find.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.co.talvatix.android.couple.R;

public final class ItemChatbotProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CircleImageView ivProfile;

  /**
   * Private, so every instance comes from bind after both children were found.
   */
  private ItemChatbotProfileBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCover,
      @NonNull CircleImageView ivProfile) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivProfile = ivProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatbotProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root layout attributes get no parent to resolve against,
    // and the view stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatbotProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new layout root rather than the parent, which
    // is what bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_chatbot_profile, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatbotProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a miss can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a FrameLayout fails here
      // with ClassCastException.
      return new ItemChatbotProfileBinding((FrameLayout) rootView, ivCover, ivProfile);
    }
    // Reached only through a break, so id still holds the first failed lookup: if iv_cover is
    // absent, the message names iv_cover even when iv_profile is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
