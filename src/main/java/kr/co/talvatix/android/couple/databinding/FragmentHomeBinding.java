/*
 * Binds the fragment_home layout by resolving each of its twenty-three required child views and
 * keeping them as public final fields of their concrete types. inflate creates the layout from the
 * given inflater, can attach it to a parent, and then passes the root to bind. bind is also usable
 * on a tree that already exists. bind checks the ids one by one and records the current id before
 * each search. The first absent view stops the process with a NullPointerException carrying that
 * view's resource name. A successful bind casts the root to RelativeLayout and passes all
 * references to the private constructor in one call.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.home.HomeProfileView;
import kr.co.talvatix.android.couple.feature.home.banner.HomeFoldingBannerView;
import kr.co.talvatix.android.couple.feature.home.decoration.DecorationView;
import kr.co.talvatix.android.couple.theme.widget.ThemeAdFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeConstraintLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

/**
 * No instance can exist without all of its views, because the only path to the private constructor
 * runs through the null checks in bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view handed to bind, narrowed to RelativeLayout by a cast that
   * runs only after every lookup succeeds.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A HomeFoldingBannerView from the home banner feature package, resolved first, so a layout
   * without folding_banner fails before any other check.
   */
  @NonNull
  public final HomeFoldingBannerView foldingBanner;

  /**
   * The three ad fields homeAdIcon, homeAdIconBadge and homeAdInfo are plain ImageView lookups; a
   * view with one of these ids but a type that is not an ImageView would fail at the assignment in
   * bind.
   */
  @NonNull
  public final ImageView homeAdIcon;

  @NonNull
  public final ImageView homeAdIconBadge;

  @NonNull
  public final ImageView homeAdInfo;

  @NonNull
  public final ThemeImageView homeAnniversary;

  @NonNull
  public final LinearLayout homeBottomContainer;

  @NonNull
  public final LinearLayout homeButtonContainer;

  @NonNull
  public final ThemeImageView homeCalendar;

  /**
   * homeDeco is a ThemeFrameLayout and homeDecoNewBadge a separate ImageView; bind requires both
   * as independent ids, so neither is reached through the other.
   */
  @NonNull
  public final ThemeFrameLayout homeDeco;

  @NonNull
  public final ImageView homeDecoNewBadge;

  @NonNull
  public final DecorationView homeDecorationView;

  @NonNull
  public final CoupleDraweeView homeDraweeView;

  @NonNull
  public final ThemeImageView homeEmptyViewButton;

  @NonNull
  public final LinearLayout homeEmptyViewContainer;

  @NonNull
  public final ThemeConstraintLayout homeImageAdContainer;

  @NonNull
  public final ThemeImageView homeImageAdLoading;

  /**
   * The ids home_image_lugia_ad_container and home_image_lugia_ad_container_2 map to two distinct
   * fields of the same type, and the _2 suffix of the id becomes the trailing 2 of the field name.
   */
  @NonNull
  public final ThemeAdFrameLayout homeImageLugiaAdContainer;

  @NonNull
  public final ThemeAdFrameLayout homeImageLugiaAdContainer2;

  /**
   * Held as a plain FrameLayout, so callers get only FrameLayout's API on it regardless of what
   * subclass the layout declares.
   */
  @NonNull
  public final FrameLayout homeParallaxViewGroup;

  /**
   * Its id says container while its type is HomeProfileView; the field follows the id, not the
   * type.
   */
  @NonNull
  public final HomeProfileView homeRelationProfileContainer;

  @NonNull
  public final ThemeImageView homeStickerStore;

  @NonNull
  public final ThemeFrameLayout homeStickerStoreContainer;

  @NonNull
  public final ImageView homeStickerStoreNewBadge;

  /**
   * Called only from bind, with arguments in the same order as the lookups, so reordering
   * parameters here means reordering the call in bind as well.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeFoldingBannerView foldingBanner, @NonNull ImageView homeAdIcon,
      @NonNull ImageView homeAdIconBadge, @NonNull ImageView homeAdInfo,
      @NonNull ThemeImageView homeAnniversary, @NonNull LinearLayout homeBottomContainer,
      @NonNull LinearLayout homeButtonContainer, @NonNull ThemeImageView homeCalendar,
      @NonNull ThemeFrameLayout homeDeco, @NonNull ImageView homeDecoNewBadge,
      @NonNull DecorationView homeDecorationView, @NonNull CoupleDraweeView homeDraweeView,
      @NonNull ThemeImageView homeEmptyViewButton, @NonNull LinearLayout homeEmptyViewContainer,
      @NonNull ThemeConstraintLayout homeImageAdContainer,
      @NonNull ThemeImageView homeImageAdLoading,
      @NonNull ThemeAdFrameLayout homeImageLugiaAdContainer,
      @NonNull ThemeAdFrameLayout homeImageLugiaAdContainer2,
      @NonNull FrameLayout homeParallaxViewGroup,
      @NonNull HomeProfileView homeRelationProfileContainer,
      @NonNull ThemeImageView homeStickerStore,
      @NonNull ThemeFrameLayout homeStickerStoreContainer,
      @NonNull ImageView homeStickerStoreNewBadge) {
    this.rootView = rootView;
    this.foldingBanner = foldingBanner;
    this.homeAdIcon = homeAdIcon;
    this.homeAdIconBadge = homeAdIconBadge;
    this.homeAdInfo = homeAdInfo;
    this.homeAnniversary = homeAnniversary;
    this.homeBottomContainer = homeBottomContainer;
    this.homeButtonContainer = homeButtonContainer;
    this.homeCalendar = homeCalendar;
    this.homeDeco = homeDeco;
    this.homeDecoNewBadge = homeDecoNewBadge;
    this.homeDecorationView = homeDecorationView;
    this.homeDraweeView = homeDraweeView;
    this.homeEmptyViewButton = homeEmptyViewButton;
    this.homeEmptyViewContainer = homeEmptyViewContainer;
    this.homeImageAdContainer = homeImageAdContainer;
    this.homeImageAdLoading = homeImageAdLoading;
    this.homeImageLugiaAdContainer = homeImageLugiaAdContainer;
    this.homeImageLugiaAdContainer2 = homeImageLugiaAdContainer2;
    this.homeParallaxViewGroup = homeParallaxViewGroup;
    this.homeRelationProfileContainer = homeRelationProfileContainer;
    this.homeStickerStore = homeStickerStore;
    this.homeStickerStoreContainer = homeStickerStoreContainer;
    this.homeStickerStoreNewBadge = homeStickerStoreNewBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The cast in bind guarantees this is a RelativeLayout, matching the covariant return type.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and nothing is attached, so the
    // caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so parent serves only to
    // build LayoutParams at this point; adding the view is left to the step below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers that attach must
    // pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws while the root may already be a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each search is what lets the code after the labelled block know which
      // lookup failed without keeping a separate flag.
      id = R.id.folding_banner;
      HomeFoldingBannerView foldingBanner = ViewBindings.findChildViewById(rootView, id);
      if (foldingBanner == null) {
        break missingId;
      }

      id = R.id.home_ad_icon;
      ImageView homeAdIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeAdIcon == null) {
        break missingId;
      }

      id = R.id.home_ad_icon_badge;
      ImageView homeAdIconBadge = ViewBindings.findChildViewById(rootView, id);
      if (homeAdIconBadge == null) {
        break missingId;
      }

      id = R.id.home_ad_info;
      ImageView homeAdInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeAdInfo == null) {
        break missingId;
      }

      id = R.id.home_anniversary;
      ThemeImageView homeAnniversary = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversary == null) {
        break missingId;
      }

      id = R.id.home_bottom_container;
      LinearLayout homeBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomContainer == null) {
        break missingId;
      }

      id = R.id.home_button_container;
      LinearLayout homeButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeButtonContainer == null) {
        break missingId;
      }

      id = R.id.home_calendar;
      ThemeImageView homeCalendar = ViewBindings.findChildViewById(rootView, id);
      if (homeCalendar == null) {
        break missingId;
      }

      id = R.id.home_deco;
      ThemeFrameLayout homeDeco = ViewBindings.findChildViewById(rootView, id);
      if (homeDeco == null) {
        break missingId;
      }

      id = R.id.home_deco_new_badge;
      ImageView homeDecoNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (homeDecoNewBadge == null) {
        break missingId;
      }

      id = R.id.home_decoration_view;
      DecorationView homeDecorationView = ViewBindings.findChildViewById(rootView, id);
      if (homeDecorationView == null) {
        break missingId;
      }

      id = R.id.home_drawee_view;
      CoupleDraweeView homeDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (homeDraweeView == null) {
        break missingId;
      }

      id = R.id.home_empty_view_button;
      ThemeImageView homeEmptyViewButton = ViewBindings.findChildViewById(rootView, id);
      if (homeEmptyViewButton == null) {
        break missingId;
      }

      id = R.id.home_empty_view_container;
      LinearLayout homeEmptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeEmptyViewContainer == null) {
        break missingId;
      }

      id = R.id.home_image_ad_container;
      ThemeConstraintLayout homeImageAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeImageAdContainer == null) {
        break missingId;
      }

      id = R.id.home_image_ad_loading;
      ThemeImageView homeImageAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (homeImageAdLoading == null) {
        break missingId;
      }

      id = R.id.home_image_lugia_ad_container;
      ThemeAdFrameLayout homeImageLugiaAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeImageLugiaAdContainer == null) {
        break missingId;
      }

      // Example: if every earlier lookup succeeds but home_image_lugia_ad_container_2 is absent,
      // id holds that id when the break runs, and the message ends with
      // id/home_image_lugia_ad_container_2.
      id = R.id.home_image_lugia_ad_container_2;
      ThemeAdFrameLayout homeImageLugiaAdContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (homeImageLugiaAdContainer2 == null) {
        break missingId;
      }

      id = R.id.home_parallax_view_group;
      FrameLayout homeParallaxViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeParallaxViewGroup == null) {
        break missingId;
      }

      id = R.id.home_relation_profile_container;
      HomeProfileView homeRelationProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeRelationProfileContainer == null) {
        break missingId;
      }

      id = R.id.home_sticker_store;
      ThemeImageView homeStickerStore = ViewBindings.findChildViewById(rootView, id);
      if (homeStickerStore == null) {
        break missingId;
      }

      id = R.id.home_sticker_store_container;
      ThemeFrameLayout homeStickerStoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeStickerStoreContainer == null) {
        break missingId;
      }

      // The last required lookup; passing it means all twenty-three views were found and
      // construction follows.
      id = R.id.home_sticker_store_new_badge;
      ImageView homeStickerStoreNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (homeStickerStoreNewBadge == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException only after the full set of lookups has passed.
      return new FragmentHomeBinding((RelativeLayout) rootView, foldingBanner, homeAdIcon,
          homeAdIconBadge, homeAdInfo, homeAnniversary, homeBottomContainer, homeButtonContainer,
          homeCalendar, homeDeco, homeDecoNewBadge, homeDecorationView, homeDraweeView,
          homeEmptyViewButton, homeEmptyViewContainer, homeImageAdContainer, homeImageAdLoading,
          homeImageLugiaAdContainer, homeImageLugiaAdContainer2, homeParallaxViewGroup,
          homeRelationProfileContainer, homeStickerStore, homeStickerStoreContainer,
          homeStickerStoreNewBadge);
    }
    // Reached only through a break, so id is the first missing id; getResourceName converts it to
    // the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never handle a
    // binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
