/*
 * Binds a list item layout with a LinearLayout root and three required children: two text views
 * and an image view, found under the IDs count, image and title. Either inflate overload ends in
 * bind, which resolves all three or throws, so a returned instance never holds a null field.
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

public final class ChangeRelationshipPhotoBucketItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ChangeRelationshipPhotoBucketItemBinding(@NonNull LinearLayout rootView,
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
  public static ChangeRelationshipPhotoBucketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeRelationshipPhotoBucketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while the root stays detached; it is attached below only
    // on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.change_relationship_photo_bucket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeRelationshipPhotoBucketItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; its ID is reported below.
    int id;
    // Lookups run in the order count, image, title, with id set before each. Example: with count
    // present and image absent, title is never looked up and the message reports R.id.image.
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

      // A root of any type other than LinearLayout throws ClassCastException here, after every
      // child was found.
      return new ChangeRelationshipPhotoBucketItemBinding((LinearLayout) rootView, count, image,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
