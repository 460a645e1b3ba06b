/*
 * Binds the sticker_preview_header layout, a LinearLayout holding two themed text views, set_label
 * and set_name. inflate creates the views and hands them to bind, while bind alone can wrap an
 * existing tree. Either way, a binding exists only if both IDs are found under the root.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class StickerPreviewHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeTextView setLabel;

  @NonNull
  public final ThemeTextView setName;

  private StickerPreviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeTextView setLabel, @NonNull ThemeTextView setName) {
    this.rootView = rootView;
    this.setLabel = setLabel;
    this.setName = setName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerPreviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerPreviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.sticker_preview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerPreviewHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // set_label is checked first, so when both views are missing, the thrown message names
    // set_label.
    missingId: {
      id = R.id.set_label;
      ThemeTextView setLabel = ViewBindings.findChildViewById(rootView, id);
      if (setLabel == null) {
        break missingId;
      }

      id = R.id.set_name;
      ThemeTextView setName = ViewBindings.findChildViewById(rootView, id);
      if (setName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; any other root type
      // throws ClassCastException.
      return new StickerPreviewHeaderBinding((LinearLayout) rootView, setLabel, setName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
