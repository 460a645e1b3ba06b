/*
 * Binds the sticker RecyclerView inside FreeHeartInducingStickersView and clears it on unbind.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class FreeHeartInducingStickersView_ViewBinding implements Unbinder {
  private FreeHeartInducingStickersView target;

  public FreeHeartInducingStickersView_ViewBinding(FreeHeartInducingStickersView target) {
    // The view is passed as both target and search root, so sticker_recycler_view must already be
    // inflated among its children when this runs.
    this(target, target);
  }

  public FreeHeartInducingStickersView_ViewBinding(FreeHeartInducingStickersView target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sticker_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FreeHeartInducingStickersView target = this.target;
    // Guards against double unbinding, since the first call sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
