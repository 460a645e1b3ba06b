/*
 * Finds the share screen's views by id inside a given root and writes them into the share
 * activity's fields, casting each one to its expected widget class. Unbind later sets every one of
 * those fields back to null. The lookups go through ButterKnife's required-view helpers, so a
 * missing id or a view of the wrong class fails at bind time rather than leaving a null field
 * behind. The single-argument constructor binds against the window's decor view.
 */
package kr.co.talvatix.android.couple.feature.home.share;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.home.HomeProfileView;
import kr.co.talvatix.android.couple.feature.home.decoration.DecorationShareView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class HomeShareActivity_ViewBinding implements Unbinder {
  private HomeShareActivity target;

  public HomeShareActivity_ViewBinding(HomeShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * No binding depends on another; each field is set from its own id. The source view must contain
   * every id listed here, including the toolbar and the canvas.
   */
  public HomeShareActivity_ViewBinding(HomeShareActivity target, View source) {
    this.target = target;

    target.shareContent = Utils.findRequiredView(source, R.id.share_content, "field 'shareContent'");
    target.homeDraweeView = Utils.findRequiredViewAsType(source, R.id.home_drawee_view, "field 'homeDraweeView'", CoupleDraweeView.class);
    target.decorationView = Utils.findRequiredViewAsType(source, R.id.home_decoration_view, "field 'decorationView'", DecorationShareView.class);
    target.partnerDraweeView = Utils.findRequiredViewAsType(source, R.id.home_partner_profile, "field 'partnerDraweeView'", ProfileImageView.class);
    target.userDraweeView = Utils.findRequiredViewAsType(source, R.id.home_my_profile, "field 'userDraweeView'", ProfileImageView.class);
    target.relationProfileInnterContainer = Utils.findRequiredViewAsType(source, R.id.home_relation_profile_inner_container, "field 'relationProfileInnterContainer'", ViewGroup.class);
    target.relationProfileView = Utils.findRequiredViewAsType(source, R.id.home_relation_profile_container, "field 'relationProfileView'", HomeProfileView.class);
    target.mainLayout = Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.scrollContainer = Utils.findRequiredViewAsType(source, R.id.scroll_container, "field 'scrollContainer'", LinearLayout.class);
    target.canvasView = Utils.findRequiredViewAsType(source, R.id.canvas, "field 'canvasView'", HomeShareCanvasView.class);
  }

  @Override
  public void unbind() {
    HomeShareActivity target = this.target;
    // Guards against a double unbind: the first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references once the bindings are released.
    target.shareContent = null;
    target.homeDraweeView = null;
    target.decorationView = null;
    target.partnerDraweeView = null;
    target.userDraweeView = null;
    target.relationProfileInnterContainer = null;
    target.relationProfileView = null;
    target.mainLayout = null;
    target.toolbar = null;
    target.scrollContainer = null;
    target.canvasView = null;
  }
}
