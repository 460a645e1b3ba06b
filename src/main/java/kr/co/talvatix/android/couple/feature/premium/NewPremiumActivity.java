/*
 * Shows the premium subscription page and serves as the view for an injected presenter. The
 * presenter reads user actions through the click Observables below and sends state back through
 * setRenewsAndProducts, setUsers and the other callbacks. With no renewals, the page shows four
 * product cards sorted by price, a 24-hour countdown from relationship creation and a sliding
 * purchase panel. With renewals, it pins a status card that shows the latest renewal's duration
 * and its buyer. The card click handlers and purchaseRequests share selectedProductIndex. onCreate
 * calls presenter.init only after bindViews has set the widget fields the click Observables wrap.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding2.view.RxView;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.primitives.Longs;
import com.googlecode.totallylazy.Option;
import com.googlecode.totallylazy.Predicate;
import com.googlecode.totallylazy.Sequences;

import app.couple.ui.main.view.databinding.PremiumLayoutBinding;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;

import io.reactivex.Observable;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.bank.model.CDurationType;
import kr.co.talvatix.android.couple.between.bank.model.CRenew;
import kr.co.talvatix.android.couple.between.bank.model.CRenewType;
import kr.co.talvatix.android.couple.between.bank.model.CRenews;
import kr.co.talvatix.android.couple.core.CoupleAppState;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.lifecycle.ActivityLifecycle;
import kr.co.talvatix.android.couple.core.lifecycle.LifecycleBinder;
import kr.co.talvatix.android.couple.emoticon.EmoticonSpans;
import kr.co.talvatix.android.couple.feature.BaseCoupleActivity;
import kr.co.talvatix.android.couple.feature.common.CommonWebActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreActivity;
import kr.co.talvatix.android.couple.rx.Irrelevant;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.state.StateContext;
import kr.co.talvatix.android.libs.Logs;
import kr.co.talvatix.android.libs.ViewUtils;

public class NewPremiumActivity extends BaseCoupleActivity implements PremiumView {

    private static final List<CImage> bannerImages = Lists.newArrayList(
        new CImage("https://cdn.example/assets/embed/android/ic_chat_link@3x.jpg", 120, 120));
    private static final List<CImage> backgroundImages = Lists.newArrayList(
        new CImage("https://cdn.example/assets/embed/bg_chat_link.png", 600, 320));



    private static final Logger logger = Logs.getLogger(NewPremiumActivity.class);

    ThemeToolbar toolbar;
    ScrollView scrollView;

    LinearLayout premiumTopContainer;
    TextView premiumCountdown;
    TextView premiumFeatureTitle;
    View premiumTopLogo;

    View premiumStatusContainer;
    ImageView premiumTopBg;
    ProfileImageView premiumStatusMyPhoto;
    ProfileImageView premiumStatusPartnerPhoto;
    TextView premiumStatusType;
    TextView premiumStatusBuyer;
    View premiumStatusBuyerDuplicated;
    View premiumStatusHelp;
    View premiumStatusChangeProduct;

    View premiumStickerPreview;
    TextView premiumCaution;
    View premiumRestore;
    View premiumHelp;
    View premiumPurchaseButtonContainer;
    View premiumPurchase;
    View premiumBase;
    View premiumFeaturesContainer;

    /**
     * Created in onCreate and given to purchaseHelper.init; onDestroy dismisses it at once.
     */
    NewPremiumProductsDialog productsDialog;
    @Inject PremiumPurchaseHelper<ActivityLifecycle> purchaseHelper;

    @Inject PremiumPresenter presenter;
    @Inject StateContext userRepository;
    @Inject dagger.Lazy<CoupleAppState> appStateHolder;

    PremiumLayoutBinding binding;
    ConstraintLayout threeYearsContainer;
    ConstraintLayout oneYearContainer;
    ConstraintLayout sixMonthContainer;
    ConstraintLayout oneMonthContainer;

    /**
     * purchaseRequests looks items up here by selectedProductIndex, so purchases need the four
     * sorted items that bindProducts stores; until then the list is empty.
     */
    List<ProductItem> products = Lists.newArrayList();
    /**
     * Index into products, from 0 for the three-year card (highest price after sorting) to 3 for
     * the one-month card; only selectProductContainer changes it.
     */
    int selectedProductIndex = 0;
    /**
     * Non-null only while the show animation runs; the onPreDraw callback sets it and its end
     * listener clears it, so it works as both a guard and a handle to cancel.
     */
    AnimatorSet showAnimator;
    /**
     * Non-null only while the hide animation runs; showProductsPanel cancels it and its own end
     * listener clears it.
     */
    Animator hideAnimator;

    /**
     * Copies binding references into the fields the rest of the activity uses and wires the four
     * product cards to selectProductContainer.
     */
    private void bindViews(PremiumLayoutBinding bindings) {
        threeYearsContainer = bindings.threeYearsContainer.threeYearsContainer;
        oneYearContainer = bindings.oneYearContainer.oneYearContainer;
        sixMonthContainer = bindings.sixMonthContainer.sixMonthContainer;
        oneMonthContainer = bindings.oneMonthContainer.oneMonthContainer;

        // setPaintFlags replaces the whole flag set instead of adding to it, so these two
        // original-price labels keep only the strike-through flag.
        bindings.oneYearContainer.oneYearOriPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        bindings.sixMonthContainer.sixMonthOriPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Each card subscription is bound with untilDestroy, so the click streams end with the
        // activity and do not outlive it.
        RxView.clicks(threeYearsContainer)
            .as(LifecycleBinder.untilDestroy(lifecycle2()))
            .subscribe(
                v -> selectProductContainer(threeYearsContainer));
        RxView.clicks(oneYearContainer)
            .as(LifecycleBinder.untilDestroy(lifecycle2()))
            .subscribe(
                v -> selectProductContainer(oneYearContainer));
        RxView.clicks(sixMonthContainer)
            .as(LifecycleBinder.untilDestroy(lifecycle2()))
            .subscribe(
                v -> selectProductContainer(sixMonthContainer));
        RxView.clicks(oneMonthContainer)
            .as(LifecycleBinder.untilDestroy(lifecycle2()))
            .subscribe(
                v -> selectProductContainer(oneMonthContainer));

        premiumTopBg = bindings.premiumTopBg;
        premiumBase = bindings.premiumBase;
        toolbar = bindings.toolbar;
        scrollView = bindings.scrollView;
        premiumCountdown = bindings.premiumCountdown;
        premiumTopContainer = bindings.premiumTopContainer;
        premiumFeatureTitle = bindings.featuresTopContainer.premiumFeatureTitle;
        // The title text comes from an HTML string resource parsed in legacy mode;
        // showStatusLayout later swaps it for the subscriber version of the same title.
        premiumFeatureTitle.setText(
            Html.fromHtml(getString(R.string.premium_subscribe_feature_title), Html.FROM_HTML_MODE_LEGACY),
            TextView.BufferType.SPANNABLE);

        premiumTopLogo = bindings.premiumTopLogo;
        premiumStatusContainer = bindings.premiumStatusContainer.premiumStatusContainer;
        premiumStatusMyPhoto = bindings.premiumStatusContainer.premiumStatusMyPhoto;
        premiumStatusPartnerPhoto = bindings.premiumStatusContainer.premiumStatusPartnerPhoto;
        premiumStatusType = bindings.premiumStatusContainer.premiumStatusType;
        premiumStatusBuyer = bindings.premiumStatusContainer.premiumStatusBuyer;
        premiumStatusBuyerDuplicated = bindings.premiumStatusContainer.premiumStatusBuyerDuplicated;
        premiumStatusHelp = bindings.premiumStatusContainer.premiumStatusHelp;
        premiumStatusChangeProduct = bindings.premiumStatusContainer.premiumStatusChangeProduct;

        premiumStickerPreview = bindings.featuresTopContainer.premiumStickerPreview;
        premiumCaution = bindings.premiumCaution;
        premiumRestore = bindings.premiumRestore;
        premiumHelp = bindings.premiumHelp;
        premiumPurchaseButtonContainer = bindings.premiumPurchaseButtonContainer;
        premiumPurchase = bindings.premiumPurchase;
        premiumFeaturesContainer = bindings.premiumFeaturesContainer;
    }

    // Pins the status card to the top of the page and hides the top background
    private void showStatusLayout() {
        // Cloning premiumBase's current constraints keeps every other rule as it is, so only the
        // four connections below change when applyTo lays the view out again; premiumBase must be
        // a ConstraintLayout for these casts.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone((ConstraintLayout) premiumBase);
        constraintSet.connect(premiumStatusContainer.getId(), ConstraintSet.TOP, premiumBase.getId(), ConstraintSet.TOP);
        constraintSet.connect(premiumStatusContainer.getId(), ConstraintSet.LEFT, premiumBase.getId(), ConstraintSet.LEFT);
        constraintSet.connect(premiumStatusContainer.getId(), ConstraintSet.RIGHT, premiumBase.getId(), ConstraintSet.RIGHT);
        // Hangs the features section under the status card so it moves down instead of overlapping
        // once the card becomes visible.
        constraintSet.connect(premiumFeaturesContainer.getId(), ConstraintSet.TOP, premiumStatusContainer.getId(), ConstraintSet.BOTTOM);
        constraintSet.applyTo((ConstraintLayout) premiumBase);
        premiumStatusContainer.setVisibility(View.VISIBLE);
        premiumTopBg.setVisibility(View.GONE);
        premiumFeatureTitle.setText(
            Html.fromHtml(getString(R.string.premium_subscribe_feature_title_for_plus), Html.FROM_HTML_MODE_LEGACY),
            TextView.BufferType.SPANNABLE);
    }

    /**
     * RxView.clicks installs the view's single click listener, so when a view is subscribed more
     * than once, only the latest subscription receives its clicks.
     */
    @Override
    public Observable<Object> statusHelpClicks() {
        return RxView.clicks(premiumStatusHelp);
    }

    @Override
    public Observable<Object> changeProductClicks() {
        return RxView.clicks(premiumStatusChangeProduct);
    }

    @Override
    public Observable<Object> helpClicks() {
        return RxView.clicks(premiumHelp);
    }

    @Override
    public Observable<Object> featurePreviewStickerClicks() {
        return RxView.clicks(premiumStickerPreview);
    }

    @Override
    public void confirmPurchaseAuto(ConfirmCallback confirmCallback) {
    }

    @Override
    public void confirmPurchaseEternal(boolean anyContribution, ConfirmCallback confirmCallback) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the presenter, helper and state fields are
        // already set when the base class's onCreate runs; PremiumModule receives this view and
        // its lifecycle.
        CoupleApplication.get(this).getAppComponent().plus(
            new PremiumModule(this, lifecycle2()),
            new ActivityModule(this)
        ).inject(this);
        super.onCreate(savedInstanceState);

        // The binding has to be inflated and bindViews has to run before the toolbar title is set
        // below, because the toolbar field is empty until bindViews assigns it.
        binding = PremiumLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        bindViews(binding);
        setSupportActionBar(binding.toolbar);
        toolbar.setTitle(R.string.common_feature_premium);

        toolbarUpClicks2()
            .as(LifecycleBinder.untilDestroy(lifecycle2()))
            .subscribe(v -> finish());

        productsDialog = new NewPremiumProductsDialog(this);
        premiumCaution.setText(buildCautionText());
        premiumStatusMyPhoto.setShowProfileDialog(false);
        premiumStatusPartnerPhoto.setShowProfileDialog(false);

        // The presenter starts before purchaseHelper, and the helper gets productsDialog, which
        // has to be built above first.
        presenter.init();
        purchaseHelper.init(this, productsDialog);

        // The tout type is optional; when the extra is missing, no intro view event is logged.
        PremiumToutType toutType = (PremiumToutType) getIntent().getSerializableExtra("extra:TOUT_TYPE");
        if (toutType != null) {
            Bundle bundle = new Bundle();
            bundle.putString("referrer", toutType.getEventString());
            PremiumEventLogger.logByBundle("view_between_plus_intro", bundle);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks let teardown run even if onCreate never got as far as building the
        // dialog or injecting the helper.
        if (productsDialog != null) {
            productsDialog.dismissImmediately();
        }
        if (purchaseHelper != null) {
            purchaseHelper.destroy();
        }
    }

    @Override
    public Observable<PurchaseRequest> purchaseRequests() {
        // The tout type is read once, when the stream is built, but products, selectedProductIndex
        // and the intent data are read on each click, so a later card selection is picked up.
        PremiumToutType toutType = (PremiumToutType) getIntent().getSerializableExtra("extra:TOUT_TYPE");
        return purchaseButtonClicks()
                .map(v -> new PurchaseRequest(products.get(selectedProductIndex), toutType, getIntent().getData()));
    }

    @Override
    public void setGooglePlayUnavailable() {
        // Falls back to the intro header with no status card; the 18dp bottom padding with
        // clipToPadding off lets the content scroll into that padding.
        premiumTopContainer.setVisibility(View.VISIBLE);
        premiumTopLogo.setVisibility(View.VISIBLE);
        premiumStatusContainer.setVisibility(View.GONE);
        ViewUtils.setPaddingBottom(scrollView, ViewUtils.getPixelFromDP(this, 18));
        scrollView.setClipToPadding(false);
    }

    @Override
    public void setIabPurchaseFinished() {
        // After a purchase completes, the dialog closes and the page scrolls back to the top,
        // where the updated status is shown.
        productsDialog.dismiss();
        scrollView.smoothScrollTo(0, 0);
    }

    @Override
    public void setRenewsAndProducts(CRenews renews, List<ProductItem> productItems, boolean remainedRenew) {
        // A null renews object gives empty lists for both sides, so the steps below see "no
        // renewals" instead of null.
        List<CRenew> myRenews = Option.option(renews).map(CRenews::getUser).getOrElse(Lists.newArrayList());
        List<CRenew> partnerRenews = Option.option(renews).map(CRenews::getPartner).getOrElse(Lists.newArrayList());
        // True as soon as either the user or the partner has at least one renewal.
        boolean hasRenews = !(myRenews.isEmpty() && partnerRenews.isEmpty());
        // True when any product item has changeable set; this decides both the change-product link
        // and the purchase panel.
        boolean hasNonAutoRenew = Sequences.sequence(productItems).find((Predicate<ProductItem>) (productItem) -> productItem.changeable).isDefined();

        if (hasRenews) {
            premiumTopContainer.setVisibility(View.GONE);
            premiumTopLogo.setVisibility(View.GONE);
            showStatusLayout();

            // The user's own renewals win; the partner's list is used only when the user's list is
            // empty. Because hasRenews holds here, the chosen list is non-empty and latestRenew
            // returns its entry.
            CRenew latestRenew = !myRenews.isEmpty() ? (latestRenew(myRenews)) : latestRenew(partnerRenews);
            Preconditions.checkNotNull(latestRenew);
            // A missing duration value becomes 0; it is both the plural quantity and the format
            // argument, for example MONTH with 3 picks the month plural for 3.
            int duration = MoreObjects.firstNonNull(latestRenew.getDurationValue(), 0);

            // A renewal with no type falls back to the empty status text; otherwise its duration
            // type picks the status wording.
            if (latestRenew.getType() != null) {
                switch (latestRenew.getDurationType()) {
                    case ETERNAL:
                        premiumStatusType.setText(
                                Html.fromHtml(getResources().getString(R.string.premium_status_type_eternal), Html.FROM_HTML_MODE_LEGACY));
                        break;
                    case COUPLE_ETERNAL:
                        premiumStatusType.setText(
                                Html.fromHtml(getResources().getString(R.string.premium_product_item_eternal_couple_duration), Html.FROM_HTML_MODE_LEGACY));
                        break;
                    case DAY:
                        premiumStatusType.setText(Html.fromHtml(
                            getResources().getQuantityString(R.plurals.premium_status_type_auto_day, duration, duration), Html.FROM_HTML_MODE_LEGACY));
                        break;
                    case WEEK:
                        premiumStatusType.setText(Html.fromHtml(
                            getResources().getQuantityString(R.plurals.premium_status_type_auto_week, duration, duration), Html.FROM_HTML_MODE_LEGACY));
                        break;
                    case MONTH:
                        premiumStatusType.setText(Html.fromHtml(
                            getResources().getQuantityString(R.plurals.premium_status_type_auto_month, duration, duration), Html.FROM_HTML_MODE_LEGACY));
                        break;
                    case YEAR:
                        premiumStatusType.setText(Html.fromHtml(
                            getResources().getQuantityString(R.plurals.premium_status_type_auto_year, duration, duration), Html.FROM_HTML_MODE_LEGACY));
                        break;
                    default:
                        premiumStatusType.setText(Html.fromHtml(getResources().getString(R.string.premium_status_type_empty), Html.FROM_HTML_MODE_LEGACY));
                        break;
                }
            } else {
                premiumStatusType.setText(Html.fromHtml(getResources().getString(R.string.premium_status_type_empty), Html.FROM_HTML_MODE_LEGACY));
            }

            // Marks the purchase as duplicated when there are at least two renewals in total, the
            // user has some, and at least one of the user's is AUTO. For example, one AUTO for the
            // user plus one for the partner counts as duplicated, while a single AUTO for the user
            // alone does not.
            if (myRenews.size() + partnerRenews.size() > 1 && !myRenews.isEmpty() && Sequences.sequence(myRenews).exists(
                (Predicate<CRenew>) (myRenew) -> myRenew.getType() == CRenewType.AUTO)) {
                premiumStatusBuyer.setTextColor(
                        ContextCompat.getColor(this, R.color.color_pure_delete_red));
                premiumStatusBuyer.setText(R.string.premium_status_buyer_duplicated);
                premiumStatusBuyer.setVisibility(View.GONE);
                premiumStatusBuyerDuplicated.setVisibility(View.VISIBLE);
            } else {
                // Names the buyer: the user's nickname if the user holds renewals, otherwise the
                // partner's; a user missing from the state gives an empty nickname.
                CUser my = UserStates.getUser(userRepository, UserStates.getUserId(userRepository));
                CUser partner = UserStates.getUser(userRepository, UserStates.getPartnerId(userRepository));
                int res = R.string.premium_status_buyer;
                String str;
                if (!myRenews.isEmpty()) {
                    str = getString(res, my != null ? my.getNickname() : "");
                } else {
                    str = getString(res, partner != null ? partner.getNickname() : "");
                }
                // The buyer text goes through EmoticonSpans, so the nickname is set as a span
                // sequence built for this TextView.
                premiumStatusBuyer.setText(EmoticonSpans.createSpanSequence(premiumStatusBuyer, str));
                premiumStatusBuyer.setVisibility(View.VISIBLE);
                premiumStatusBuyerDuplicated.setVisibility(View.GONE);
            }

            // The change-product link is shown only when some product is changeable.
            premiumStatusChangeProduct.setVisibility(hasNonAutoRenew ? View.VISIBLE : View.GONE);
        } else {
            premiumTopContainer.setVisibility(View.VISIBLE);
            premiumTopLogo.setVisibility(View.VISIBLE);
            premiumStatusContainer.setVisibility(View.GONE);

            // Product cards and the 24-hour countdown are set up only for users with no renewal.
            bindProducts(productItems);
            startCountdown();
        }

        // The purchase panel appears only when there are no renewals and some changeable product;
        // the 56dp bottom padding keeps the last content from sitting under the panel, and the
        // padding goes back to 0 when the panel hides.
        boolean showProducts = !hasRenews && hasNonAutoRenew;


        ViewUtils.setPaddingBottom(scrollView, ViewUtils.getPixelFromDP(this, showProducts ? 56 : 0));
        if (showProducts) {
            showProductsPanel();
        } else {
            hideProductsPanel();
        }
    }

    @Override
    public void setUsers(CUser me, CUser partner) {
        // Each photo needs its user set before loadProfileImage can load that user's image.
        premiumStatusMyPhoto.setUser(me);
        premiumStatusMyPhoto.loadProfileImage();
        premiumStatusPartnerPhoto.setUser(partner);
        premiumStatusPartnerPhoto.loadProfileImage();
    }

    @Override
    public void showGooglePlayUnavailable() {

    }

    @Override
    public void showAlreadySubscribed() {
    }

    @Override
    public void showAlreadyPremium() {
    }

    @Override
    public void showRequestFailed() {
    }

    @Override
    public void showEnrollFailed() {
    }

    @Override
    public void showFeatureDisabled() {
    }

    @Override
    public void showProductsDialog() {
        // Gives the dialog the same tout type and intent data that purchaseRequests attaches, then
        // logs the products view event.
        PremiumToutType toutType = (PremiumToutType) getIntent().getSerializableExtra("extra:TOUT_TYPE");
        productsDialog.show(toutType,getIntent().getData());
        PremiumEventLogger.logSimpleEvent("view_between_plus_products");
    }

    @Override
    public void showPurchaseFailed(com.android.billingclient.api.BillingResult errorCode) {
    }

    @Override
    public void moveToHelp() {
        // The web screen reads its title, address and log tag from these extras; both texts come
        // from string resources.
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("extra_web_title",
            getResources().getString(R.string.more_setting_help_actionbar_title));
        intent.putExtra("extra_web_url",getResources().getString(R.string.url_help_between_plus_faq));
        intent.putExtra("extra_log_tag", "PREMIUM_HELP");
        startActivity(intent);
    }

    @Override
    public void moveToEventSticker() {
        Intent intent = new Intent(this, StickerStoreActivity.class);
        // Opens the sticker store on its event tab through the redirect extra.
        intent.putExtra(StickerStoreActivity.EXTRA_REDIRECT_TAB, "TAB_NAME_EVENT");
        startActivity(intent);
    }

    /**
     * Builds the caution text by splitting the resource on newlines, giving each non-empty line a
     * bullet with a 10dp gap and joining them with newlines. For example, "A\n\nB" splits into
     * "A", "" and "B"; the empty line is skipped, giving two bulleted lines, "A" and "B". The
     * first line is always bulleted, even when it is empty.
     */
    private CharSequence buildCautionText() {
        int leftPixel = ViewUtils.getPixelFromDP(this, 10);
        String premiumCaution = getResources().getString(R.string.premium_caution);
        String[] arr = premiumCaution.split("\n");
        CharSequence builder = new SpannableString(arr[0]);
        ((SpannableString) builder).setSpan(new BulletSpan(leftPixel), 0, builder.length(), 0);
        for (int i = 1; i < arr.length; ++i) {
            if (Strings.isNullOrEmpty(arr[i])) {
                continue;
            }
            CharSequence nextLineBuilder = new SpannableString(arr[i]);
            ((SpannableString) nextLineBuilder).setSpan(new BulletSpan(leftPixel), 0, nextLineBuilder.length(), 0);
            // TextUtils.concat keeps the spans of its parts, so each line keeps its own BulletSpan
            // after joining.
            builder = TextUtils.concat(TextUtils.concat(builder, "\n"), nextLineBuilder);
        }
        return builder;
    }

    /**
     * Returns early when a hide is already running or the panel is already gone, so repeated calls
     * do not restart the slide.
     */
    private void hideProductsPanel() {
        if (hideAnimator != null || premiumPurchaseButtonContainer.getVisibility() == View.GONE) {
            return;
        }
        if (showAnimator != null) {
            // Animator.cancel calls the show listener's onAnimationEnd, which also clears
            // showAnimator; setting it to null here repeats that.
            showAnimator.cancel();
            showAnimator = null;
        }
        // Slides the panel down by its own measured height over 250 ms, so it ends just below its
        // resting place.
        hideAnimator = ObjectAnimator.ofFloat(premiumPurchaseButtonContainer, View.TRANSLATION_Y, 0, premiumPurchaseButtonContainer.getHeight())
                .setDuration(250);
        hideAnimator.setInterpolator(new DecelerateInterpolator());
        hideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Being gone with alpha at 0 lets the next show start hidden and fade in from
                // fully transparent.
                premiumPurchaseButtonContainer.setVisibility(View.GONE);
                premiumPurchaseButtonContainer.setAlpha(0);
                hideAnimator = null;
            }
        });
        hideAnimator.start();
    }

    private void showProductsPanel() {
        // Returns early when a show is running or the panel is already visible; between
        // setVisibility and the first draw, showAnimator is still null, so the visibility check is
        // what stops a second start.
        if (showAnimator != null || premiumPurchaseButtonContainer.getVisibility() == View.VISIBLE) {
            return;
        }
        if (hideAnimator != null) {
            // Cancelling the hide fires its end listener, which sets the panel to GONE, so VISIBLE
            // has to be set after this, as the next line does.
            hideAnimator.cancel();
            hideAnimator = null;
        }
        premiumPurchaseButtonContainer.setVisibility(View.VISIBLE);
        // Waits for the next pre-draw pass so the panel has been measured and getHeight gives the
        // real slide distance; the listener removes itself, so the animation is built only once.
        premiumPurchaseButtonContainer.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        premiumPurchaseButtonContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                        showAnimator = new AnimatorSet();
                        // The 50 ms fade finishes early in the 250 ms slide, so the panel is fully
                        // opaque for most of its upward move.
                        ObjectAnimator alphaAnimator = ObjectAnimator
                                .ofFloat(premiumPurchaseButtonContainer, View.ALPHA, 0, 1)
                                .setDuration(50);
                        ObjectAnimator translationAnimator = ObjectAnimator
                                .ofFloat(premiumPurchaseButtonContainer, View.TRANSLATION_Y,
                                        premiumPurchaseButtonContainer.getHeight(), 0)
                                .setDuration(250);
                        translationAnimator.setInterpolator(new DecelerateInterpolator(1.2f));
                        showAnimator.playTogether(alphaAnimator, translationAnimator);
                        showAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                showAnimator = null;
                            }
                        });
                        showAnimator.start();
                        // Returning true lets this frame draw, with the panel still at alpha 0
                        // until the animators start moving it.
                        return true;
                    }
                });
    }
    /**
     * Not part of the presenter contract; purchaseRequests uses it to turn purchase-button clicks
     * into requests.
     */
    public Observable<Object> purchaseButtonClicks() {
        return RxView.clicks(premiumPurchase);
    }
    @Override
    public Observable<Irrelevant> restoreRequests() {
        // Each restore click becomes the shared Irrelevant.INSTANCE, since the presenter needs
        // only the event and no value.
        return RxView.clicks(premiumRestore).map(v -> Irrelevant.INSTANCE);
    }

    /**
     * Counts down to 24 hours after the relationship's creation time. If created at 10:00 and it
     * is now 20:30, 13.5 hours remain and the timer ticks each second; once that time has passed,
     * the prompt text is shown at once instead.
     */
    private void startCountdown() {
        long startAt = UserStates.RELATIONSHIP.get(userRepository).getCreatedTime();
        long current = System.currentTimeMillis();
        long endAt = startAt + TimeUnit.HOURS.toMillis(24);
        if (endAt > current) {
            CountDownTimer countDownTimer = new CountDownTimer(endAt - current, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    // Integer division turns milliseconds into whole seconds. For example,
                    // 48,600,000 ms is 48,600 s, shown as 13 hours, 30 minutes, 0 seconds.
                    millisUntilFinished = millisUntilFinished / 1000;
                    premiumCountdown.setText(String.format(getString(R.string.premium_subscribe_countdown),
                            millisUntilFinished / 3600, (millisUntilFinished % 3600) / 60, millisUntilFinished % 60));

                }
                @Override
                public void onFinish() {
                    premiumCountdown.setText(getString(R.string.premium_subscribe_shall_we));
                }
            };
            countDownTimer.start();
        } else {
            premiumCountdown.setText(getString(R.string.premium_subscribe_shall_we));
        }
    }
    private void bindProducts(List<ProductItem> productItems) {

        // Exactly four products are needed, one per card; any other count is logged and leaves
        // both products and the cards unchanged.
        if (productItems.size() != 4) {
            logger.error("Product list error");
            return;
        }
        Comparator<ProductItem> priceComparator = Comparator.comparingLong(item -> item.skuDetails.getPriceAmountMicros());
        // products now refers to the caller's list, and List.sort reorders that list in place,
        // from highest to lowest price in micros. Index 0, the highest price, fills the three-year
        // card; each card's title comes from that product's own duration.
        products = productItems;
        products.sort(priceComparator.reversed());
        ProductItem product;
        product = productItems.get(0);
        CDurationType duration;
        int type;
        // A product's non-auto-renew data wins; its auto-renew data is used only when the non-auto
        // part is absent. The variable type holds the duration count.
        if (product.nonAutoRenewProduct!=null) {
            duration = product.nonAutoRenewProduct.getDurationType();
            type = product.nonAutoRenewProduct.getDurationValue();
        } else {
            duration = product.autoRenewProduct.getDurationType();
            type = product.autoRenewProduct.getDurationValue();
        }
        binding.threeYearsContainer.threeYearsTitle.setText(
                durationText(duration, type));
        binding.threeYearsContainer.threeYearsPrice.setText(product.skuDetails.getPrice());

        product = productItems.get(1);
        if (product.nonAutoRenewProduct!=null) {
            duration = product.nonAutoRenewProduct.getDurationType();
            type = product.nonAutoRenewProduct.getDurationValue();
        } else {
            duration = product.autoRenewProduct.getDurationType();
            type = product.autoRenewProduct.getDurationValue();
        }
        binding.oneYearContainer.oneYearTitle.setText(
                durationText(duration, type));
        binding.oneYearContainer.oneYearPrice.setText(product.skuDetails.getPrice());

        product = productItems.get(2);
        if (product.nonAutoRenewProduct!=null) {
            duration = product.nonAutoRenewProduct.getDurationType();
            type = product.nonAutoRenewProduct.getDurationValue();
        } else {
            duration = product.autoRenewProduct.getDurationType();
            type = product.autoRenewProduct.getDurationValue();
        }
        binding.sixMonthContainer.sixMonthTitle.setText(
                durationText(duration, type));
        binding.sixMonthContainer.sixMonthPrice.setText(product.skuDetails.getPrice());

        product = productItems.get(3);
        if (product.nonAutoRenewProduct!=null) {
            duration = product.nonAutoRenewProduct.getDurationType();
            type = product.nonAutoRenewProduct.getDurationValue();
        } else {
            duration = product.autoRenewProduct.getDurationType();
            type = product.autoRenewProduct.getDurationValue();
        }
        binding.oneMonthContainer.oneMonthTitle.setText(
                durationText(duration, type));
        binding.oneMonthContainer.oneMonthPrice.setText(product.skuDetails.getPrice());

    }
    /**
     * Gives the clicked card the red-bordered background and the other three the plain one, then
     * stores that card's position in selectedProductIndex. An id outside the four cases gets the
     * red border but leaves the index unchanged.
     */
    private void selectProductContainer(ConstraintLayout selectedProductContainer) {
        selectedProductContainer.setBackground(getDrawable(R.drawable.mask_round_corner_rect_10pt_red_border));
        switch (selectedProductContainer.getId()) {
            case R.id.three_years_container:
                selectedProductIndex = 0;
                oneYearContainer.setBackground(getDrawable(R.drawable.mask_round_corner_rect_10pt));
                sixMonthContainer.setBackground(getDrawable(R.drawable.mask_round_corner_rect_10pt));
                oneMonthContainer.setBackground(getDrawable(R.drawable.mask_round_corner_rect_10pt));
                break;
            case R.id.one_year_container:
                selectedProductIndex = 1;
                threeYearsContainer.setBackground(getDrawable(R.drawable.mask_round_corner_rect_10pt));
                sixMonthContainer.setBackground(getDrawable(R.drawable.mask_round_corner_rect_10pt));
                oneMonthContainer.setBackground(getDrawable(R.drawable.mask_round_corner_rect_10pt));
                break;
            case R.id.six_month_container:
                selectedProductIndex = 2;
                threeYearsContainer.setBackground(getDrawable(R.drawable.mask_round_corner_rect_10pt));
                oneYearContainer.setBackground(getDrawable(R.drawable.mask_round_corner_rect_10pt));
                oneMonthContainer.setBackground(getDrawable(R.drawable.mask_round_corner_rect_10pt));
                break;
            case R.id.one_month_container:
                selectedProductIndex = 3;
                threeYearsContainer.setBackground(getDrawable(R.drawable.mask_round_corner_rect_10pt));
                oneYearContainer.setBackground(getDrawable(R.drawable.mask_round_corner_rect_10pt));
                sixMonthContainer.setBackground(getDrawable(R.drawable.mask_round_corner_rect_10pt));
                break;
        }
    }

    /**
     * A null duration type gives an empty title. Otherwise, the duration value is the plural
     * quantity and the format argument, so YEAR with 3 uses the year plural for 3.
     */
    private String durationText(CDurationType duration, int type) {
        if (duration == null) {
            return "";
        }
        switch (duration) {
            case ETERNAL:
                return getResources().getString(R.string.premium_product_item_eternal_duration);
            case COUPLE_ETERNAL:
                return getResources().getString(R.string.premium_product_item_eternal_couple_duration);
            case DAY:
                return getResources().getQuantityString(R.plurals.premium_product_item_auto_duration_day, type, type);
            case WEEK:
                return getResources().getQuantityString(R.plurals.premium_product_item_auto_duration_week, type, type);
            case MONTH:
                return getResources().getQuantityString(R.plurals.premium_product_item_auto_duration_month, type, type);
            case YEAR:
                return getResources().getQuantityString(R.plurals.premium_product_item_auto_duration_year, type, type);
            default:
                return "";
        }
    }

    /**
     * Returns null for an empty list. Otherwise it sorts by expireAt from latest to earliest,
     * counting a missing expiry as 0, and returns the first entry; for expiries 100, null and 300
     * the order is 300, 100, null, so the entry expiring at 300 is returned.
     */
    private CRenew latestRenew(List<CRenew> renews) {
        if (renews.isEmpty()) {
            return null;
        }
        return Sequences.sequence(renews)
                .sort((l, r) -> {
                    Long aLong = l.getExpireAt();
                    Long bLong = r.getExpireAt();
                    return Longs.compare(MoreObjects.firstNonNull(bLong, 0L), MoreObjects.firstNonNull(aLong, 0L));
                })
                .first();
    }

}
