/*
 * Binds the views of a MemoryBoxActivity's layout to the activity's fields, and clears them again
 * on unbind. The constructor searches a source view for each resource id and stores the view it
 * finds on the target. unbind nulls the same five fields and drops the target reference, so each
 * binding can be unbound once.
 */
package kr.co.talvatix.android.couple.feature.moment.memory;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.etsy.android.grid.StaggeredGridView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.EmptyView;

public class MemoryBoxActivity_ViewBinding implements Unbinder {
  private MemoryBoxActivity target;

  public MemoryBoxActivity_ViewBinding(MemoryBoxActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set before this runs, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MemoryBoxActivity_ViewBinding(MemoryBoxActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing under source
    // or the view is not of the requested class, so removing or retyping one of these ids in the
    // layout fails here at bind time.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", StaggeredGridView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
  }

  @Override
  public void unbind() {
    MemoryBoxActivity target = this.target;
    // Nulling this.target after the check makes a second unbind throw instead of silently clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.refreshLayout = null;
    target.toolbar = null;
  }
}
