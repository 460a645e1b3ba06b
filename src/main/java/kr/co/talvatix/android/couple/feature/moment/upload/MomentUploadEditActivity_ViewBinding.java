/*
 * Binds a MomentUploadEditActivity's contentView field to the view with id moment_upload_edit.
 * unbind clears that field and can run only once.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class MomentUploadEditActivity_ViewBinding implements Unbinder {
  private MomentUploadEditActivity target;

  public MomentUploadEditActivity_ViewBinding(MomentUploadEditActivity target) {
    // The decor view is the search root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MomentUploadEditActivity_ViewBinding(MomentUploadEditActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a MomentUploadEditView.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.moment_upload_edit, "field 'contentView'", MomentUploadEditView.class);
  }

  @Override
  public void unbind() {
    MomentUploadEditActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}
