/*
 * Binds EmptyView's loading, none and custom-none child views from the view's own tree, and clears
 * them on unbind.
 */
package kr.co.talvatix.android.couple.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class EmptyView_ViewBinding implements Unbinder {
  private EmptyView target;

  public EmptyView_ViewBinding(EmptyView target) {
    this(target, target);
  }

  public EmptyView_ViewBinding(EmptyView target, View source) {
    this.target = target;

    // The loading and none views are kept as plain Views, so only their presence is checked. The
    // custom view must be a LinearLayout.
    target.loadingView = Utils.findRequiredView(source, R.id.empty_loading_view, "field 'loadingView'");
    target.noneView = Utils.findRequiredView(source, R.id.empty_none_view, "field 'noneView'");
    target.customNoneView = Utils.findRequiredViewAsType(source, R.id.custom_none_view, "field 'customNoneView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EmptyView target = this.target;
    // A repeated unbind throws, since the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.noneView = null;
    target.customNoneView = null;
  }
}
