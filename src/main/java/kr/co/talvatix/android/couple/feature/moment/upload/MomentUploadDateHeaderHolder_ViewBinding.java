/*
 * Fills a MomentUploadDateHeaderHolder's createBox field from the view with id create_box under a
 * given root, and clears it in unbind.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public final class MomentUploadDateHeaderHolder_ViewBinding implements Unbinder {
  private MomentUploadDateHeaderHolder target;

  /**
   * This class has only this two-argument constructor, so the caller always supplies the view to
   * search.
   */
  public MomentUploadDateHeaderHolder_ViewBinding(MomentUploadDateHeaderHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view is not a LinearLayout.
    target.createBox = Utils.findRequiredViewAsType(source, R.id.create_box, "field 'createBox'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MomentUploadDateHeaderHolder target = this.target;
    // A repeated unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.createBox = null;
  }
}
