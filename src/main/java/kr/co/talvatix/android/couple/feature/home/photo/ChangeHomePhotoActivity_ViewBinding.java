/*
 * Binds fields of a ChangeHomePhotoActivity to the screen's views: the menu bar buttons, the photo
 * area, the crop frame, the loading layout, and the two RecyclerViews for local photos and
 * buckets. unbind sets them all back to null. By default the lookups run against the window's
 * decor view, so the activity's content view must be set before construction. Every field is
 * required, and a missing or mistyped view stops binding with an exception.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.widget.CoupleFrameLayout;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageView;

public class ChangeHomePhotoActivity_ViewBinding implements Unbinder {
  private ChangeHomePhotoActivity target;

  public ChangeHomePhotoActivity_ViewBinding(ChangeHomePhotoActivity target) {
    // The decor view is the window's root, so searching it covers the content layout and any
    // window-level views.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeHomePhotoActivity_ViewBinding(ChangeHomePhotoActivity target, View source) {
    this.target = target;

    // Plain View fields need no cast.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.menuBar = Utils.findRequiredView(source, R.id.menu_bar, "field 'menuBar'");
    target.backButton = Utils.findRequiredView(source, R.id.back, "field 'backButton'");
    // Typed lookups cast to the field's declared class. For example, fill_color must be a
    // CheckableImageView or binding fails.
    target.changeLocalBucketButton = Utils.findRequiredViewAsType(source, R.id.change_local_bucket, "field 'changeLocalBucketButton'", TextView.class);
    target.fillModeButton = Utils.findRequiredViewAsType(source, R.id.fill_mode, "field 'fillModeButton'", ImageView.class);
    target.fillColorButton = Utils.findRequiredViewAsType(source, R.id.fill_color, "field 'fillColorButton'", CheckableImageView.class);
    target.fillColorBackground = Utils.findRequiredView(source, R.id.fill_color_background, "field 'fillColorBackground'");
    target.doneButton = Utils.findRequiredView(source, R.id.done, "field 'doneButton'");
    target.photoContainer = Utils.findRequiredView(source, R.id.photo_container, "field 'photoContainer'");
    target.photoTouchInterceptor = Utils.findRequiredViewAsType(source, R.id.photo_touch_interceptor, "field 'photoTouchInterceptor'", CoupleFrameLayout.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photoView'", ImageView.class);
    target.cropRectView = Utils.findRequiredViewAsType(source, R.id.crop_rect, "field 'cropRectView'", ThemeFrameLayout.class);
    target.localPhotoCollapseHandle = Utils.findRequiredView(source, R.id.local_photos_collapse_handle, "field 'localPhotoCollapseHandle'");
    target.progressDialog = Utils.findRequiredViewAsType(source, R.id.loading_dialog, "field 'progressDialog'", LoadingAnimationLayout.class);
    target.localPhotosView = Utils.findRequiredViewAsType(source, R.id.local_photos, "field 'localPhotosView'", RecyclerView.class);
    target.localBucketsView = Utils.findRequiredViewAsType(source, R.id.local_buckets, "field 'localBucketsView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChangeHomePhotoActivity target = this.target;
    // Guards against unbinding twice: this.target is cleared right after, so the check trips on
    // the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's view references. Any use of these fields
    // after unbind meets null.
    target.rootView = null;
    target.menuBar = null;
    target.backButton = null;
    target.changeLocalBucketButton = null;
    target.fillModeButton = null;
    target.fillColorButton = null;
    target.fillColorBackground = null;
    target.doneButton = null;
    target.photoContainer = null;
    target.photoTouchInterceptor = null;
    target.photoView = null;
    target.cropRectView = null;
    target.localPhotoCollapseHandle = null;
    target.progressDialog = null;
    target.localPhotosView = null;
    target.localBucketsView = null;
  }
}
