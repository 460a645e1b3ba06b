/*
 * Binds the sticker_preview_toolbar layout, whose views are added straight into a caller's
 * container rather than under a root of their own. inflate requires that container, inflates into
 * it and then binds the container itself. As a result, getRoot returns the parent, and
 * stickerPreview is found among the parent's children.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

public final class StickerPreviewToolbarBinding implements ViewBinding {
  /**
   * Typed only as View because the root is whatever container the layout was inflated into, or
   * whatever view was passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final StickerView stickerPreview;

  private StickerPreviewToolbarBinding(@NonNull View rootView,
      @NonNull StickerView stickerPreview) {
    this.rootView = rootView;
    this.stickerPreview = stickerPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPreviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is non-null. That
    // is why there is no attach flag and no detached variant.
    inflater.inflate(R.layout.sticker_preview_toolbar, parent);
    // The parent, not a new view, becomes the binding's root.
    return bind(parent);
  }

  @NonNull
  public static StickerPreviewToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.sticker_preview;
      StickerView stickerPreview = ViewBindings.findChildViewById(rootView, id);
      if (stickerPreview == null) {
        break missingId;
      }

      return new StickerPreviewToolbarBinding(rootView, stickerPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
