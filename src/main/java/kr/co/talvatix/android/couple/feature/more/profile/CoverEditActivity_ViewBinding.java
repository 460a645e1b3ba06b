/*
 * Wires the cover-edit activity's twelve view fields from a source view hierarchy and nulls them
 * again on unbind, so the activity keeps no view references after teardown. Binding with only the
 * activity searches its window's decor view, which needs the layout already set with
 * setContentView. Each lookup is required: a missing id or a view of the wrong class makes the
 * whole bind throw.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.widget.CoupleFrameLayout;

public class CoverEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses it to reject a second call.
   */
  private CoverEditActivity target;

  public CoverEditActivity_ViewBinding(CoverEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in order, so if one lookup throws, the fields bound before it stay
   * assigned on the activity.
   */
  public CoverEditActivity_ViewBinding(CoverEditActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.menuBar = Utils.findRequiredView(source, R.id.menu_bar, "field 'menuBar'");
    target.backButton = Utils.findRequiredView(source, R.id.back, "field 'backButton'");
    // The AsType lookups cast the found view to the given class and throw if it is another type;
    // the plain lookups leave the field typed as View.
    target.changeLocalBucketButton = Utils.findRequiredViewAsType(source, R.id.change_local_bucket, "field 'changeLocalBucketButton'", TextView.class);
    // Field names and ids differ here (done goes to saveButton, back to backButton), so search by
    // id when renaming views in the layout.
    target.saveButton = Utils.findRequiredView(source, R.id.done, "field 'saveButton'");
    target.photoContainer = Utils.findRequiredView(source, R.id.photo_container, "field 'photoContainer'");
    target.photoTouchInterceptor = Utils.findRequiredViewAsType(source, R.id.photo_touch_interceptor, "field 'photoTouchInterceptor'", CoupleFrameLayout.class);
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photoView'", ImageView.class);
    target.cropRectView = Utils.findRequiredViewAsType(source, R.id.crop_rect, "field 'cropRectView'", ThemeFrameLayout.class);
    target.localPhotoCollapseHandle = Utils.findRequiredView(source, R.id.local_photos_collapse_handle, "field 'localPhotoCollapseHandle'");
    target.localPhotosView = Utils.findRequiredViewAsType(source, R.id.local_photos, "field 'localPhotosView'", RecyclerView.class);
    target.localBucketsView = Utils.findRequiredViewAsType(source, R.id.local_buckets, "field 'localBucketsView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoverEditActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException because target was nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.menuBar = null;
    target.backButton = null;
    target.changeLocalBucketButton = null;
    target.saveButton = null;
    target.photoContainer = null;
    target.photoTouchInterceptor = null;
    target.photoView = null;
    target.cropRectView = null;
    target.localPhotoCollapseHandle = null;
    target.localPhotosView = null;
    target.localBucketsView = null;
  }
}
