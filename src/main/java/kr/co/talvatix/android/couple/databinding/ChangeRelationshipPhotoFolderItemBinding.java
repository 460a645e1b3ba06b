/*
 * Binds an item layout with a LinearLayout root holding two text views and one image view, under
 * the IDs count, title and image. The inflate overloads create the root and pass it to bind, which
 * finds every child or throws, so the fields are all non-null once an instance exists.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class ChangeRelationshipPhotoFolderItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ChangeRelationshipPhotoFolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView count, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeRelationshipPhotoFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeRelationshipPhotoFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false; the manual addView below keeps bind working on the
    // item root, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.change_relationship_photo_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeRelationshipPhotoFolderItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its ID is reported below.
    int id;
    // Checks count, then image, then title, stopping at the first null. Example: if only title is
    // missing, id equals R.id.title when the block is left.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ChangeRelationshipPhotoFolderItemBinding((LinearLayout) rootView, count, image,
          title);
    }
    // The integer ID is converted to its resource name, so the message reads as package:id/entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
