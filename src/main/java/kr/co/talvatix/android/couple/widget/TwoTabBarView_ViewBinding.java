/*
 * Binds a TwoTabBarView's themed radio group and its two tab radio buttons from the view's own
 * tree, and nulls all three on unbind.
 */
package kr.co.talvatix.android.couple.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeRadioButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeRadioGroup;

public class TwoTabBarView_ViewBinding implements Unbinder {
  private TwoTabBarView target;

  public TwoTabBarView_ViewBinding(TwoTabBarView target) {
    // The tab bar passes itself as both the target and the lookup root.
    this(target, target);
  }

  public TwoTabBarView_ViewBinding(TwoTabBarView target, View source) {
    this.target = target;

    // Each lookup is required and checked against its themed class, so a layout lacking any of the
    // three ids, or holding a different widget type, fails at bind time.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", ThemeRadioGroup.class);
    target.tabButtonFirst = Utils.findRequiredViewAsType(source, R.id.tab_button_first, "field 'tabButtonFirst'", ThemeRadioButton.class);
    target.tabButtonSecond = Utils.findRequiredViewAsType(source, R.id.tab_button_second, "field 'tabButtonSecond'", ThemeRadioButton.class);
  }

  @Override
  public void unbind() {
    TwoTabBarView target = this.target;
    // Guards against double unbinding; the stored target is cleared before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.tabButtonFirst = null;
    target.tabButtonSecond = null;
  }
}
