/*
 * Binds a photo grid cell whose root is a SquareFrameLayout holding a themed selector image and a
 * plain image view. Callers inflate it through either overload or bind an existing view. bind
 * looks up both children in order and either returns an instance with both set or throws naming
 * the missing one.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.libs.ui.widget.SquareFrameLayout;

public final class ChangeRelationshipPhotoItemBinding implements ViewBinding {
  private final SquareFrameLayout rootView;

  @NonNull
  public final ThemeImageView changePhotoSelectorView;

  @NonNull
  public final ImageView changeRelationshipPhotoItemImageView;

  private ChangeRelationshipPhotoItemBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ThemeImageView changePhotoSelectorView,
      @NonNull ImageView changeRelationshipPhotoItemImageView) {
    this.rootView = rootView;
    this.changePhotoSelectorView = changePhotoSelectorView;
    this.changeRelationshipPhotoItemImageView = changeRelationshipPhotoItemImageView;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeRelationshipPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeRelationshipPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the cell root; when attachToParent is true the view is
    // added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.change_relationship_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeRelationshipPhotoItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its ID is reported below.
    int id;
    // Two lookups, the selector first; id is reassigned before each, so the exception names
    // whichever one failed first.
    missingId: {
      id = R.id.change_photo_selector_view;
      ThemeImageView changePhotoSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (changePhotoSelectorView == null) {
        break missingId;
      }

      // Example: with the selector found and this image view missing, id equals
      // R.id.change_relationship_photo_item_image_view at the break.
      id = R.id.change_relationship_photo_item_image_view;
      ImageView changeRelationshipPhotoItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (changeRelationshipPhotoItemImageView == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ChangeRelationshipPhotoItemBinding((SquareFrameLayout) rootView,
          changePhotoSelectorView, changeRelationshipPhotoItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
