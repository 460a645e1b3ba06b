/*
 * Looks up the popup activity's root, image, image container, action button and later button by id
 * and stores them in the activity's fields, then clears those fields again on unbind. The
 * activity-only constructor searches the window's decor view, while the two-argument one searches
 * whatever view it is given.
 */
package kr.co.talvatix.android.couple.feature.home.popup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class HomeFrontPopupActivity_ViewBinding implements Unbinder {
  private HomeFrontPopupActivity target;

  /**
   * Searches the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public HomeFrontPopupActivity_ViewBinding(HomeFrontPopupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeFrontPopupActivity_ViewBinding(HomeFrontPopupActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.popupImage = Utils.findRequiredViewAsType(source, R.id.home_popup_image, "field 'popupImage'", CoupleDraweeView.class);
    target.popupImageContainer = Utils.findRequiredView(source, R.id.home_popup_image_layout, "field 'popupImageContainer'");
    target.popupButton = Utils.findRequiredViewAsType(source, R.id.home_popup_button, "field 'popupButton'", TextView.class);
    target.laterButton = Utils.findRequiredView(source, R.id.home_popup_later_button, "field 'laterButton'");
  }

  @Override
  public void unbind() {
    HomeFrontPopupActivity target = this.target;
    // The first call clears target, so any later unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.popupImage = null;
    target.popupImageContainer = null;
    target.popupButton = null;
    target.laterButton = null;
  }
}
