/*
 * Binds a suggestion grid cell whose layout is a single ImageView with no children, so the root
 * and the image field are the same view.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

public final class StickerSuggestionGridItemEmoticonBinding implements ViewBinding {
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private StickerSuggestionGridItemEmoticonBinding(@NonNull ImageView rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerSuggestionGridItemEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerSuggestionGridItemEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so the returned root is the image, not parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sticker_suggestion_grid_item_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerSuggestionGridItemEmoticonBinding bind(@NonNull View rootView) {
    // This is the only check, since no child lookup is done; a root that is not an ImageView fails
    // the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView image = (ImageView) rootView;

    return new StickerSuggestionGridItemEmoticonBinding((ImageView) rootView, image);
  }
}
