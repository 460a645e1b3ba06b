/*
 * Holds typed references to the views of one media-item layout: a square frame, a thumbnail, a
 * check image, a GIF icon and a select view under a RippleRelativeLayout root. inflate builds the
 * layout and passes it to bind. bind looks up the five children by ID, casts the root, and either
 * returns the finished object or throws for the first absent child.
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
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.RippleRelativeLayout;
import kr.co.talvatix.android.libs.ui.widget.SquareFrameLayout;

public final class MomentUploadCoverMediaBinding implements ViewBinding {
  @NonNull
  private final RippleRelativeLayout rootView;

  @NonNull
  public final ThemeImageView momentUploadCoverCheck;

  @NonNull
  public final ImageView momentUploadCoverGifIcon;

  @NonNull
  public final SquareFrameLayout momentUploadCoverMedia;

  @NonNull
  public final RippleRelativeLayout momentUploadCoverMediaRoot;

  @NonNull
  public final View momentUploadCoverSelect;

  @NonNull
  public final CoupleDraweeView momentUploadCoverThumbnail;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private MomentUploadCoverMediaBinding(@NonNull RippleRelativeLayout rootView,
      @NonNull ThemeImageView momentUploadCoverCheck, @NonNull ImageView momentUploadCoverGifIcon,
      @NonNull SquareFrameLayout momentUploadCoverMedia,
      @NonNull RippleRelativeLayout momentUploadCoverMediaRoot, @NonNull View momentUploadCoverSelect,
      @NonNull CoupleDraweeView momentUploadCoverThumbnail) {
    this.rootView = rootView;
    this.momentUploadCoverCheck = momentUploadCoverCheck;
    this.momentUploadCoverGifIcon = momentUploadCoverGifIcon;
    this.momentUploadCoverMedia = momentUploadCoverMedia;
    this.momentUploadCoverMediaRoot = momentUploadCoverMediaRoot;
    this.momentUploadCoverSelect = momentUploadCoverSelect;
    this.momentUploadCoverThumbnail = momentUploadCoverThumbnail;
  }

  @Override
  @NonNull
  public RippleRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentUploadCoverMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentUploadCoverMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters. Attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.moment_upload_cover_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentUploadCoverMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.moment_upload_cover_check;
      ThemeImageView momentUploadCoverCheck = ViewBindings.findChildViewById(rootView, id);
      if (momentUploadCoverCheck == null) {
        break missingId;
      }

      id = R.id.moment_upload_cover_gif_icon;
      ImageView momentUploadCoverGifIcon = ViewBindings.findChildViewById(rootView, id);
      if (momentUploadCoverGifIcon == null) {
        break missingId;
      }

      id = R.id.moment_upload_cover_media;
      SquareFrameLayout momentUploadCoverMedia = ViewBindings.findChildViewById(rootView, id);
      if (momentUploadCoverMedia == null) {
        break missingId;
      }

      // Sits between lookups but uses no ID. A root of the wrong type throws ClassCastException
      // rather than the missing-view exception.
      RippleRelativeLayout momentUploadCoverMediaRoot = (RippleRelativeLayout) rootView;

      id = R.id.moment_upload_cover_select;
      View momentUploadCoverSelect = ViewBindings.findChildViewById(rootView, id);
      if (momentUploadCoverSelect == null) {
        break missingId;
      }

      id = R.id.moment_upload_cover_thumbnail;
      CoupleDraweeView momentUploadCoverThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (momentUploadCoverThumbnail == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new MomentUploadCoverMediaBinding((RippleRelativeLayout) rootView,
          momentUploadCoverCheck, momentUploadCoverGifIcon, momentUploadCoverMedia,
          momentUploadCoverMediaRoot, momentUploadCoverSelect, momentUploadCoverThumbnail);
    }
    // Reports only the first missing ID, in the order check, gif_icon, media, select, thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
