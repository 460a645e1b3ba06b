/*
 * Wraps the photo_edit_sticker_indicator_item layout, holding typed references to its root
 * FrameLayout and its icon, new-badge and premium-icon children. Callers either inflate the layout
 * through an inflate overload, which always ends in bind, or pass an already inflated view
 * straight to bind. bind looks up each child by ID in a fixed order and fails on the first one it
 * cannot find, so a binding object exists only when all three views are present.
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

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;

public final class PhotoEditStickerIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeDraweeView icon;

  @NonNull
  public final ImageView newBadge;

  @NonNull
  public final ImageView premiumIcon;

  private PhotoEditStickerIndicatorItemBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeDraweeView icon, @NonNull ImageView newBadge, @NonNull ImageView premiumIcon) {
    this.rootView = rootView;
    this.icon = icon;
    this.newBadge = newBadge;
    this.premiumIcon = premiumIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditStickerIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditStickerIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent while
    // attaching stays under attachToParent's control; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.photo_edit_sticker_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditStickerIndicatorItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.icon;
      ThemeDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.new_badge;
      ImageView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.premium_icon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      return new PhotoEditStickerIndicatorItemBinding((FrameLayout) rootView, icon, newBadge,
          premiumIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
