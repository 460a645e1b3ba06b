/*
 * Binds TriggerNativeAdActivity.rootView to the view with id trigger_ad_root_view and nulls it on
 * unbind. After one unbind, any further call throws IllegalStateException.
 */
package kr.co.talvatix.android.couple.feature.ad;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class TriggerNativeAdActivity_ViewBinding implements Unbinder {
  private TriggerNativeAdActivity target;

  public TriggerNativeAdActivity_ViewBinding(TriggerNativeAdActivity target) {
    // For an activity the search starts at the window's decor view, so setContentView must already
    // have run, as it does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public TriggerNativeAdActivity_ViewBinding(TriggerNativeAdActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.trigger_ad_root_view, "field 'rootView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    TriggerNativeAdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
