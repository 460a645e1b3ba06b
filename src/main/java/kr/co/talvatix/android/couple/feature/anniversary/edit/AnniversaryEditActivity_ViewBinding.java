/*
 * Binds AnniversaryEditActivity's themed toolbar and anniversary RecyclerView, searching the
 * window's decor view, and clears both on unbind. This binding can be unbound only once.
 */
package kr.co.talvatix.android.couple.feature.anniversary.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class AnniversaryEditActivity_ViewBinding implements Unbinder {
  private AnniversaryEditActivity target;

  public AnniversaryEditActivity_ViewBinding(AnniversaryEditActivity target) {
    // The activity's content must already be set, since the search starts at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AnniversaryEditActivity_ViewBinding(AnniversaryEditActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    // Shares the id home_anniversary_recycler_view with AnniversaryActivity's binding, so both
    // layouts must define it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_anniversary_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnniversaryEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the null check.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
