/*
 * Binds a layout that is inflated straight into a caller-given parent, so that parent becomes the
 * root and the layout's views are found beneath it. bind looks up three children by id in a fixed
 * order, wraps the crop_rect child in its own ChangeHomePhotoCropRectBinding, and throws on the
 * first one absent. inflate here requires a parent and offers no unattached form.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class AnniversaryShareFrameViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CoupleDraweeView anniversaryFrameView;

  /**
   * A nested binding built from the crop_rect view, not a plain widget reference.
   */
  @NonNull
  public final ChangeHomePhotoCropRectBinding cropRect;

  @NonNull
  public final ThemeImageView imageView;

  private AnniversaryShareFrameViewBinding(@NonNull View rootView,
      @NonNull CoupleDraweeView anniversaryFrameView, @NonNull ChangeHomePhotoCropRectBinding cropRect,
      @NonNull ThemeImageView imageView) {
    this.rootView = rootView;
    this.anniversaryFrameView = anniversaryFrameView;
    this.cropRect = cropRect;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnniversaryShareFrameViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind then searches from parent
    // and rootView becomes the caller's container.
    inflater.inflate(R.layout.anniversary_share_frame_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AnniversaryShareFrameViewBinding bind(@NonNull View rootView) {
    // On a missing view, 'id' holds its id for the error below.
    int id;
    // Each break skips the constructor and lands on the error path with id naming the view not
    // found; if only image_view is absent, the first two lookups pass and the message names
    // image_view.
    missingId: {
      id = R.id.anniversary_frame_view;
      CoupleDraweeView anniversaryFrameView = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryFrameView == null) {
        break missingId;
      }

      id = R.id.crop_rect;
      View cropRect = ViewBindings.findChildViewById(rootView, id);
      if (cropRect == null) {
        break missingId;
      }
      ChangeHomePhotoCropRectBinding binding_cropRect = ChangeHomePhotoCropRectBinding.bind(cropRect);

      id = R.id.image_view;
      ThemeImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new AnniversaryShareFrameViewBinding(rootView, anniversaryFrameView, binding_cropRect,
          imageView);
    }
    // getResourceName turns the numeric id into its resource name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
