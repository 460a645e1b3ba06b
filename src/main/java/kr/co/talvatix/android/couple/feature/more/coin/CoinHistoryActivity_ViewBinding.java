/*
 * Binds CoinHistoryActivity's RecyclerView and ThemeToolbar from the window's decor view and nulls
 * both on unbind, dropping its own reference to the activity first so a repeated unbind is
 * rejected.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class CoinHistoryActivity_ViewBinding implements Unbinder {
  private CoinHistoryActivity target;

  public CoinHistoryActivity_ViewBinding(CoinHistoryActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this
    // constructor or the required ids are missing.
    this(target, target.getWindow().getDecorView());
  }

  public CoinHistoryActivity_ViewBinding(CoinHistoryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.coin_history_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
  }

  @Override
  public void unbind() {
    CoinHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
  }
}
