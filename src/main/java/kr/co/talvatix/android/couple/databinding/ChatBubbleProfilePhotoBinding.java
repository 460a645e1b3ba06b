/*
 * Wraps the chat_bubble_profile_photo layout, whose root is a single ProfileImageView, and gives
 * typed access to it. Callers either inflate the layout, optionally attaching it to a parent, or
 * bind a view they already have. Both paths end in bind, which casts the root and stores the same
 * object as both the root and the photo field.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class ChatBubbleProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final ProfileImageView rootView;

  @NonNull
  public final ProfileImageView chatBubbleProfilePhoto;

  private ChatBubbleProfilePhotoBinding(@NonNull ProfileImageView rootView,
      @NonNull ProfileImageView chatBubbleProfilePhoto) {
    this.rootView = rootView;
    this.chatBubbleProfilePhoto = chatBubbleProfilePhoto;
  }

  @Override
  @NonNull
  public ProfileImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout parameters
    // from it without attaching. Attaching is then done by hand, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chat_bubble_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleProfilePhotoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the profile photo.
    ProfileImageView chatBubbleProfilePhoto = (ProfileImageView) rootView;

    return new ChatBubbleProfilePhotoBinding((ProfileImageView) rootView, chatBubbleProfilePhoto);
  }
}
