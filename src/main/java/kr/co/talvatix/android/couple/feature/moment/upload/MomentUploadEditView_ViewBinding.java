/*
 * Finds the toolbar, media grid and two date-related views inside a MomentUploadEditView and
 * assigns them to its fields. unbind nulls all four fields and rejects a second call. Every lookup
 * is required, so one missing id stops the constructor with an exception.
 */
package kr.co.talvatix.android.couple.feature.moment.upload;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class MomentUploadEditView_ViewBinding implements Unbinder {
  private MomentUploadEditView target;

  public MomentUploadEditView_ViewBinding(MomentUploadEditView target) {
    // The view passes itself as the root, so only its own inflated children are searched.
    this(target, target);
  }

  public MomentUploadEditView_ViewBinding(MomentUploadEditView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.mediaGrid = Utils.findRequiredViewAsType(source, R.id.media_grid, "field 'mediaGrid'", RecyclerView.class);
    // otherDateBlur and otherDate are kept as plain Views, so no type check is applied to these
    // two ids.
    target.otherDateBlur = Utils.findRequiredView(source, R.id.other_date_blur, "field 'otherDateBlur'");
    target.otherDate = Utils.findRequiredView(source, R.id.other_date, "field 'otherDate'");
  }

  @Override
  public void unbind() {
    MomentUploadEditView target = this.target;
    // The first unbind nulls the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mediaGrid = null;
    target.otherDateBlur = null;
    target.otherDate = null;
  }
}
