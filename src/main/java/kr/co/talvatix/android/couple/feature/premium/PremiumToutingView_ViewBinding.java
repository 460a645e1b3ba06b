/*
 * Binds the promotional view's image, description, purchase, action and close controls into a
 * PremiumToutingView and clears them on unbind. Unlike the activity and dialog bindings, it
 * searches the view's own children rather than a window.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class PremiumToutingView_ViewBinding implements Unbinder {
  private PremiumToutingView target;

  /**
   * The target itself is the search root, which works because PremiumToutingView is a View; its
   * children must be inflated before this runs.
   */
  public PremiumToutingView_ViewBinding(PremiumToutingView target) {
    this(target, target);
  }

  public PremiumToutingView_ViewBinding(PremiumToutingView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.premium_touting_image, "field 'imageView'", ImageView.class);
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.premium_touting_description, "field 'descriptionView'", TextView.class);
    target.purchaseButton = Utils.findRequiredView(source, R.id.premium_touting_purchase, "field 'purchaseButton'");
    // actionButton is cast to TextView while purchaseButton and closeButton stay plain Views, so
    // only the action label can be set through its field type.
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.premium_touting_action, "field 'actionButton'", TextView.class);
    target.closeButton = Utils.findRequiredView(source, R.id.premium_touting_close, "field 'closeButton'");
  }

  @Override
  public void unbind() {
    PremiumToutingView target = this.target;
    // Guards against a double unbind, making that lifecycle mistake throw instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.descriptionView = null;
    target.purchaseButton = null;
    target.actionButton = null;
    target.closeButton = null;
  }
}
