/*
 * Binds a date header of the gallery items list: a RelativeLayout root with a checkable image and
 * a date text. inflate builds it detached and optionally attaches it, then bind casts the root and
 * resolves the two children by ID, throwing a NullPointerException that names the first missing
 * one.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeCheckableImageView;

public final class GalleryItemsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; the root itself is exposed to callers as the header view.
   */
  @NonNull
  public final RelativeLayout galleryItemsHeader;

  @NonNull
  public final ThemeCheckableImageView galleryItemsHeaderCheck;

  @NonNull
  public final TextView galleryItemsHeaderDate;

  private GalleryItemsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout galleryItemsHeader,
      @NonNull ThemeCheckableImageView galleryItemsHeaderCheck,
      @NonNull TextView galleryItemsHeaderDate) {
    this.rootView = rootView;
    this.galleryItemsHeader = galleryItemsHeader;
    this.galleryItemsHeaderCheck = galleryItemsHeaderCheck;
    this.galleryItemsHeaderDate = galleryItemsHeaderDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_items_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemsHeaderBinding bind(@NonNull View rootView) {
    // The cast happens before the labeled block, so a root of the wrong type throws
    // ClassCastException before either child is looked up.
    RelativeLayout galleryItemsHeader = (RelativeLayout) rootView;

    int id;
    // The check view is looked up before the date, so when both are missing the message names
    // gallery_items_header_check.
    missingId: {
      id = R.id.gallery_items_header_check;
      ThemeCheckableImageView galleryItemsHeaderCheck = ViewBindings.findChildViewById(rootView, id);
      if (galleryItemsHeaderCheck == null) {
        break missingId;
      }

      id = R.id.gallery_items_header_date;
      TextView galleryItemsHeaderDate = ViewBindings.findChildViewById(rootView, id);
      if (galleryItemsHeaderDate == null) {
        break missingId;
      }

      return new GalleryItemsHeaderBinding((RelativeLayout) rootView, galleryItemsHeader,
          galleryItemsHeaderCheck, galleryItemsHeaderDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
