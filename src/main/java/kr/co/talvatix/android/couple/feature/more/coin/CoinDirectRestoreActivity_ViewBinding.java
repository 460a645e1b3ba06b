/*
 * Binds the single logo view of CoinDirectRestoreActivity, searching from the window's decor view,
 * and clears it on unbind; a second unbind throws because the stored target is already null.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class CoinDirectRestoreActivity_ViewBinding implements Unbinder {
  private CoinDirectRestoreActivity target;

  public CoinDirectRestoreActivity_ViewBinding(CoinDirectRestoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoinDirectRestoreActivity_ViewBinding(CoinDirectRestoreActivity target, View source) {
    this.target = target;

    // Typed as plain View, so no cast is applied and any view type under this id is accepted.
    target.logo = Utils.findRequiredView(source, R.id.logo, "field 'logo'");
  }

  @Override
  public void unbind() {
    CoinDirectRestoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
  }
}
