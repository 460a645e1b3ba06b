/*
 * Binds layout views onto fields of a StickerPackageActivity2 and later clears them. bind hands
 * all the work to an InnerUnbinder. Its constructor looks up each view by resource id through the
 * given Finder and stores it on the target, and its unbind sets each of those fields back to null.
 * The returned Unbinder keeps the target between the two calls, so unbind can only follow a bind
 * that returned, and can run only once for it.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.libs.ui.widget.MaskedRelativeLayout;
import kr.co.talvatix.android.libs.ui.widget.UnderlineTextView;

/**
 * The type bound lets the same binder fill fields on StickerPackageActivity2 or any subclass of
 * it, because every field is reached through T.
 */
public class StickerPackageActivity2$$ViewBinder<T extends StickerPackageActivity2> implements ViewBinder<T>
{
	/**
	 * Performs no lookups itself; constructing the InnerUnbinder does every binding, so a missing
	 * or mistyped view makes this call throw and no Unbinder is returned.
	 */
	@Override
	public Unbinder bind(Finder finder, T target, Object source)
	{
		return new InnerUnbinder<>(target, finder, source);
	}

	/**
	 * Holds the bound target so unbind can reach the same fields later; the reference becomes null
	 * once unbind has run, and that null is how a repeated unbind is detected.
	 */
	protected static class InnerUnbinder<T extends StickerPackageActivity2> implements Unbinder
	{
		protected T target;

