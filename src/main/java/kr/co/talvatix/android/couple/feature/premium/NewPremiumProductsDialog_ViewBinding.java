/*
 * Binds NewPremiumProductsDialog's six view fields to views in its layout and clears them on
 * unbind, as a ButterKnife Unbinder. The single-argument constructor searches the dialog window's
 * decor view, so it only works once the dialog has a window and its content view set. Each lookup
 * throws, naming the field, when its ID is missing. unbind() nulls the fields and throws if called
 * a second time.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class NewPremiumProductsDialog_ViewBinding implements Unbinder {
  private NewPremiumProductsDialog target;

  public NewPremiumProductsDialog_ViewBinding(NewPremiumProductsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPremiumProductsDialog_ViewBinding(NewPremiumProductsDialog target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.dim = Utils.findRequiredView(source, R.id.premium_products_dim, "field 'dim'");
    target.container = Utils.findRequiredView(source, R.id.premium_products_container, "field 'container'");
    target.handle = Utils.findRequiredView(source, R.id.premium_products_handle, "field 'handle'");
    // Only the list is checked as a RecyclerView; the other fields stay plain View.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.premium_products_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.description = Utils.findRequiredView(source, R.id.premium_products_description, "field 'description'");
  }

  @Override
  public void unbind() {
    NewPremiumProductsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.dim = null;
    target.container = null;
    target.handle = null;
    target.recyclerView = null;
    target.description = null;
  }
}
