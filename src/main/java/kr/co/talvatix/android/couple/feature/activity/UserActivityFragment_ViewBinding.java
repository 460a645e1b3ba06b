/*
 * Binds a fragment's list, pull-to-refresh container and empty-state view from a given root view,
 * and clears them on unbind.
 */
package kr.co.talvatix.android.couple.feature.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.EmptyView;

public class UserActivityFragment_ViewBinding implements Unbinder {
  private UserActivityFragment target;

  /**
   * Only this form exists because a fragment is not itself a View. The caller must pass the
   * inflated layout root, so the binding can only be created after inflation.
   */
  public UserActivityFragment_ViewBinding(UserActivityFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  public void unbind() {
    UserActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
  }
}
