/*
 * Inflates or wraps the chat background item layout and exposes its checkable overlay and its
 * image as typed fields. Both inflate overloads hand the new view to bind. bind looks up each
 * required child by ID and either builds the holder or throws, naming the first view it could not
 * find.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeCheckableImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

/**
 * Each field is final and set once in the constructor, so a binding stays tied to the view tree it
 * was built from.
 */
public final class ItemChatBackgroundItemBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout root;

  @NonNull public final ThemeCheckableImageView photoMediaCheck;

  @NonNull public final ThemeImageView photoMediaImage;

  private ItemChatBackgroundItemBinding(@NonNull ThemeFrameLayout root,
      @NonNull ThemeCheckableImageView photoMediaCheck, @NonNull ThemeImageView photoMediaImage) {
    this.root = root;
    this.photoMediaCheck = photoMediaCheck;
    this.photoMediaImage = photoMediaImage;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatBackgroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBackgroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving the view detached. A true attachToParent then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_chat_background_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBackgroundItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just tried.
    // For example, if photo_media_check is found but photo_media_image is not, id equals
    // R.id.photo_media_image when the throw runs.
    missingId: {
      id = R.id.photo_media_check;
      ThemeCheckableImageView photoMediaCheck = ViewBindings.findChildViewById(rootView, id);
      if (photoMediaCheck == null) {
        break missingId;
      }

      id = R.id.photo_media_image;
      ThemeImageView photoMediaImage = ViewBindings.findChildViewById(rootView, id);
      if (photoMediaImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ThemeFrameLayout; any other root type raises
      // ClassCastException here.
      return new ItemChatBackgroundItemBinding((ThemeFrameLayout) rootView, photoMediaCheck,
          photoMediaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
