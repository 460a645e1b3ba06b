/*
 * Binds a MomentUploadDateActivity's contentView field to the view with id moment_upload_date.
 * unbind clears that field, and a second call throws.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class MomentUploadDateActivity_ViewBinding implements Unbinder {
  private MomentUploadDateActivity target;

  public MomentUploadDateActivity_ViewBinding(MomentUploadDateActivity target) {
    // Searches from the window's decor view, which covers the whole layout once it is set.
    this(target, target.getWindow().getDecorView());
  }

  public MomentUploadDateActivity_ViewBinding(MomentUploadDateActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is missing or the view is not a MomentUploadDateView.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.moment_upload_date, "field 'contentView'", MomentUploadDateView.class);
  }

  @Override
  public void unbind() {
    MomentUploadDateActivity target = this.target;
    // The first unbind nulls the target, so repeating it fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}
