/*
 * Finds the toolbar and media grid inside a MomentUploadCoverView and stores them in its fields.
 * unbind nulls both fields and allows only one call. Because the view passes itself as the root,
 * only views inside its own subtree can satisfy the lookups.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class MomentUploadCoverView_ViewBinding implements Unbinder {
  private MomentUploadCoverView target;

  public MomentUploadCoverView_ViewBinding(MomentUploadCoverView target) {
    // The target serves as its own root, so its children must be inflated before this constructor
    // is called.
    this(target, target);
  }

  public MomentUploadCoverView_ViewBinding(MomentUploadCoverView target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the quoted field when the id is missing or the type does
    // not match.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.mediaGrid = Utils.findRequiredViewAsType(source, R.id.media_grid, "field 'mediaGrid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MomentUploadCoverView target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mediaGrid = null;
  }
}
