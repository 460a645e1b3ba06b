/*
 * Binds the tooltip_home_photo_edit_sticker layout, a single TooltipLayout root with no child
 * lookups. inflate passes the inflated tree to bind, which casts it once and stores the same
 * instance as both root and tooltipSticker.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.tutorial.TooltipLayout;

public final class TooltipHomePhotoEditStickerBinding implements ViewBinding {
  @NonNull
  private final TooltipLayout root;

  @NonNull
  public final TooltipLayout tooltipSticker;

  @NonNull
  public static TooltipHomePhotoEditStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipHomePhotoEditStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the root itself. Attaching, when asked,
    // happens through addView and requires parent to be non-null.
    View root = inflater.inflate(R.layout.tooltip_home_photo_edit_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TooltipLayout getRoot() {
    return root;
  }

  private TooltipHomePhotoEditStickerBinding(@NonNull TooltipLayout rootView,
      @NonNull TooltipLayout tooltipSticker) {
    this.root = rootView;
    this.tooltipSticker = tooltipSticker;
  }

  @NonNull
  public static TooltipHomePhotoEditStickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TooltipLayout tooltipSticker = (TooltipLayout) rootView;

    return new TooltipHomePhotoEditStickerBinding((TooltipLayout) rootView, tooltipSticker);
  }
}
