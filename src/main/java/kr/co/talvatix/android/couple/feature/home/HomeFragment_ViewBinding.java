/*
 * Looks up the home screen's views inside a root view supplied by the caller, stores each one in a
 * field of HomeFragment, and clears those fields again on unbind. The constructor does every
 * lookup up front, so a layout that lacks a listed id, or holds it under an incompatible view
 * class, fails at bind time rather than later. Binding and unbinding come in pairs: after unbind,
 * the fragment's view fields are all null, and a second unbind throws.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.home.banner.HomeFoldingBannerView;
import kr.co.talvatix.android.couple.feature.home.decoration.DecorationView;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

/**
 * There is no one-argument constructor, so the fragment must pass its inflated root view as the
 * source.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as spent.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type, so a layout change shows up here with the field name
    // in the message.
    target.homeDraweeView = Utils.findRequiredViewAsType(source, R.id.home_drawee_view, "field 'homeDraweeView'", CoupleDraweeView.class);
    target.decorationView = Utils.findRequiredViewAsType(source, R.id.home_decoration_view, "field 'decorationView'", DecorationView.class);
    // HomeProfileView's binding looks up these two profile ids as well. Here the search starts at
    // the fragment root, so the first match in that hierarchy wins.
    target.partnerDraweeView = Utils.findRequiredViewAsType(source, R.id.home_partner_profile, "field 'partnerDraweeView'", ProfileImageView.class);
    target.userDraweeView = Utils.findRequiredViewAsType(source, R.id.home_my_profile, "field 'userDraweeView'", ProfileImageView.class);
    // HomeProfileView's binding looks up this same id as relationProfileContainer.
    target.relationProfileView = Utils.findRequiredViewAsType(source, R.id.home_relation_profile_container, "field 'relationProfileView'", HomeProfileView.class);
    target.foldingBannerView = Utils.findRequiredViewAsType(source, R.id.folding_banner, "field 'foldingBannerView'", HomeFoldingBannerView.class);
    // Plain findRequiredView only checks that the id exists, so these fields keep the View type
    // and accept any view class in the layout.
    target.photoEmptyViewContainer = Utils.findRequiredView(source, R.id.home_empty_view_container, "field 'photoEmptyViewContainer'");
    target.homeBottomContainer = Utils.findRequiredView(source, R.id.home_bottom_container, "field 'homeBottomContainer'");
    target.imageAdContainer = Utils.findRequiredViewAsType(source, R.id.home_image_ad_container, "field 'imageAdContainer'", ViewGroup.class);
    target.imageAdLugiaContainerView = Utils.findRequiredViewAsType(source, R.id.home_image_lugia_ad_container, "field 'imageAdLugiaContainerView'", FrameLayout.class);
    target.imageAdLoadingView = Utils.findRequiredViewAsType(source, R.id.home_image_ad_loading, "field 'imageAdLoadingView'", ThemeImageView.class);
    target.adInfoButton = Utils.findRequiredView(source, R.id.home_ad_info, "field 'adInfoButton'");
    target.homeDecoButton = Utils.findRequiredView(source, R.id.home_deco, "field 'homeDecoButton'");
    target.homeDecoNewBadge = Utils.findRequiredView(source, R.id.home_deco_new_badge, "field 'homeDecoNewBadge'");
    target.homeAnniversaryButton = Utils.findRequiredView(source, R.id.home_anniversary, "field 'homeAnniversaryButton'");
    target.homeCalendarButton = Utils.findRequiredView(source, R.id.home_calendar, "field 'homeCalendarButton'");
    target.homeTriggerAdButton = Utils.findRequiredViewAsType(source, R.id.home_trigger_ad_button, "field 'homeTriggerAdButton'", ThemeFrameLayout.class);
    target.homeTriggerAdButtonSticker = Utils.findRequiredViewAsType(source, R.id.home_trigger_ad_button_sticker, "field 'homeTriggerAdButtonSticker'", StickerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind fails fast here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the fragment is dropped before the view fields are cleared.
    this.target = null;

    // Releasing every view reference lets the old view tree be collected while the fragment
    // instance lives on. Fragment code that reads these fields after unbind gets null.
    target.homeDraweeView = null;
    target.decorationView = null;
    target.partnerDraweeView = null;
    target.userDraweeView = null;
    target.relationProfileView = null;
    target.foldingBannerView = null;
    target.photoEmptyViewContainer = null;
    target.homeBottomContainer = null;
    target.imageAdContainer = null;
    target.imageAdLugiaContainerView = null;
    target.imageAdLoadingView = null;
    target.adInfoButton = null;
    target.homeDecoButton = null;
    target.homeDecoNewBadge = null;
    target.homeAnniversaryButton = null;
    target.homeCalendarButton = null;
    target.homeTriggerAdButton = null;
    target.homeTriggerAdButtonSticker = null;
  }
}
