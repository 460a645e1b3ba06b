/*
 * Binds the product dialog's root, dim layer, container, handle, product list and description
 * views into a PremiumProductsDialog by id, and clears them on unbind.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class PremiumProductsDialog_ViewBinding implements Unbinder {
  private PremiumProductsDialog target;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's layout must be in its
   * window before construction.
   */
  public PremiumProductsDialog_ViewBinding(PremiumProductsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PremiumProductsDialog_ViewBinding(PremiumProductsDialog target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.dim = Utils.findRequiredView(source, R.id.premium_products_dim, "field 'dim'");
    target.container = Utils.findRequiredView(source, R.id.premium_products_container, "field 'container'");
    target.handle = Utils.findRequiredView(source, R.id.premium_products_handle, "field 'handle'");
    // Only the list is cast, here to RecyclerView; the other five fields receive plain Views.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.premium_products_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.description = Utils.findRequiredView(source, R.id.premium_products_description, "field 'description'");
  }

  @Override
  public void unbind() {
    PremiumProductsDialog target = this.target;
    // Throws on a second unbind, since the first call has already nulled target.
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
