/*
 * Looks up the premium screen's toolbar, scroll area, banner, status panel, feature previews and
 * purchase controls by resource id and stores them in fields of a PremiumActivity, then clears
 * those fields again on unbind. The two-argument constructor does every lookup at once, so each id
 * must exist in the layout when it runs. unbind reverses that work and may run only once per
 * binding.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class PremiumActivity_ViewBinding implements Unbinder {
  private PremiumActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set
   * before this constructor runs, or the lookups fail.
   */
  public PremiumActivity_ViewBinding(PremiumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from source, and the quoted string names the field in
   * that error. Lookups run top to bottom, so a failure leaves earlier fields of target assigned
   * and later ones untouched.
   */
  public PremiumActivity_ViewBinding(PremiumActivity target, View source) {
    this.target = target;

    // The AsType variant also casts the view, so it fails if R.id.toolbar belongs to a view that
    // is not a ThemeToolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.premium_banner, "field 'banner'", CoupleDraweeView.class);
    // findRequiredView returns an uncast View, so the activity's field for each of these lookups
    // must be typed as View.
    target.shareButton = Utils.findRequiredView(source, R.id.premium_share, "field 'shareButton'");
    target.statusContainer = Utils.findRequiredView(source, R.id.premium_status_container, "field 'statusContainer'");
    target.myPhoto = Utils.findRequiredViewAsType(source, R.id.premium_status_my_photo, "field 'myPhoto'", ProfileImageView.class);
    target.partnerPhoto = Utils.findRequiredViewAsType(source, R.id.premium_status_partner_photo, "field 'partnerPhoto'", ProfileImageView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.premium_status_type, "field 'typeView'", TextView.class);
    target.buyerView = Utils.findRequiredViewAsType(source, R.id.premium_status_buyer, "field 'buyerView'", TextView.class);
    target.buyerDuplicatedView = Utils.findRequiredView(source, R.id.premium_status_buyer_duplicated, "field 'buyerDuplicatedView'");
    target.helpButton = Utils.findRequiredView(source, R.id.premium_status_help, "field 'helpButton'");
    target.changeProductButton = Utils.findRequiredView(source, R.id.premium_status_change_product, "field 'changeProductButton'");
    target.featurePreviewSticker1 = Utils.findRequiredView(source, R.id.premium_feature_preview_sticker_set1, "field 'featurePreviewSticker1'");
    target.featurePreviewSticker2 = Utils.findRequiredView(source, R.id.premium_feature_preview_sticker_set2, "field 'featurePreviewSticker2'");
    target.featurePreviewLetter = Utils.findRequiredView(source, R.id.premium_feature_preview_letter, "field 'featurePreviewLetter'");
    target.cautionView = Utils.findRequiredViewAsType(source, R.id.premium_caution, "field 'cautionView'", TextView.class);
    target.restoreButton = Utils.findRequiredView(source, R.id.premium_restore, "field 'restoreButton'");
    target.premiumPurchaseButtonContainer = Utils.findRequiredView(source, R.id.premium_purchase_button_container, "field 'premiumPurchaseButtonContainer'");
    target.purchaseButton = Utils.findRequiredView(source, R.id.premium_purchase, "field 'purchaseButton'");
    target.discountBadge = Utils.findRequiredView(source, R.id.premium_discount_badge, "field 'discountBadge'");
  }

  @Override
  public void unbind() {
    PremiumActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the activity.
    this.target = null;

    // Nulling each field releases the activity's references to its views, and code that touches
    // these fields after unbind sees null.
    target.toolbar = null;
    target.scrollView = null;
    target.banner = null;
    target.shareButton = null;
    target.statusContainer = null;
    target.myPhoto = null;
    target.partnerPhoto = null;
    target.typeView = null;
    target.buyerView = null;
    target.buyerDuplicatedView = null;
    target.helpButton = null;
    target.changeProductButton = null;
    target.featurePreviewSticker1 = null;
    target.featurePreviewSticker2 = null;
    target.featurePreviewLetter = null;
    target.cautionView = null;
    target.restoreButton = null;
    target.premiumPurchaseButtonContainer = null;
    target.purchaseButton = null;
    target.discountBadge = null;
  }
}
