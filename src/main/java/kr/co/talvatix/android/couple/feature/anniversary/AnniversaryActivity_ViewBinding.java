/*
 * Wires AnniversaryActivity's root container, themed toolbar and anniversary RecyclerView to their
 * layout ids, searching from the window's decor view, and releases all three on unbind. Each
 * lookup throws, naming its field, if the id is missing or the view has the wrong type.
 */
package kr.co.talvatix.android.couple.feature.anniversary;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class AnniversaryActivity_ViewBinding implements Unbinder {
  private AnniversaryActivity target;

  public AnniversaryActivity_ViewBinding(AnniversaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnniversaryActivity_ViewBinding(AnniversaryActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", ViewGroup.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    // Uses the same id, home_anniversary_recycler_view, that AnniversaryEditActivity's binding
    // uses.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_anniversary_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnniversaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call fails at the null check.
    this.target = null;

    target.rootView = null;
    target.toolbar = null;
    target.recyclerView = null;
  }
}
