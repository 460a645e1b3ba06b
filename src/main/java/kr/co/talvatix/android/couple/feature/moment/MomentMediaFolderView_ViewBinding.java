/*
 * Binds a media folder view's RecyclerView and EmptyView children and nulls both fields on
 * unbind(). The one-argument constructor searches from the view itself.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.EmptyView;

public class MomentMediaFolderView_ViewBinding implements Unbinder {
  private MomentMediaFolderView target;

  public MomentMediaFolderView_ViewBinding(MomentMediaFolderView target) {
    this(target, target);
  }

  public MomentMediaFolderView_ViewBinding(MomentMediaFolderView target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Both lookups are required, so the layout must contain the empty_view id even when the list
    // has items; a missing id throws at construction.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    MomentMediaFolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
