/*
 * Looks up the profile, coin balance, settings, button list, banner pager and ad container views
 * in a given view tree and stores them in fifteen fields of a MoreFragment. unbind nulls the same
 * fifteen fields. Unlike the activity bindings, there is no one-argument constructor, because a
 * fragment has no window to search. The caller must pass a root that holds all fifteen ids.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.imbryk.viewPager.LoopViewPager;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

public class MoreFragment_ViewBinding implements Unbinder {
    private MoreFragment target;

    /**
     * Every lookup below is required, so a layout missing any one of these ids makes this
     * constructor throw and leaves the fields after it unset.
     */
    public MoreFragment_ViewBinding(MoreFragment target, View source) {
        this.target = target;

        target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profile_image_view, "field 'profileImageView'", ProfileImageView.class);
        target.profileContainer = Utils.findRequiredViewAsType(source, R.id.profile_container, "field 'profileContainer'", ViewGroup.class);
        target.emailConfirmImageView = Utils.findRequiredViewAsType(source, R.id.email_confirm, "field 'emailConfirmImageView'", ImageView.class);
        target.coinAmountView = Utils.findRequiredViewAsType(source, R.id.coin_amount, "field 'coinAmountView'", TextView.class);
        // The coin container, purchase button, setting and badge views are fetched as plain Views
        // with no type check.
        target.coinAmountContainer = Utils.findRequiredView(source, R.id.coin_amount_container, "field 'coinAmountContainer'");
        target.coinPurchaseButton = Utils.findRequiredView(source, R.id.coin_purchase_button, "field 'coinPurchaseButton'");
        target.heartSaleRibbon = Utils.findRequiredViewAsType(source, R.id.heart_sale_ribbon, "field 'heartSaleRibbon'", ImageView.class);
        target.setting = Utils.findRequiredView(source, R.id.setting, "field 'setting'");
        target.settingNewBadge = Utils.findRequiredView(source, R.id.setting_new_badge, "field 'settingNewBadge'");
        // buttons and links are both RecyclerViews found under different ids.
        target.buttons = Utils.findRequiredViewAsType(source, R.id.buttons, "field 'buttons'", RecyclerView.class);
        target.bannersContainer = Utils.findRequiredView(source, R.id.banners_container, "field 'bannersContainer'");
        // Typed to the library's LoopViewPager, so a plain ViewPager under this id would fail the
        // cast.
        target.banners = Utils.findRequiredViewAsType(source, R.id.banners, "field 'banners'", LoopViewPager.class);
        target.bannersIndicator = Utils.findRequiredViewAsType(source, R.id.banners_indicator, "field 'bannersIndicator'", ViewPagerIndicator.class);
        target.links = Utils.findRequiredViewAsType(source, R.id.links, "field 'links'", RecyclerView.class);
        // Must be a FrameLayout and not just any ViewGroup.
        target.adNetworkBannerContainer = Utils.findRequiredViewAsType(source, R.id.ad_network_banner_container, "field 'adNetworkBannerContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        MoreFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields are cleared, so calling unbind twice throws.
        this.target = null;

        // After unbind, the fragment's references to its views are gone, and any later access to
        // these fields reads null.
        target.profileImageView = null;
        target.profileContainer = null;
        target.emailConfirmImageView = null;
        target.coinAmountView = null;
        target.coinAmountContainer = null;
        target.coinPurchaseButton = null;
        target.heartSaleRibbon = null;
        target.setting = null;
        target.settingNewBadge = null;
        target.buttons = null;
        target.bannersContainer = null;
        target.banners = null;
        target.bannersIndicator = null;
        target.links = null;
        target.adNetworkBannerContainer = null;
    }
}
