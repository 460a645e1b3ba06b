/*
 * Binds the tooltip_home_photo_edit_brushsize layout, whose root is itself a TooltipLayout, and no
 * children are looked up. inflate hands the tree to bind, which casts the root once, so root and
 * tooltipBrushsize are the same object.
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

public final class TooltipHomePhotoEditBrushsizeBinding implements ViewBinding {
  @NonNull
  private final TooltipLayout root;

  @NonNull
  public final TooltipLayout tooltipBrushsize;

  @NonNull
  public static TooltipHomePhotoEditBrushsizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipHomePhotoEditBrushsizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the returned view is
    // always the layout root that bind expects. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_home_photo_edit_brushsize, parent, false);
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

  private TooltipHomePhotoEditBrushsizeBinding(@NonNull TooltipLayout rootView,
      @NonNull TooltipLayout tooltipBrushsize) {
    this.root = rootView;
    this.tooltipBrushsize = tooltipBrushsize;
  }

  @NonNull
  public static TooltipHomePhotoEditBrushsizeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    TooltipLayout tooltipBrushsize = (TooltipLayout) rootView;

    return new TooltipHomePhotoEditBrushsizeBinding((TooltipLayout) rootView, tooltipBrushsize);
  }
}