		protected InnerUnbinder(T target, Finder finder, Object source)
		{
			this.target = target;

			// Each call finds the view with the given id in source and casts it to the named
			// class; ButterKnife's Finder throws IllegalStateException, with the quoted field
			// description in its message, when the id is absent or the view has another type.
			// Lookups run top to bottom, so a failure leaves every field assigned above it still
			// set on the target.
			target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
			target.thumbnail = finder.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnail'", CoupleDraweeView
					.class);
			target.badgeNew = finder.findRequiredViewAsType(source, R.id.new_badge, "field 'badgeNew'", ImageView.class);
			target.badgeAnimatable = finder.findRequiredViewAsType(source, R.id.animatable_badge, "field 'badgeAnimatable'", ImageView
					.class);
			target.badgePremium = finder.findRequiredViewAsType(source, R.id.premium_badge, "field 'badgePremium'", ImageView.class);
			target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
			target.brand = finder.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
			target.discountLabel = finder.findRequiredViewAsType(source, R.id.discount_label, "field 'discountLabel'", TextView.class);
			target.count = finder.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
			target.expiration = finder.findRequiredViewAsType(source, R.id.expiration, "field 'expiration'", TextView.class);
			target.premiumContainer = finder.findRequiredViewAsType(source, R.id.premium_container, "field 'premiumContainer'", MaskedRelativeLayout
					.class);
			target.premiumBack = finder.findRequiredViewAsType(source, R.id.premium_back, "field 'premiumBack'", ImageView.class);
			target.premiumText = finder.findRequiredViewAsType(source, R.id.premium_text, "field 'premiumText'", TextView.class);
			target.notAvailableContainer = finder.findRequiredViewAsType(source, R.id.not_available_container, "field 'notAvailableContainer'", MaskedRelativeLayout
					.class);
			target.downloadContainer = finder.findRequiredViewAsType(source, R.id.download_container, "field 'downloadContainer'", MaskedRelativeLayout
					.class);
			target.downloadBack = finder.findRequiredViewAsType(source, R.id.download_back, "field 'downloadBack'", ImageView.class);
			target.downloadText = finder.findRequiredViewAsType(source, R.id.download_text, "field 'downloadText'", TextView.class);
			// The Mine, Two and Partner groups each bind the same six kinds of view: container,
			// back image, label, price, original price and coin icon, with ids that differ only in
			// the middle word.
			target.purchaseMineContainer = finder.findRequiredViewAsType(source, R.id.purchase_mine_container, "field 'purchaseMineContainer'", MaskedRelativeLayout
					.class);
			target.purchaseMineBack = finder.findRequiredViewAsType(source, R.id.purchase_mine_back, "field 'purchaseMineBack'", ImageView.class);
			target.purchaseMineText = finder.findRequiredViewAsType(source, R.id.purchase_mine_text, "field 'purchaseMineText'", TextView.class);
			target.purchaseMinePrice = finder.findRequiredViewAsType(source, R.id.purchase_mine_price, "field 'purchaseMinePrice'", TextView
					.class);
			target.purchaseMineOriginalPrice = finder.findRequiredViewAsType(source, R.id.purchase_mine_original_price, "field 'purchaseMineOriginalPrice'", TextView.class);
			target.purchaseMineCoinIcon = finder.findRequiredViewAsType(source, R.id.purchase_mine_coin_icon, "field 'purchaseMineCoinIcon'", ImageView.class);
			target.purchaseTwoContainer = finder.findRequiredViewAsType(source, R.id.purchase_two_container, "field 'purchaseTwoContainer'", MaskedRelativeLayout.class);
			target.purchaseTwoBack = finder.findRequiredViewAsType(source, R.id.purchase_two_back, "field 'purchaseTwoBack'", ImageView.class);
			target.purchaseTwoText = finder.findRequiredViewAsType(source, R.id.purchase_two_text, "field 'purchaseTwoText'", TextView.class);
			target.purchaseTwoPrice = finder.findRequiredViewAsType(source, R.id.purchase_two_price, "field 'purchaseTwoPrice'", TextView.class);
			target.purchaseTwoOriginalPrice = finder.findRequiredViewAsType(source, R.id.purchase_two_original_price, "field 'purchaseTwoOriginalPrice'", TextView.class);
			target.purchaseTwoCoinIcon = finder.findRequiredViewAsType(source, R.id.purchase_two_coin_icon, "field 'purchaseTwoCoinIcon'", ImageView.class);
			target.purchasePartnerContainer = finder.findRequiredViewAsType(source, R.id.purchase_partner_container, "field 'purchasePartnerContainer'", MaskedRelativeLayout.class);
			target.purchasePartnerBack = finder.findRequiredViewAsType(source, R.id.purchase_partner_back, "field 'purchasePartnerBack'", ImageView.class);
			target.purchasePartnerText = finder.findRequiredViewAsType(source, R.id.purchase_partner_text, "field 'purchasePartnerText'", TextView.class);
			target.purchasePartnerPrice = finder.findRequiredViewAsType(source, R.id.purchase_partner_price, "field 'purchasePartnerPrice'", TextView.class);
			target.purchasePartnerOriginalPrice = finder.findRequiredViewAsType(source, R.id.purchase_partner_original_price, "field 'purchasePartnerOriginalPrice'", TextView.class);
			target.purchasePartnerCoinIcon = finder.findRequiredViewAsType(source, R.id.purchase_partner_coin_icon, "field 'purchasePartnerCoinIcon'", ImageView.class);
			target.myCoinContainer = finder.findRequiredViewAsType(source, R.id.my_coin_container, "field 'myCoinContainer'", ViewGroup.class);
			// The field name and the id differ here (my_coin_count); only the id has to match the
			// layout.
			target.myCoinText = finder.findRequiredViewAsType(source, R.id.my_coin_count, "field 'myCoinText'", TextView.class);
			target.helpCost = finder.findRequiredViewAsType(source, R.id.help_cost, "field 'helpCost'", TextView.class);
			target.helpPurchaseOptions = finder.findRequiredViewAsType(source, R.id.help_purchase_options, "field 'helpPurchaseOptions'", UnderlineTextView.class);
			target.descriptionContainer = finder.findRequiredViewAsType(source, R.id.description_container, "field 'descriptionContainer'", ViewGroup
					.class);
			target.discountDescriptionText = finder.findRequiredViewAsType(source, R.id.discount_description_text, "field 'discountDescriptionText'", TextView.class);
			// findRequiredView without a class does no cast, so this field, previewContainer and
			// previewBehindRemover receive the view as a plain View whatever its actual type in
			// the layout.
			target.discountDescriptionDivider = finder.findRequiredView(source, R.id.discount_description_divider, "field 'discountDescriptionDivider'");
			target.descriptionText = finder.findRequiredViewAsType(source, R.id.description_text, "field 'descriptionText'", TextView.class);
			target.previewContainer = finder.findRequiredView(source, R.id.preview_container, "field 'previewContainer'");
			target.previewRecyclerView = finder.findRequiredViewAsType(source, R.id.preview_list, "field 'previewRecyclerView'", RecyclerView.class);
			target.previewBehindRemover = finder.findRequiredView(source, R.id.preview_behind_remover, "field 'previewBehindRemover'");
			target.previewView = finder.findRequiredViewAsType(source, R.id.preview, "field 'previewView'", StickerView.class);
		}

		/**
		 * The first call nulls every bound field and clears the stored target; a second call finds
		 * target null and throws IllegalStateException instead of touching the activity again.
		 */
		@Override
		public void unbind()
		{
			T target = this.target;
			if ( target == null ) throw new IllegalStateException("Bindings already cleared.");

			// Every field set by the constructor is cleared here, so a field added to one list
			// must also be added to the other or its view stays referenced after unbind.
			target.toolbar = null;
			target.thumbnail = null;
			target.badgeNew = null;
			target.badgeAnimatable = null;
			target.badgePremium = null;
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
			target.helpPurchaseOptions = null;
			target.descriptionContainer = null;
			target.discountDescriptionText = null;
			target.discountDescriptionDivider = null;
			target.descriptionText = null;
			target.previewContainer = null;
			target.previewRecyclerView = null;
			target.previewBehindRemover = null;
			target.previewView = null;

			// Dropping the reference releases the activity from this Unbinder and makes any later
			// unbind call fail the check above.
			this.target = null;
		}
	}
}
