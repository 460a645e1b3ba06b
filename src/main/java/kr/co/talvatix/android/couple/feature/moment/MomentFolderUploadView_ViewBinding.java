/*
 * Binds the upload view's single RecyclerView field by resource id and releases it in unbind().
 * The one-argument constructor treats the view itself as the search root.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class MomentFolderUploadView_ViewBinding implements Unbinder {
  private MomentFolderUploadView target;

  public MomentFolderUploadView_ViewBinding(MomentFolderUploadView target) {
    this(target, target);
  }

  public MomentFolderUploadView_ViewBinding(MomentFolderUploadView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MomentFolderUploadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target before the fields makes any later unbind() hit the check above and
    // throw, instead of clearing the fields twice.
    this.target = null;

    target.recyclerView = null;
  }
}
