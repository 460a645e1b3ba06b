/*
 * Binds NativeFreeHeartActivity's RecyclerView and ThemeToolbar by id from the window's decor view
 * and clears both fields on unbind.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class NativeFreeHeartActivity_ViewBinding implements Unbinder {
  private NativeFreeHeartActivity target;

  public NativeFreeHeartActivity_ViewBinding(NativeFreeHeartActivity target) {
    // The decor view covers the whole window, so the ids are found only after the activity's
    // content layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public NativeFreeHeartActivity_ViewBinding(NativeFreeHeartActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.native_free_heart_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
  }

  @Override
  public void unbind() {
    NativeFreeHeartActivity target = this.target;
    // A null target means the bindings were already cleared, so the call throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
  }
}
