/*
 * Binds the sticker_share_item layout, a ThemeLinearLayout root with an ImageView icon and a
 * ThemeTextView label. Both inflate methods end in bind. bind looks up the two children by ID and
 * returns a binding only when both are present; otherwise it throws with the missing ID's resource
 * name.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class StickerShareItemBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ThemeTextView label;

  private StickerShareItemBinding(@NonNull ThemeLinearLayout rootView, @NonNull ImageView icon,
      @NonNull ThemeTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params; adding it to a hierarchy is the
    // caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.sticker_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerShareItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // icon is checked first, so when neither view exists, the message names icon.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      ThemeTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ThemeLinearLayout
      // throws ClassCastException.
      return new StickerShareItemBinding((ThemeLinearLayout) rootView, icon, label);
    }
    // After a break, id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
