/*
 * Binds the sticker category item layout, whose root is a RelativeLayout, to its background, icon,
 * name and selected views. Unlike the other bindings, inflate creates a standalone root,
 * optionally adds it to a parent and binds that root, so getRoot returns the inflated
 * RelativeLayout. bind checks the four ids in order, then casts rootView to RelativeLayout.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class StickerCategoryPageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ThemeView background;

  @NonNull
  public final CoupleDraweeView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ThemeView selected;

  private StickerCategoryPageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ThemeView background, @NonNull CoupleDraweeView icon, @NonNull TextView name,
      @NonNull ThemeView selected) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.name = name;
    this.selected = selected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerCategoryPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root and nothing is
    // attached; the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerCategoryPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without attaching it. The addView below attaches it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sticker_category_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerCategoryPageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run background, icon, name, selected. The first absent id stops the search and is
      // the one reported.
      id = R.id.background;
      ThemeView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.icon;
      CoupleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected;
      ThemeView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The cast runs only after all four children are found. A rootView that is not a
      // RelativeLayout therefore passes every lookup and then fails with ClassCastException.
      return new StickerCategoryPageItemBinding((RelativeLayout) rootView, background, icon, name,
          selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
