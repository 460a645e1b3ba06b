/*
 * Wraps the photo_edit_text_color_pick_item layout, holding its root FrameLayout, the color image
 * view and a selected view. inflate creates the hierarchy, optionally adds it to a parent, then
 * hands it to bind. bind checks color before selected and throws an exception naming whichever is
 * missing first.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

public final class PhotoEditTextColorPickItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ThemeImageView color;

  /**
   * Typed as a plain View, so bind accepts any view class under the selected ID.
   */
  @NonNull
  public final View selected;

  private PhotoEditTextColorPickItemBinding(@NonNull FrameLayout rootView,
      @NonNull ThemeImageView color, @NonNull View selected) {
    this.rootView = rootView;
    this.color = color;
    this.selected = selected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoEditTextColorPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoEditTextColorPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_edit_text_color_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoEditTextColorPickItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.color;
      ThemeImageView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.selected;
      // Reached only when color was found, so if both views are missing the exception names color.
      View selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      return new PhotoEditTextColorPickItemBinding((FrameLayout) rootView, color, selected);
    }
    // getResourceName turns the integer ID into its full package:type/entry name; for example, a
    // missing selected view yields a message ending in id/selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
