/*
 * Binds the sticker_purchase_inducing_sticker_store_view layout, a ThemeLinearLayout root with a
 * single ImageView thumbnail. Both inflate methods funnel into bind. bind requires the thumbnail
 * ID under the root and throws with its resource name if it is absent.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;

public final class StickerPurchaseInducingStickerStoreViewBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  /**
   * A plain ImageView, unlike the thumbnail in the item view binding, which is a CoupleDraweeView.
   */
  @NonNull
  public final ImageView thumbnail;

  private StickerPurchaseInducingStickerStoreViewBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPurchaseInducingStickerStoreViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPurchaseInducingStickerStoreViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does so only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.sticker_purchase_inducing_sticker_store_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerPurchaseInducingStickerStoreViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // With a single lookup, the break path can only name thumbnail. The root is cast here, after
      // that lookup succeeds, and any root that is not a ThemeLinearLayout throws
      // ClassCastException.
      return new StickerPurchaseInducingStickerStoreViewBinding((ThemeLinearLayout) rootView,
          thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
