/*
 * Wraps the photo_edit_sticker_item layout, exposing its root ThemeFrameLayout and the single
 * StickerView inside it. The inflate overloads build the view hierarchy and pass it to bind, which
 * is also the entry point for a view inflated elsewhere.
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
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;

public final class PhotoEditStickerItemBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout rootView;

  @NonNull
  public final StickerView stickerView;

  private PhotoEditStickerItemBinding(@NonNull ThemeFrameLayout rootView,
      @NonNull StickerView stickerView) {
    this.rootView = rootView;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_edit_sticker_item, parent, false);
    if (attachToParent) {
      // Attaching here rather than in the inflater means the view handed to bind is the inflated
      // root itself, not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditStickerItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.sticker_view;
      // If the sticker_view child is absent, control leaves the labeled block and the resource
      // name of sticker_view goes into the NullPointerException message.
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      // rootView is cast without a check, so bind expects the layout's root to be a
      // ThemeFrameLayout; any other root type raises ClassCastException.
      return new PhotoEditStickerItemBinding((ThemeFrameLayout) rootView, stickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
