/*
 * Looks up the banner's child views by resource id inside a source view, stores them in the target
 * HomeFoldingBannerView's fields, and sets those fields back to null on unbind. The banner's
 * layout must be inflated before the constructor runs, because every lookup is required and fails
 * if its id is absent or the view has the wrong type.
 */
package kr.co.talvatix.android.couple.feature.home.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;

public class HomeFoldingBannerView_ViewBinding implements Unbinder {
  private HomeFoldingBannerView target;

  public HomeFoldingBannerView_ViewBinding(HomeFoldingBannerView target) {
    // A view is its own source, so the lookups search the banner's own subtree.
    this(target, target);
  }

  public HomeFoldingBannerView_ViewBinding(HomeFoldingBannerView target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is not found
    // under source. The typed variant below also casts, and fails when the type does not match.
    target.newBadge = Utils.findRequiredView(source, R.id.folding_banner_new_badge, "field 'newBadge'");
    target.openButton = Utils.findRequiredView(source, R.id.folding_banner_open_button, "field 'openButton'");
    target.closeButton = Utils.findRequiredView(source, R.id.folding_banner_close_button, "field 'closeButton'");
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.folding_banner_text, "field 'contentTextView'", TextView.class);
    target.iconDraweeView = Utils.findRequiredViewAsType(source, R.id.folding_banner_icon, "field 'iconDraweeView'", ThemeDraweeView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.folding_banner_rootview, "field 'rootView'", ViewGroup.class);
    target.bannerGroupView = Utils.findRequiredViewAsType(source, R.id.folding_banner_view_group, "field 'bannerGroupView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFoldingBannerView target = this.target;
    // The first call sets target to null, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newBadge = null;
    target.openButton = null;
    target.closeButton = null;
    target.contentTextView = null;
    target.iconDraweeView = null;
    target.rootView = null;
    target.bannerGroupView = null;
  }
}
