/*
 * Binds CoinFaqDialogActivity's confirm button, root view, scroll view and two gradient views by
 * id from the decor view, then clears all five on unbind. Only the scroll view is cast to a
 * specific type; the other four are kept as plain View references.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class CoinFaqDialogActivity_ViewBinding implements Unbinder {
  private CoinFaqDialogActivity target;

  public CoinFaqDialogActivity_ViewBinding(CoinFaqDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoinFaqDialogActivity_ViewBinding(CoinFaqDialogActivity target, View source) {
    this.target = target;

    target.confirmButton = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton'");
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    // Fails at bind time if the view under scroll_view is not a ScrollView, since
    // findRequiredViewAsType casts to the given class.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.gradientBottom = Utils.findRequiredView(source, R.id.gradient_bottom, "field 'gradientBottom'");
    target.gradientTop = Utils.findRequiredView(source, R.id.gradient_top, "field 'gradientTop'");
  }

  @Override
  public void unbind() {
    CoinFaqDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmButton = null;
    target.rootView = null;
    target.scrollView = null;
    target.gradientBottom = null;
    target.gradientTop = null;
  }
}
