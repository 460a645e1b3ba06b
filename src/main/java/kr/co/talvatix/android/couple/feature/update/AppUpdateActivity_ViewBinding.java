/*
 * Binds AppUpdateActivity's star and loading images from the activity window, and releases them on
 * unbind.
 */
package kr.co.talvatix.android.couple.feature.update;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class AppUpdateActivity_ViewBinding implements Unbinder {
  private AppUpdateActivity target;

  public AppUpdateActivity_ViewBinding(AppUpdateActivity target) {
    // Searches from the decor view, so setContentView must already have run, or the required ids
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public AppUpdateActivity_ViewBinding(AppUpdateActivity target, View source) {
    this.target = target;

    target.starView = Utils.findRequiredViewAsType(source, R.id.star, "field 'starView'", ImageView.class);
    // Both views must exist and be ImageViews, or binding throws with the field name.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AppUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw.
    this.target = null;

    target.starView = null;
    target.loadingView = null;
  }
}
