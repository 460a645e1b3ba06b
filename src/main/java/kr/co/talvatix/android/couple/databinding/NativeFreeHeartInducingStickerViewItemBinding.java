/*
 * Binds the native_free_heart_inducing_sticker_view_item layout, a FrameLayout root holding one
 * FreeHeartInducingStickersView, so callers get that view as a typed field. inflate produces the
 * root and passes it to bind, which refuses to build the binding without that child.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.more.coin.FreeHeartInducingStickersView;

public final class NativeFreeHeartInducingStickerViewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FreeHeartInducingStickersView inducingSticker;

  private NativeFreeHeartInducingStickerViewItemBinding(@NonNull FrameLayout root,
      @NonNull FreeHeartInducingStickersView inducingSticker) {
    this.root = root;
    this.inducingSticker = inducingSticker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NativeFreeHeartInducingStickerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFreeHeartInducingStickerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params, and the attach that follows requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.native_free_heart_inducing_sticker_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFreeHeartInducingStickerViewItemBinding bind(@NonNull View rootView) {
    // Reports the ID of the required child view if it is missing.
    int id;
    missingId: {
      id = R.id.inducing_sticker;
      // The found view is cast to FreeHeartInducingStickersView, so the view with this ID must be
      // of that type.
      FreeHeartInducingStickersView inducingSticker = ViewBindings.findChildViewById(rootView, id);
      if (inducingSticker == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new NativeFreeHeartInducingStickerViewItemBinding((FrameLayout) rootView,
          inducingSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
