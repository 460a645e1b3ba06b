/*
 * Gives typed access to the photo_edit_brush_color_pick_item layout, whose whole tree is a single
 * ThemeImageView. bind casts that root once and stores it as both root and color, so the two
 * fields always refer to the same view. inflate builds the view and delegates to bind.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class PhotoEditBrushColorPickItemBinding implements ViewBinding {
  @NonNull
  private final ThemeImageView root;

  @NonNull
  public final ThemeImageView color;

  private PhotoEditBrushColorPickItemBinding(@NonNull ThemeImageView root,
      @NonNull ThemeImageView color) {
    this.root = root;
    this.color = color;
  }

  @Override
  @NonNull
  public ThemeImageView getRoot() {
    return root;
  }

  @NonNull
  public static PhotoEditBrushColorPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditBrushColorPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_edit_brush_color_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditBrushColorPickItemBinding bind(@NonNull View rootView) {
    // The explicit null check is the only failure check, since no children are searched for; a
    // non-ThemeImageView root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // color is the root itself, not a child, so changes made through color affect the same view
    // that getRoot returns.
    ThemeImageView color = (ThemeImageView) rootView;

    return new PhotoEditBrushColorPickItemBinding((ThemeImageView) rootView, color);
  }
}
