/*
 * Finds each view of the sticker package detail screen by id and stores it in an activity field:
 * the header and badges, the premium, unavailable, download and three purchase button groups, the
 * coin balance, the help texts, the description and the preview area. Unbind nulls the same
 * fields, so a field bound in the constructor needs a matching null line there. Lookups run in
 * order, and the first missing or mistyped view throws, which leaves every later field unset.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.aa;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.libs.ui.widget.MaskedRelativeLayout;

public class StickerPackageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private StickerPackageActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must be set before
   * this runs.
   */
  public StickerPackageActivity_ViewBinding(StickerPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view that contains all these ids can serve as the source. The views are written straight
   * into the target's fields, so those fields cannot be private.
   */
  public StickerPackageActivity_ViewBinding(StickerPackageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // and it names the field from the description string in its message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.thumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", CoupleDraweeView.class);
    // The badge fields put the word order the other way round from their ids (badgeNew at
    // new_badge), so search by id when tracing one.
    target.badgeNew = Utils.findRequiredViewAsType(source, R.id.new_badge, "field 'badgeNew'", ImageView.class);
    target.badgeAnimatable = Utils.findRequiredViewAsType(source, R.id.animatable_badge, "field 'badgeAnimatable'", ImageView.class);
    target.badgePremium = Utils.findRequiredViewAsType(source, R.id.premium_badge, "field 'badgePremium'", ImageView.class);
    target.packageLabel = Utils.findRequiredViewAsType(source, R.id.package_label, "field 'packageLabel'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.discountLabel = Utils.findRequiredViewAsType(source, R.id.discount_label, "field 'discountLabel'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.expiration = Utils.findRequiredViewAsType(source, R.id.expiration, "field 'expiration'", TextView.class);
    // Each action group's container is a MaskedRelativeLayout. The premium and download groups
    // also bind a back image and a text, while the not-available group binds only its container.
    target.premiumContainer = Utils.findRequiredViewAsType(source, R.id.premium_container, "field 'premiumContainer'", MaskedRelativeLayout.class);
    target.premiumBack = Utils.findRequiredViewAsType(source, R.id.premium_back, "field 'premiumBack'", ImageView.class);
    target.premiumText = Utils.findRequiredViewAsType(source, R.id.premium_text, "field 'premiumText'", TextView.class);
    target.notAvailableContainer = Utils.findRequiredViewAsType(source, R.id.not_available_container, "field 'notAvailableContainer'", MaskedRelativeLayout.class);
    target.downloadContainer = Utils.findRequiredViewAsType(source, R.id.download_container, "field 'downloadContainer'", MaskedRelativeLayout.class);
    target.downloadBack = Utils.findRequiredViewAsType(source, R.id.download_back, "field 'downloadBack'", ImageView.class);
    target.downloadText = Utils.findRequiredViewAsType(source, R.id.download_text, "field 'downloadText'", TextView.class);
    // The mine, two and partner purchase groups each bind the same six views: container, back
    // image, text, price, original price and coin icon.
    target.purchaseMineContainer = Utils.findRequiredViewAsType(source, R.id.purchase_mine_container, "field 'purchaseMineContainer'", MaskedRelativeLayout.class);
    target.purchaseMineBack = Utils.findRequiredViewAsType(source, R.id.purchase_mine_back, "field 'purchaseMineBack'", ImageView.class);
    target.purchaseMineText = Utils.findRequiredViewAsType(source, R.id.purchase_mine_text, "field 'purchaseMineText'", TextView.class);
    target.purchaseMinePrice = Utils.findRequiredViewAsType(source, R.id.purchase_mine_price, "field 'purchaseMinePrice'", TextView.class);
    target.purchaseMineOriginalPrice = Utils.findRequiredViewAsType(source, R.id.purchase_mine_original_price, "field 'purchaseMineOriginalPrice'", TextView.class);
    target.purchaseMineCoinIcon = Utils.findRequiredViewAsType(source, R.id.purchase_mine_coin_icon, "field 'purchaseMineCoinIcon'", ImageView.class);
    // Same six views as the mine group, under the purchase_two ids.
    target.purchaseTwoContainer = Utils.findRequiredViewAsType(source, R.id.purchase_two_container, "field 'purchaseTwoContainer'", MaskedRelativeLayout.class);
    target.purchaseTwoBack = Utils.findRequiredViewAsType(source, R.id.purchase_two_back, "field 'purchaseTwoBack'", ImageView.class);
    target.purchaseTwoText = Utils.findRequiredViewAsType(source, R.id.purchase_two_text, "field 'purchaseTwoText'", TextView.class);
    target.purchaseTwoPrice = Utils.findRequiredViewAsType(source, R.id.purchase_two_price, "field 'purchaseTwoPrice'", TextView.class);
    target.purchaseTwoOriginalPrice = Utils.findRequiredViewAsType(source, R.id.purchase_two_original_price, "field 'purchaseTwoOriginalPrice'", TextView.class);
    target.purchaseTwoCoinIcon = Utils.findRequiredViewAsType(source, R.id.purchase_two_coin_icon, "field 'purchaseTwoCoinIcon'", ImageView.class);
    // Same six views again, under the purchase_partner ids.
    target.purchasePartnerContainer = Utils.findRequiredViewAsType(source, R.id.purchase_partner_container, "field 'purchasePartnerContainer'", MaskedRelativeLayout.class);
    target.purchasePartnerBack = Utils.findRequiredViewAsType(source, R.id.purchase_partner_back, "field 'purchasePartnerBack'", ImageView.class);
    target.purchasePartnerText = Utils.findRequiredViewAsType(source, R.id.purchase_partner_text, "field 'purchasePartnerText'", TextView.class);
    target.purchasePartnerPrice = Utils.findRequiredViewAsType(source, R.id.purchase_partner_price, "field 'purchasePartnerPrice'", TextView.class);
    target.purchasePartnerOriginalPrice = Utils.findRequiredViewAsType(source, R.id.purchase_partner_original_price, "field 'purchasePartnerOriginalPrice'", TextView.class);
    target.purchasePartnerCoinIcon = Utils.findRequiredViewAsType(source, R.id.purchase_partner_coin_icon, "field 'purchasePartnerCoinIcon'", ImageView.class);
    target.myCoinContainer = Utils.findRequiredViewAsType(source, R.id.my_coin_container, "field 'myCoinContainer'", ViewGroup.class);
    // The field is myCoinText, but its id is my_coin_count.
    target.myCoinText = Utils.findRequiredViewAsType(source, R.id.my_coin_count, "field 'myCoinText'", TextView.class);
    target.helpCost = Utils.findRequiredViewAsType(source, R.id.help_cost, "field 'helpCost'", TextView.class);
    // The view at help_purchase_options is cast to the imported type aa, so the layout element
    // with that id must be of that type.
    target.helpPurchaseOptions = Utils.findRequiredViewAsType(source, R.id.help_purchase_options, "field 'helpPurchaseOptions'", aa.class);
    target.descriptionContainer = Utils.findRequiredViewAsType(source, R.id.description_container, "field 'descriptionContainer'", ViewGroup.class);
    target.cpaImage = Utils.findRequiredViewAsType(source, R.id.cpa_image, "field 'cpaImage'", ThemeImageView.class);
    target.discountDescriptionText = Utils.findRequiredViewAsType(source, R.id.discount_description_text, "field 'discountDescriptionText'", TextView.class);
    // findRequiredView does no cast, so the divider may be any View in the layout; only its
    // presence is checked.
    target.discountDescriptionDivider = Utils.findRequiredView(source, R.id.discount_description_divider, "field 'discountDescriptionDivider'");
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionText'", TextView.class);
    // The preview container and the behind-remover below are likewise bound as plain View.
    target.previewContainer = Utils.findRequiredView(source, R.id.preview_container, "field 'previewContainer'");
    target.previewRecyclerView = Utils.findRequiredViewAsType(source, R.id.preview_list, "field 'previewRecyclerView'", RecyclerView.class);
    target.previewBehindRemover = Utils.findRequiredView(source, R.id.preview_behind_remover, "field 'previewBehindRemover'");
    // The preview must be a StickerView, and as the last lookup it stays unset if any earlier
    // lookup throws.
    target.previewView = Utils.findRequiredViewAsType(source, R.id.preview, "field 'previewView'", StickerView.class);
  }

  /**
   * Runs once per binding: the target is read and cleared first, so a second call throws instead
   * of running again.
   */
  @Override
  public void unbind() {
    StickerPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, in the same order, so the activity drops its
    // references to the view tree. A field bound in the constructor but missing here stays set
    // after unbind.
    target.toolbar = null;
    target.thumbnail = null;
    target.badgeNew = null;
    target.badgeAnimatable = null;
    target.badgePremium = null;
    target.packageLabel = null;
    target.title = null;
    target.brand = null;
    target.discountLabel = null;
    target.count = null;
    target.expiration = null;
    target.premiumContainer = null;
    target.premiumBack = null;
    target.premiumText = null;
    target.notAvailableContainer = null;
    target.downloadContainer = null;
    target.downloadBack = null;
    target.downloadText = null;
    target.purchaseMineContainer = null;
    target.purchaseMineBack = null;
    target.purchaseMineText = null;
    target.purchaseMinePrice = null;
    target.purchaseMineOriginalPrice = null;
    target.purchaseMineCoinIcon = null;
    target.purchaseTwoContainer = null;
    target.purchaseTwoBack = null;
    target.purchaseTwoText = null;
    target.purchaseTwoPrice = null;
    target.purchaseTwoOriginalPrice = null;
    target.purchaseTwoCoinIcon = null;
    target.purchasePartnerContainer = null;
    target.purchasePartnerBack = null;
    target.purchasePartnerText = null;
    target.purchasePartnerPrice = null;
    target.purchasePartnerOriginalPrice = null;
    target.purchasePartnerCoinIcon = null;
    target.myCoinContainer = null;
    target.myCoinText = null;
    target.helpCost = null;
    // The help-options view is nulled like the rest; clearing a field needs no type check.
    target.helpPurchaseOptions = null;
    target.descriptionContainer = null;
    target.cpaImage = null;
    target.discountDescriptionText = null;
    target.discountDescriptionDivider = null;
    target.descriptionText = null;
    target.previewContainer = null;
    target.previewRecyclerView = null;
    target.previewBehindRemover = null;
    // After this line, code that reads any of these fields gets null until a new binding is made.
    target.previewView = null;
  }
}
