/*
 * Binds the item_moment_folder_add layout, whose root must be a ThemeFrameLayout, together with
 * the two children it needs. Unlike the other bindings here, inflate uses the parent only as a
 * source of layout params and adds the view to it afterwards when asked. The root is therefore the
 * newly inflated view rather than the parent.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ItemMomentFolderAddBinding implements ViewBinding {

  @NonNull
  private final ThemeFrameLayout rootView;

  @NonNull
  public final ThemeTextView momentCreateText;

  @NonNull
  public final ThemeDraweeView momentPhoto;

  @NonNull
  public final ThemeFrameLayout momentPhotoMemoContent;

  private ItemMomentFolderAddBinding(@NonNull ThemeFrameLayout rootView,
      @NonNull ThemeTextView momentCreateText, @NonNull ThemeDraweeView momentPhoto,
      @NonNull ThemeFrameLayout momentPhotoMemoContent) {
    this.rootView = rootView;
    this.momentCreateText = momentCreateText;
    this.momentPhoto = momentPhoto;
    this.momentPhotoMemoContent = momentPhotoMemoContent;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentFolderAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentFolderAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final  View root = inflater.inflate(R.layout.item_moment_folder_add, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentFolderAddBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.moment_create_text;
      ThemeTextView momentCreateText = ViewBindings.findChildViewById(rootView, id);
      if (momentCreateText == null) {
        break missingId;
      }

      id = R.id.moment_photo;
      ThemeDraweeView momentPhoto = ViewBindings.findChildViewById(rootView, id);
      if (momentPhoto == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as momentPhotoMemoContent, so this field and
      // getRoot refer to the same view. The cast throws ClassCastException if rootView is not a
      // ThemeFrameLayout.
      ThemeFrameLayout momentPhotoMemoContent = (ThemeFrameLayout) rootView;

      return new ItemMomentFolderAddBinding((ThemeFrameLayout) rootView, momentCreateText,
          momentPhoto, momentPhotoMemoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
