/*
 * Binds a MomentUploadCoverActivity's contentView field to the view with id moment_upload_cover.
 * unbind clears that field, and it can run only once per binding.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class MomentUploadCoverActivity_ViewBinding implements Unbinder {
  private MomentUploadCoverActivity target;

  public MomentUploadCoverActivity_ViewBinding(MomentUploadCoverActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MomentUploadCoverActivity_ViewBinding(MomentUploadCoverActivity target, View source) {
    this.target = target;

    // Fails with IllegalStateException if the id is absent or the view is not a
    // MomentUploadCoverView.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.moment_upload_cover, "field 'contentView'", MomentUploadCoverView.class);
  }

  @Override
  public void unbind() {
    MomentUploadCoverActivity target = this.target;
    // A second unbind call throws here because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}
