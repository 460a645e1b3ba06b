/*
 * Binds the single RecyclerView of a ConnectPinShareDialog by id when constructed and sets it back
 * to null on unbind.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class ConnectPinShareDialog_ViewBinding implements Unbinder {
  private ConnectPinShareDialog target;

  /**
   * Looks in the dialog window's decor view, so the dialog's layout must be set first.
   */
  public ConnectPinShareDialog_ViewBinding(ConnectPinShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConnectPinShareDialog_ViewBinding(ConnectPinShareDialog target, View source) {
    this.target = target;

    // Throws if R.id.recycler_view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConnectPinShareDialog target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
