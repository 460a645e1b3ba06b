/*
 * Binds the sticker category page layout, exposing the ThemeTextView landscapeDescription and the
 * RecyclerView recyclerView found under a root. inflate merges the layout into a non-null parent
 * and binds that parent. bind checks landscape_description first, then recycler_view, and throws
 * naming the first one that is absent.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class StickerCategoryPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemeTextView landscapeDescription;

  @NonNull
  public final RecyclerView recyclerView;

  private StickerCategoryPageBinding(@NonNull View rootView,
      @NonNull ThemeTextView landscapeDescription, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.landscapeDescription = landscapeDescription;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerCategoryPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If landscape_description is missing, the break happens with id still set to it.
    // recycler_view is then never looked up and cannot appear in the message.
    missingId: {
      id = R.id.landscape_description;
      ThemeTextView landscapeDescription = ViewBindings.findChildViewById(rootView, id);
      if (landscapeDescription == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new StickerCategoryPageBinding((View) rootView, landscapeDescription, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StickerCategoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because the annotation alone does not reject null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // bind searches all of parent, so ids must be unique within it for the lookups to reach the
    // views just inflated.
    inflater.inflate(R.layout.sticker_category_page, parent);
    return bind(parent);
  }
}
