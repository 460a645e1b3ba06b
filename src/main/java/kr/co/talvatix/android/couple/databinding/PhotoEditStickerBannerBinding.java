/*
 * Gives typed access to the photo_edit_sticker_banner layout: a FrameLayout root with a
 * ThemeDraweeView banner, an ImageView loading, and a CardView loading_container. inflate creates
 * the tree and calls bind. bind looks up banner, loading, and loading_container in that order and
 * builds the binding only if all three are found. Otherwise it throws, naming the first missing
 * id.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;

public final class PhotoEditStickerBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ThemeDraweeView banner;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final CardView loadingContainer;

  private PhotoEditStickerBannerBinding(@NonNull FrameLayout root,
      @NonNull ThemeDraweeView banner, @NonNull ImageView loading,
      @NonNull CardView loadingContainer) {
    this.root = root;
    this.banner = banner;
    this.loading = loading;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoEditStickerBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditStickerBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_edit_sticker_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditStickerBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves the failing id in place; for example, if
    // banner and loading exist but loading_container does not, the message names
    // loading_container.
    missingId: {
      id = R.id.banner;
      ThemeDraweeView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_container;
      // loading_container is required even though it is checked last; a layout lacking it makes
      // bind throw after the first two lookups succeed.
      CardView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // All three views were found; the root must be a FrameLayout for the cast to succeed.
      return new PhotoEditStickerBannerBinding((FrameLayout) rootView, banner, loading,
          loadingContainer);
    }
    // The stored id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
