/*
 * Inflates or wraps the activity_common_image_vew layout and exposes its FrameLayout root with two
 * ImageViews and a CoupleZoomableDraweeView. Both inflate overloads end in bind. bind finds each
 * child by id in a fixed order and builds the instance only when all three exist.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleZoomableDraweeView;

public final class ActivityCommonImageVewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView commonImageViewLoading;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final CoupleZoomableDraweeView zoomableDraweeView;

  private ActivityCommonImageVewBinding(@NonNull FrameLayout root,
      @NonNull ImageView commonImageViewLoading, @NonNull ImageView shareButton,
      @NonNull CoupleZoomableDraweeView zoomableDraweeView) {
    this.root = root;
    this.commonImageViewLoading = commonImageViewLoading;
    this.shareButton = shareButton;
    this.zoomableDraweeView = zoomableDraweeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCommonImageVewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and no container builds layout params for its
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonImageVewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the result is the layout root; the attachToParent flag is
    // applied manually afterwards.
    View root = inflater.inflate(R.layout.activity_common_image_vew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonImageVewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id naming it. For example, if share_button is
    // absent, zoomable_drawee_view is never looked up and the exception names share_button.
    missingId: {
      id = R.id.common_image_view_loading;
      ImageView commonImageViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (commonImageViewLoading == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.zoomable_drawee_view;
      CoupleZoomableDraweeView zoomableDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (zoomableDraweeView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ActivityCommonImageVewBinding((FrameLayout) rootView, commonImageViewLoading,
          shareButton, zoomableDraweeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
