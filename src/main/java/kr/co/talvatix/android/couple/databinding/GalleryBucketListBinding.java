/*
 * Binds the gallery album list screen, whose root is a GalleryBucketsView holding a RecyclerView
 * and a toolbar. inflate builds the layout detached, optionally adds it to a parent, then bind
 * resolves the two children by ID and casts the root. A missing child raises a
 * NullPointerException naming its ID.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.gallery.GalleryBucketsView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class GalleryBucketListBinding implements ViewBinding {
  @NonNull
  private final GalleryBucketsView rootView;

  @NonNull
  public final RecyclerView bucketListView;

  @NonNull
  public final GalleryBucketsView galleryBuckets;

  @NonNull
  public final ThemeToolbar toolbar;

  private GalleryBucketListBinding(@NonNull GalleryBucketsView rootView,
      @NonNull RecyclerView bucketListView, @NonNull GalleryBucketsView galleryBuckets,
      @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.bucketListView = bucketListView;
    this.galleryBuckets = galleryBuckets;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public GalleryBucketsView getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBucketListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBucketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_bucket_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBucketListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bucket_list_view;
      RecyclerView bucketListView = ViewBindings.findChildViewById(rootView, id);
      if (bucketListView == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a wrongly typed root throws
      // ClassCastException only once bucket_list_view has been found, and before toolbar is
      // checked.
      GalleryBucketsView galleryBuckets = (GalleryBucketsView) rootView;

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is stored twice, as the private root behind getRoot and as the public
      // galleryBuckets, both the same instance.
      return new GalleryBucketListBinding((GalleryBucketsView) rootView, bucketListView,
          galleryBuckets, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
