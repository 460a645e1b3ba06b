/*
 * Binds one album row of the gallery bucket list, holding its count, display name and thumbnail
 * views. inflate creates the row detached, optionally adds it to a parent, and passes it to bind,
 * which looks up the three children by ID and fails with a NullPointerException naming the first
 * absent one.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.RippleRelativeLayout;

public final class GalleryBucketItemBinding implements ViewBinding {
  @NonNull
  private final RippleRelativeLayout rootView;

  @NonNull
  public final TextView albumCount;

  @NonNull
  public final TextView albumDisplayName;

  @NonNull
  public final ImageView albumThumbnail;

  /**
   * The row root itself, exposed publicly; bind stores the same object in rootView.
   */
  @NonNull
  public final RippleRelativeLayout galleryBucketItem;

  private GalleryBucketItemBinding(@NonNull RippleRelativeLayout rootView,
      @NonNull TextView albumCount, @NonNull TextView albumDisplayName,
      @NonNull ImageView albumThumbnail, @NonNull RippleRelativeLayout galleryBucketItem) {
    this.rootView = rootView;
    this.albumCount = albumCount;
    this.albumDisplayName = albumDisplayName;
    this.albumThumbnail = albumThumbnail;
    this.galleryBucketItem = galleryBucketItem;
  }

  @Override
  @NonNull
  public RippleRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBucketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBucketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root that bind casts, while a given
    // parent still supplies layout parameters; addView attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_bucket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBucketItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.album_count;
      TextView albumCount = ViewBindings.findChildViewById(rootView, id);
      if (albumCount == null) {
        break missingId;
      }

      id = R.id.album_display_name;
      TextView albumDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (albumDisplayName == null) {
        break missingId;
      }

      id = R.id.album_thumbnail;
      ImageView albumThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (albumThumbnail == null) {
        break missingId;
      }

      // Taken from rootView by cast instead of a lookup; a root that is not a RippleRelativeLayout
      // fails here with ClassCastException, after the three child lookups have succeeded.
      RippleRelativeLayout galleryBucketItem = (RippleRelativeLayout) rootView;

      return new GalleryBucketItemBinding((RippleRelativeLayout) rootView, albumCount,
          albumDisplayName, albumThumbnail, galleryBucketItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
