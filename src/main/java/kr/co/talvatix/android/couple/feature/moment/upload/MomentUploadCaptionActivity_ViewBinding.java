/*
 * Binds a MomentUploadCaptionActivity's contentView field to the view with id
 * moment_upload_caption, and clears that field again in unbind. Each binding object can be unbound
 * only once.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class MomentUploadCaptionActivity_ViewBinding implements Unbinder {
  private MomentUploadCaptionActivity target;

  public MomentUploadCaptionActivity_ViewBinding(MomentUploadCaptionActivity target) {
    // The search starts at the window's decor view, so setContentView must have run before this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public MomentUploadCaptionActivity_ViewBinding(MomentUploadCaptionActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field if no view has this id or if it is not
    // a MomentUploadCaptionView.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.moment_upload_caption, "field 'contentView'", MomentUploadCaptionView.class);
  }

  @Override
  public void unbind() {
    MomentUploadCaptionActivity target = this.target;
    // The first unbind nulls the target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}
