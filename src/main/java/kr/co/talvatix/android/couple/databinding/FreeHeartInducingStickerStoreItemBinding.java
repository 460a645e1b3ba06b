/*
 * Binds free_heart_inducing_sticker_store_item, a ConstraintLayout holding a ThemeImageView and a
 * ThemeTextView. A caller can get the holder from inflate, which creates the layout and delegates
 * to bind. Or it can call bind directly on a view it already inflated. Both routes end in the same
 * two lookups and the same missing-view exception.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

@SuppressWarnings("unused")
public final class FreeHeartInducingStickerStoreItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives, and any other root type
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeImageView imageView;

  @NonNull
  public final ThemeTextView textView;

  private FreeHeartInducingStickerStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeImageView imageView, @NonNull ThemeTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeHeartInducingStickerStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeHeartInducingStickerStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below does the attaching, and it needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.free_heart_inducing_sticker_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeHeartInducingStickerStoreItemBinding bind(@NonNull View rootView) {
    int id;
    // image_view is checked before text_view, so if both are missing the exception names only
    // image_view.
    missingId: {
      id = R.id.image_view;
      ThemeImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view;
      ThemeTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FreeHeartInducingStickerStoreItemBinding((ConstraintLayout) rootView, imageView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
