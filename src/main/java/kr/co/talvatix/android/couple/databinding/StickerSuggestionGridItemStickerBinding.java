/*
 * Binds a suggestion grid cell for a sticker: a RelativeLayout holding a CoupleDraweeView image
 * and a locked image. Inflating routes the new root through bind, which looks up both children by
 * id, image first, and throws a NullPointerException naming the first id not found.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class StickerSuggestionGridItemStickerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  @NonNull
  public final CoupleDraweeView image;

  @NonNull
  public final ImageView locked;

  private StickerSuggestionGridItemStickerBinding(@NonNull RelativeLayout rootView,
      @NonNull CoupleDraweeView image, @NonNull ImageView locked) {
    this.rootView = rootView;
    this.image = image;
    this.locked = locked;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerSuggestionGridItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerSuggestionGridItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; adding to parent happens below if requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.sticker_suggestion_grid_item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerSuggestionGridItemStickerBinding bind(@NonNull View rootView) {
    // Last id attempted; the exception after the block reports it.
    int id;
    missingId: {
      id = R.id.image;
      CoupleDraweeView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only after image was found, so a message naming locked means image resolved.
      id = R.id.locked;
      ImageView locked = ViewBindings.findChildViewById(rootView, id);
      if (locked == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new StickerSuggestionGridItemStickerBinding((RelativeLayout) rootView, image, locked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
