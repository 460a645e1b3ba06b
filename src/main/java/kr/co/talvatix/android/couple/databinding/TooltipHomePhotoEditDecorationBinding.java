/*
 * Binds the tooltip_home_photo_edit_decoration layout, whose root view is a TooltipLayout and is
 * the only view exposed. Both inflate overloads end in bind, which casts that root and stores it
 * twice, so tooltipDecoration and getRoot() return the same instance.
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

public final class TooltipHomePhotoEditDecorationBinding implements ViewBinding {
  @NonNull
  private final TooltipLayout root;

  @NonNull
  public final TooltipLayout tooltipDecoration;

  @NonNull
  public static TooltipHomePhotoEditDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipHomePhotoEditDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root. parent
    // only shapes the layout params, and addView below runs only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.tooltip_home_photo_edit_decoration, parent, false);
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

  private TooltipHomePhotoEditDecorationBinding(@NonNull TooltipLayout rootView,
      @NonNull TooltipLayout tooltipDecoration) {
    this.root = rootView;
    this.tooltipDecoration = tooltipDecoration;
  }

  @NonNull
  public static TooltipHomePhotoEditDecorationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than TooltipLayout throws ClassCastException here.
    TooltipLayout tooltipDecoration = (TooltipLayout) rootView;

    return new TooltipHomePhotoEditDecorationBinding((TooltipLayout) rootView, tooltipDecoration);
  }
}
