/*
 * Shows the detail screen of one sticker package: header info, a four-column grid of sticker
 * previews with a tap-to-enlarge preview, and whichever download, share or purchase buttons fit
 * the package's state. An injected presenter drives the screen. Every onResume asks it to refresh
 * the coin balance and the package, and it answers through setCoin, setStickerPackage and
 * setStickerPreview, which rebind the widgets. Button clicks are forwarded to presenter callbacks,
 * and the presenter calls back to show dialogs and toasts or to start other screens. The package
 * id survives recreation through saved state, while stickerPackage, myCoin and pendingShare carry
 * state that later click and result handlers read.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.googlecode.totallylazy.Pair;
import com.googlecode.totallylazy.Sequence;
import com.googlecode.totallylazy.Sequences;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.between.sdk.utils.CollectionUtils;
import kr.co.talvatix.android.couple.between.sticker.model.CPayment;
import kr.co.talvatix.android.couple.between.sticker.model.CPrecondition;
import kr.co.talvatix.android.couple.between.sticker.model.CPreconditionDownloadGoogle;
import kr.co.talvatix.android.couple.between.sticker.model.CPreconditionInvitation;
import kr.co.talvatix.android.couple.between.sticker.model.CPreconditionType;
import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageOption;
import kr.co.talvatix.android.couple.between.sticker.model.CProductPackagePurchaseVolume;
import kr.co.talvatix.between.sticker.model.CProductPackageType;
import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageView;
import kr.co.talvatix.android.couple.between.sticker.model.CProductPackageViewWithPurchases;
import kr.co.talvatix.android.couple.between.sticker.model.CPurchase;
import kr.co.talvatix.android.couple.between.sticker.model.CReceipt;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.more.coin.CoinDashboardActivity;
import kr.co.talvatix.android.couple.feature.premium.PremiumIntents;
import kr.co.talvatix.android.couple.feature.premium.PremiumPurchaseInduceType;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerGiftedActivity;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerPurchaseOptionsHelpView;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerShareListView;
import kr.co.talvatix.android.couple.rx.StickerSubscriber;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.utils.HeartCountFormatter;
import kr.co.talvatix.android.couple.utils.SNSShareApps;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.PackageUtils;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.ViewUtils;
import kr.co.talvatix.android.libs.ui.widget.MaskedRelativeLayout;
import kr.co.talvatix.android.libs.ui.widget.UnderlineTextView;

import rx.Observable;

/**
 * Plays the view role of StickerPackageContract and is also the click listener of its preview
 * adapter, so taps on grid cells arrive through onItemClick.
 */
public class StickerPackageActivity2 extends CoupleActivity2 implements OnStickerPreviewItemClickListener, StickerPackageContract.View {

    /**
     * Prefixing the extra keys with the canonical class name keeps them from clashing with extras
     * that other screens put in the same intent or bundle.
     */
    private static final String classNamePrefix = StickerPackageActivity2.class.getCanonicalName() + ".";
    public static final String EXTRA_STICKER_SCHEME = classNamePrefix + "EXTRA_STICKER_SCHEME";

    @BindView(R.id.toolbar)
    ThemeToolbar toolbar;
    @BindView(R.id.discount_label)
    TextView discountLabel;
    @BindView(R.id.new_badge)
    ImageView badgeNew;
    @BindView(R.id.animatable_badge)
    ImageView badgeAnimatable;
    @BindView(R.id.premium_badge)
    ImageView badgePremium;
    @BindView(R.id.thumbnail)
    CoupleDraweeView thumbnail;
    @BindView(R.id.brand)
    TextView brand;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.expiration)
    TextView expiration;
    @BindView(R.id.preview_list)
    RecyclerView previewRecyclerView;
    @BindView(R.id.preview_container)
    View previewContainer;
    @BindView(R.id.preview)
    StickerView previewView;
    @BindView(R.id.preview_behind_remover)
    View previewBehindRemover;
    @BindView(R.id.my_coin_container)
    ViewGroup myCoinContainer;
    @BindView(R.id.my_coin_count)
    TextView myCoinText;
    @BindView(R.id.help_cost)
    TextView helpCost;
    @BindView(R.id.help_purchase_options)
    UnderlineTextView helpPurchaseOptions;
    @BindView(R.id.description_container)
    ViewGroup descriptionContainer;
    @BindView(R.id.discount_description_text)
    TextView discountDescriptionText;
    @BindView(R.id.discount_description_divider)
    View discountDescriptionDivider;
    @BindView(R.id.description_text)
    TextView descriptionText;
    /**
     * Each MaskedRelativeLayout action area below pairs a back image, which receives the click
     * listener, with its text; setStickerPackage decides which of these areas are visible.
     */
    @BindView(R.id.premium_container)
    MaskedRelativeLayout premiumContainer;
    @BindView(R.id.premium_back)
    ImageView premiumBack;
    @BindView(R.id.premium_text)
    TextView premiumText;
    @BindView(R.id.download_container)
    MaskedRelativeLayout downloadContainer;
    @BindView(R.id.download_back)
    ImageView downloadBack;
    @BindView(R.id.download_text)
    TextView downloadText;
    @BindView(R.id.purchase_mine_container)
    MaskedRelativeLayout purchaseMineContainer;
    @BindView(R.id.purchase_mine_back)
    ImageView purchaseMineBack;
    @BindView(R.id.purchase_mine_text)
    TextView purchaseMineText;
    @BindView(R.id.purchase_mine_price)
    TextView purchaseMinePrice;
    @BindView(R.id.purchase_mine_coin_icon)
    ImageView purchaseMineCoinIcon;
    @BindView(R.id.purchase_mine_original_price)
    TextView purchaseMineOriginalPrice;
    @BindView(R.id.purchase_two_container)
    MaskedRelativeLayout purchaseTwoContainer;
    @BindView(R.id.purchase_two_back)
    ImageView purchaseTwoBack;
    @BindView(R.id.purchase_two_text)
    TextView purchaseTwoText;
    @BindView(R.id.purchase_two_price)
    TextView purchaseTwoPrice;
    @BindView(R.id.purchase_two_coin_icon)
    ImageView purchaseTwoCoinIcon;
    @BindView(R.id.purchase_two_original_price)
    TextView purchaseTwoOriginalPrice;
    @BindView(R.id.purchase_partner_container)
    MaskedRelativeLayout purchasePartnerContainer;
    @BindView(R.id.purchase_partner_back)
    ImageView purchasePartnerBack;
    @BindView(R.id.purchase_partner_text)
    TextView purchasePartnerText;
    @BindView(R.id.purchase_partner_price)
    TextView purchasePartnerPrice;
    @BindView(R.id.purchase_partner_coin_icon)
    ImageView purchasePartnerCoinIcon;
    @BindView(R.id.purchase_partner_original_price)
    TextView purchasePartnerOriginalPrice;
    /**
     * Shown only when every other action area (premium, download, mine, two, partner) ends up GONE
     * after binding.
     */
    @BindView(R.id.not_available_container)
    MaskedRelativeLayout notAvailableContainer;

    /**
     * Comes from the launching intent on first creation and from saved state after recreation, and
     * is handed to the module that builds the presenter.
     */
    private String packageId;
    /**
     * Last package passed to setStickerPackage, null until the presenter's first load; the confirm
     * dialog message and the gifted screen read it later.
     */
    private CProductPackageViewWithPurchases stickerPackage;

    private StickerPreviewAdapter previewAdapter;
    /**
     * Pixel gap between grid cells (13dp), shared by the item decoration and the height math in
     * updatePreviewLayout so both agree on cell size.
     */
    private int itemSpacing;
    private int densityDpi;

    /**
     * Stays null until setCoin gets a non-negative balance; negative values leave the previous
     * balance here. It is passed to the presenter on every purchase click.
     */
    private Long myCoin;

    /**
     * Adapter position of the sticker currently enlarged, or -1 when no preview is open; tapping
     * the same position again closes the preview.
     */
    private int previewPosition = -1;
    private int previewItemHeight;

    /**
     * Kept so that hidePreview or a tap on another cell can cancel a pop animation that is still
     * running.
     */
    private Animator previewAnimator;

    public static final String EXTRA_KEY_PACKAGE_ID = classNamePrefix + "EXTRA_KEY_PACKAGE_ID";

    /**
     * Supplied by the StickerPackageModule built in onCreate, which receives this view, the
     * lifecycle and the package id.
     */
    @Inject
    StickerPackageContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A null bundle means a fresh launch, so the id comes from the intent; after recreation
        // the id saved in onSaveInstanceState is used instead.
        if (savedInstanceState == null) {
            packageId = getIntent().getStringExtra(EXTRA_KEY_PACKAGE_ID);
        } else {
            packageId = savedInstanceState.getString(EXTRA_KEY_PACKAGE_ID);
        }

        // Injection runs before super.onCreate and before the views are bound, so the presenter
        // field is already set by the time any later line of onCreate uses it.
        CoupleApplication.<CoupleApplication>get(this).getAppComponent()
            .plus(new StickerPackageModule(StickerPackageActivity2.this, lifecycle(), packageId))
            .inject(StickerPackageActivity2.this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_package);
        // Fills every @BindView field; no view field may be touched before this line.
        ButterKnife.bind(this);

        toolbar.setTitle(R.string.more_stickerstore_actionbar_title);
        toolbar.getToolbarContent().getUpButton().setOnClickListener(this::onUpButtonClicked);

        itemSpacing = DisplayUtils.getPixelFromDP(this, 13);
        densityDpi = DisplayUtils.getDensityDpi(this);

        myCoinContainer.setOnClickListener(this::onMyCoinClicked);

        // Four columns; the same 4 is hard-coded in the item decoration and in
        // updatePreviewLayout, so all three must change together.
        previewRecyclerView.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        previewRecyclerView.setAdapter(previewAdapter = new StickerPreviewAdapter());

        previewAdapter.setPreviewItemClickListener(this);
        previewAdapter.setDensityDpi(densityDpi);
        previewRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect,
                                       View view,
                                       RecyclerView parent,
                                       RecyclerView.State state) {

                // Spacing goes only between cells, never on the outer edges. Position 0 gets no
                // offset, position 4 (column 0, row 1) gets only a top gap, and position 5 (column
                // 1, row 1) gets both a left and a top gap.
                int position = parent.getChildLayoutPosition(view);
                if (position % 4 != 0) {
                    outRect.left = itemSpacing;
                }
                if (position / 4 != 0) {
                    outRect.top = itemSpacing;
                }
            }
        });

        previewView.disableClickToReplay();

        // Puts the screen into its empty state: the coin text shows "-" and every action area is
        // hidden until the presenter delivers data after onResume.
        setCoin(-1);
        setStickerPackage(null, false);
        // Runs on every onCreate, so a recreated activity sends the log again.
        presenter.sendStickerPackageLog(packageId);
    }

    void onUpButtonClicked(View view) {
        finish();
    }

    void onMyCoinClicked(View view) {
        presenter.callbackClickMyCoin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both refresh on every resume, so coming back from the coin dashboard, a premium
        // purchase, an app install or a share shows the current balance and package state.
        presenter.refreshMyCoin();
        presenter.refreshPackage();
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open sticker preview; only a back press with no preview
        // open leaves the screen.
        if (isPreviewing()) {
            hidePreview();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the savedInstanceState branch in onCreate, which reads this key back.
        outState.putString(EXTRA_KEY_PACKAGE_ID, packageId);
    }

    /**
     * Builds the launch intent; the id stored under EXTRA_KEY_PACKAGE_ID is what onCreate reads on
     * first creation.
     */
    @Nullable
    public static Intent intentShowPackage(@NonNull Context context, @NonNull String id) {
        Intent intent = new Intent(context, StickerPackageActivity2.class);
        intent.putExtra(EXTRA_KEY_PACKAGE_ID, id);
        return intent;
    }

    public boolean isPreviewing() {
        // Preview state is inferred from the grid's alpha: onItemClick dims it to 0.1 and
        // hidePreview restores 1.0, so any alpha other than exactly 1.0 counts as previewing.
        return previewRecyclerView.getAlpha() != 1.0f;
    }

    public void hidePreview() {
        // Resetting to -1 means the next tap on any cell, including the one just shown, opens a
        // new preview.
        previewPosition = -1;

        // Stops a pop animation that is still scaling the view that is about to be hidden.
        if (previewAnimator != null && previewAnimator.isRunning()) {
            previewAnimator.cancel();
            previewAnimator = null;
        }

        // Restoring alpha to 1.0 is also what makes isPreviewing return false from now on.
        setDetailAlpha(1.0f);
        previewBehindRemover.setVisibility(View.GONE);

        previewView.clear();
        previewView.setVisibility(View.GONE);
    }

    /**
     * These four views dim and brighten together, and the grid's alpha among them is the flag read
     * by isPreviewing.
     */
    private void setDetailAlpha(float alpha) {
        discountDescriptionText.setAlpha(alpha);
        discountDescriptionDivider.setAlpha(alpha);
        descriptionText.setAlpha(alpha);
        previewRecyclerView.setAlpha(alpha);
    }

    @Override
    public void setCoin(long coin) {
        // A negative value means the balance is unknown (onCreate passes -1): the text shows "-"
        // while myCoin keeps its previous value.
        if (coin < 0) {
            myCoinText.setText("-");
        } else {
            myCoin = coin;
            myCoinText.setText(HeartCountFormatter.format(coin));
        }
    }

    @Override
    public void setStickerPackage(CProductPackageViewWithPurchases stickerPackage, boolean isPremiumUser) {
        // Stored before binding, even when null, so later dialogs see the same package the widgets
        // show.
        this.stickerPackage = stickerPackage;

        // Null resets every header field and hides every action area; onCreate uses this to show
        // an empty screen before data arrives.
        if (stickerPackage == null) {
            Glide.with(StickerPackageActivity2.this).clear(thumbnail);
            badgeNew.setVisibility(View.GONE);
            badgeAnimatable.setVisibility(View.GONE);
            badgePremium.setVisibility(View.GONE);

            title.setText("");
            brand.setText("");
            discountLabel.setText("");
            discountLabel.setVisibility(View.GONE);
            count.setText("");
            expiration.setText("");

            notAvailableContainer.setVisibility(View.GONE);
            premiumContainer.setVisibility(View.GONE);
            downloadContainer.setVisibility(View.GONE);
            purchaseMineContainer.setVisibility(View.GONE);
            purchasePartnerContainer.setVisibility(View.GONE);
            purchaseTwoContainer.setVisibility(View.GONE);
            helpCost.setVisibility(View.GONE);
            helpPurchaseOptions.setVisibility(View.GONE);

            descriptionContainer.setVisibility(View.GONE);
        } else {
            // The package counts as premium-only when its simple single option is paid with
            // PREMIUM; a missing option or payment method makes it false.
            CProductPackageOption singleOption = stickerPackage.getSimpleSingleOption();
            boolean premiumOnly = singleOption != null &&
                singleOption.getPaymentMethod() != null &&
                singleOption.getPaymentMethod().getPayment() == CPayment.PREMIUM;

            // Only the usable options reach the binders; bindPackageInfo alone also looks at all
            // options as a fallback.
            Sequence<CProductPackageOption> options = stickerPackage.getUsableOptions();

            // Order matters: bindPurchaseHelpAndDescription reads the visibility that the
            // two-person and partner binders just set, and the two checks below read the final
            // visibility of every action area.
            bindPackageInfo(stickerPackage, options, premiumOnly);
            bindDownloadButton(stickerPackage, options, premiumOnly, isPremiumUser);
            bindTwoPurchaseOption(stickerPackage, options, premiumOnly);
            bindPartnerPurchaseOption(stickerPackage, options, premiumOnly);
            bindPurchaseHelpAndDescription(stickerPackage, options, premiumOnly);

            // Falls back to the not-available area only when no action area is visible.
            notAvailableContainer.setVisibility(
                premiumContainer.getVisibility() == View.GONE &&
                    downloadContainer.getVisibility() == View.GONE &&
                    purchaseMineContainer.getVisibility() == View.GONE &&
                    purchasePartnerContainer.getVisibility() == View.GONE &&
                    purchaseTwoContainer.getVisibility() == View.GONE
                    ? View.VISIBLE : View.GONE);

            // The coin balance hides only when neither shared purchase is shown and helpCost is
            // visible, which bindDownloadButton does only for the install-an-app download; in
            // every other case the balance stays visible.
            myCoinContainer.setVisibility(
                ((purchasePartnerContainer.getVisibility() == View.GONE &&
                    purchaseTwoContainer.getVisibility() == View.GONE) &&
                    (helpCost.getVisibility() == View.VISIBLE)) ?
                    View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void setStickerPreview(CStickerSet stickerPreviews) {
        // Posting defers the work until after layout, so getWidth in updatePreviewLayout returns
        // the measured grid width instead of 0.
        previewRecyclerView.post(() -> updatePreviewLayout(stickerPreviews));
    }

    void updatePreviewLayout(CStickerSet stickerPreviews) {
        ViewGroup.LayoutParams lp = previewRecyclerView.getLayoutParams();
        // With no stickers the grid collapses to zero height and the adapter still receives the
        // (possibly null) set.
        if (stickerPreviews == null || CollectionUtils.isNullOrEmpty(stickerPreviews.getStickers())) {
            lp.height = 0;
        } else {
            // Splits the width into four cells with three gaps. For a 1000 px grid and a 39 px
            // gap: (1000 + 39) / 4 = 259, minus 39 gives 220 px per cell, and 4 × 220 + 3 × 39 =
            // 997 fits within 1000.
            final int width = (previewRecyclerView.getWidth() + itemSpacing) / 4 - itemSpacing;
            CSticker example = stickerPreviews.getStickers().get(0);
            // The first sticker's height-to-width ratio sets the height of every cell; a null
            // width gives ratio 0 and so zero-height cells.
            float ratio = example.getWidth() == null ?
                0.0f : (float) example.getHeight() / example.getWidth();
            int itemHeight = (int) Math.floor(width * ratio);
            previewItemHeight = itemHeight;
            previewAdapter.setPreviewItemHeight(itemHeight);

            // Ceiling division for the number of rows. With 9 stickers and 220 px cells: (9 − 1) /
            // 4 + 1 = 3 rows, height 3 × 220 + 2 × 39 = 738 px.
            int rowCount = (stickerPreviews.getStickers().size() - 1) / 4 + 1;
            lp.height = itemHeight * rowCount + (rowCount - 1) * itemSpacing;
        }
        previewRecyclerView.setLayoutParams(lp);

        // Contents are set after the height, so the adapter binds cells with the item height it
        // was given just above.
        previewAdapter.setContents(stickerPreviews);
    }

    @Override
    public void moveToCoinBoard() {
        startActivity(CoinDashboardActivity.intentDashboard(StickerPackageActivity2.this));
    }

    @Override
    public void moveToExternalLink(String link) {
        // Opens the link with whatever app handles ACTION_VIEW for the parsed URI.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    @Override
    public void moveToStickerGiftedActivity() {
        // Passes the package currently bound, so this relies on setStickerPackage having received
        // a non-null package.
        startActivity(StickerGiftedActivity.intentShow(StickerPackageActivity2.this, stickerPackage));
    }

    @Override
    public void executeToExternalApp(String packageName) {
        // Starts the main launch intent that the package manager reports for the given package
        // name.
        startActivity(getPackageManager().getLaunchIntentForPackage(packageName));
    }

    @Override
    public void moveToPremiumPurchaseInducing() {
        startActivity(PremiumIntents.purchase(StickerPackageActivity2.this, PremiumPurchaseInduceType.INDUCE_TYPE_STICKER_STORE));
    }

    @Override
    public void showStickerDownloadCompleteDialog() {
        // Dismissal by any route, the OK button or cancelling, reaches onDownloadCompleteDismissed
        // and closes the screen.
        new AlertDialog.Builder(StickerPackageActivity2.this)
                .setTitle(R.string.sticker_download_title)
                .setMessage(R.string.sticker_download_description)
                .setPositiveButton(R.string.common_button_ok, null)
                .setOnDismissListener(this::onDownloadCompleteDismissed)
                .show();
    }

    void onDownloadCompleteDismissed(DialogInterface dialog) {
        finish();
    }

    @Override
    public void showStickerDownloadFailedMessage() {
        Toast.makeText(StickerPackageActivity2.this, R.string.sticker_keyboard_toast_download_failed, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showStickerPurchaseFailedMessage() {
        Toast.makeText(StickerPackageActivity2.this, R.string.error_msg_protocol, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showStickerHelpPurchaseDialog(boolean onlyTogether, boolean onlyPartner) {
        // The help view's text depends on which shared purchase options (together, for partner)
        // were visible when the help link was bound.
        StickerPurchaseOptionsHelpView dialogView = new StickerPurchaseOptionsHelpView(StickerPackageActivity2.this);
        dialogView.setContents(onlyTogether, onlyPartner);

        new AlertDialog.Builder(StickerPackageActivity2.this)
                .setView(dialogView)
                .setPositiveButton(R.string.common_button_close, (dialog, which) -> dialog.cancel())
                .show();
    }

    @Override
    public void showStickerPurchaseConfirmDialog(CPayment payment, CProductPackageOption option, @StringRes int messageId) {
        // The message resource is formatted with the package name, so stickerPackage must be
        // non-null here; Yes goes on to uploadPurchaseReceipt and No only dismisses.
        new AlertDialog.Builder(StickerPackageActivity2.this)
                .setTitle(R.string.sticker_purchase_confirm_purchase_title)
                .setMessage(getResources().getString(messageId, stickerPackage.getName()))
                .setNegativeButton(R.string.common_button_no, (dialog, which) -> dialog.dismiss())
                .setPositiveButton(R.string.common_button_yes, (dialog, which) -> uploadPurchaseReceipt(payment, option, dialog, which))
                .show();
    }

    /**
     * The dialog and button arguments are not used. The presenter buys the option that the confirm
     * dialog captured.
     */
    void uploadPurchaseReceipt(CPayment payment, CProductPackageOption option, DialogInterface dialog, int which) {
        // The third argument is null here, whereas the install-gated path in
        // onGoogleDownloadClicked may pass the package name of an app.
        presenter.callbackClickDownloadViaPurchase(stickerPackage, option, null);
    }

    @Override
    public void showNotEnoughCoinDialog() {
        // Delegates the not-enough-coin dialog to a shared helper so it looks the same as
        // elsewhere.
        StickerSubscriber.showNotEnoughCoin(StickerPackageActivity2.this);
    }

    @Override
    public void showShareSNSListDialog(CProductPackageViewWithPurchases pack, CProductPackageOption option) {
        // Each recommended-app tap delivers a package name, which goes to shareToApp together with
        // the option that opened this dialog.
        final StickerShareListView view = new StickerShareListView(StickerPackageActivity2.this);
        view.recommendedAppClicks()
            .subscribe(
                BasicSubscriber2.<String>create().next(
                    packageName -> shareToApp(option, packageName)));

        // The dialog has no buttons, so it is dismissed by cancelling (back or outside tap).
        new AlertDialog.Builder(StickerPackageActivity2.this)
            .setView(view)
            .setCancelable(true)
            .show();
    }

    /**
     * Set by shareToApp after starting a share that reports back through an activity result;
     * onActivityResult replays it once to upload the receipt and send the log, then clears it.
     * Holds the chosen share target and the option being earned.
     */
    private Observable<Pair<String, CProductPackageOption>> pendingShare;

    void shareToApp(CProductPackageOption option, String packageName) {
        // Relies on the option's first precondition carrying an invitation, which
        // bindDownloadButton checks before it offers the share button.
        List<CPrecondition> preconditions = option.getPreconditions();
        CPreconditionInvitation invitation = preconditions.get(0).getInvitation();

        // Each share target gets its own message form: some use the short message, the email
        // branch also uses the title, and one branch sends message, link and image together.
        if (Objects.equal(packageName, "com.twitter.android")) {
            SNSShareApps.shareTwitterForResult(StickerPackageActivity2.this, invitation.getShareMessageShort());
        } else if (Objects.equal(packageName, "com.kakao.talk")) {
            // This branch does not wait for an activity result: it uploads the receipt and sends
            // the share log right away and returns before pendingShare is set.
            SNSShareApps.shareKakaoTalkWebButton(StickerPackageActivity2.this, invitation.getShareMessage(), "", invitation.getShareLink().toString(), invitation.getShareImage());
            CPayment payment = option.getPaymentMethod().getPayment();
            presenter.startUploadReceipt(CReceipt.create(payment, option), null);
            presenter.sendStickerShareLog(packageName);
            return;
        } else if (Objects.equal(packageName, "jp.naver.line.android")) {
            SNSShareApps.shareLineForResult(StickerPackageActivity2.this, invitation.getShareMessage());
        } else if (Objects.equal(packageName, "com.whatsapp")) {
            SNSShareApps.shareWhatsAppForResult(StickerPackageActivity2.this, invitation.getShareMessage());
        } else if (Objects.equal(packageName, "sms")) {
            SNSShareApps.shareSMSForResult(StickerPackageActivity2.this, invitation.getShareMessage());
        } else if (Objects.equal(packageName, "email")) {
            SNSShareApps.shareEmailForResult(StickerPackageActivity2.this, invitation.getShareTitle(), invitation.getShareMessage());
        }

        // Reached by every branch except the one that returned above, including a package name
        // that matched no branch, so onActivityResult completes the share later.
        pendingShare = Observable.just(Pair.pair(packageName, option));
    }

    private void bindPackageInfo(@NonNull CProductPackageViewWithPurchases pack, @NonNull Sequence<CProductPackageOption> options, boolean premiumOnly) {
        // A package without a title image clears any bitmap left from an earlier bind.
        if (pack.getTitleImage() == null) {
            Glide.with(StickerPackageActivity2.this).clear(thumbnail);
        } else {
            Glide.with(StickerPackageActivity2.this)
                .asBitmap()
                .load(pack.getTitleImage())
                .into(thumbnail);
        }
        // getNewPackage is a nullable Boolean, so null counts as not new.
        badgeNew.setVisibility(pack.getNewPackage() != null && pack.getNewPackage() ? View.VISIBLE : View.GONE);
        // The premium badge takes the place of the animatable badge, so at most one of the two is
        // shown.
        badgeAnimatable.setVisibility(!premiumOnly && pack.isAnimatable() ? View.VISIBLE : View.GONE);
        badgePremium.setVisibility(premiumOnly ? View.VISIBLE : View.GONE);

        title.setText(pack.getName());
        brand.setText(pack.getBrandName());

        // The first usable option and the first purchase, each null when absent; an exception
        // while reading them is logged and leaves both null so the fallbacks below still run.
        CProductPackageOption option = null;
        CPurchase purchase = null;
        try {
            option = options.size() <= 0 ? null : options.get(0);
            purchase = pack.getPurchases() == null || pack.getPurchases().size() <= 0 ? null : pack.getPurchases().get(0);
        } catch (Exception ex) {
            logger.error("setPackageInfo()", ex);
        }

        CProductPackageOption discountOption = pack.getDiscountOption();
        boolean isDiscounted = discountOption != null && discountOption.getOriginalPrice() != null;
        // A discounted option with a rate uses the label with a percentage, one without a rate
        // uses the plain label, and an undiscounted package gets empty text with the label hidden.
        String badgeText = !isDiscounted ? "" :
                !Strings.isNullOrEmpty(discountOption.getDiscountRate()) ?
                        getResources().getString(R.string.sticker_discount_label_with_percent, discountOption.getDiscountRate()) :
                        getResources().getString(R.string.sticker_discount_label);
        discountLabel.setVisibility(isDiscounted ? View.VISIBLE : View.GONE);
        discountLabel.setText(badgeText);

        CProductPackageOption anyOption = null;
        try {
            // The first of all options, usable or not, kept only as a last fallback for the count
            // and the duration.
            anyOption = Sequences.sequence(pack.getOptions()).headOption().getOrNull();
        } catch (Exception ex) {
            logger.error("setPackageInfo()", ex);
        }
        try {
            // Count precedence: the usable option's count, else the stickers summed over all
            // purchased sets, else the fallback option's count with null as 0, else 0. A purchase
            // with sets of 8 and 16 stickers shows 24.
            int stickerCount = 0;
            if (option != null) {
                stickerCount = option.getCountStickers();
            } else if (purchase != null && purchase.getStickerSets() != null) {
                stickerCount = Sequences.sequence(purchase.getStickerSets())
                    .map(stickerSet -> stickerSet.getStickers().size())
                    .fold(0, (s1, s2) -> s1 + s2);
            } else if (anyOption != null) {
                stickerCount = MoreObjects.firstNonNull(anyOption.getCountStickers(), 0);
            }

            int resourceId = R.plurals.format_stamp;
            // The type comes from the package, else from the purchase, else defaults to STAMP;
            // only STICKER switches to the sticker plural strings.
            CProductPackageType packageType = pack.getType() != null ? pack.getType() :
                    purchase != null ? purchase.getProductPackageType() :
                        CProductPackageType.STAMP;
            if (packageType == CProductPackageType.STICKER) {
                resourceId = R.plurals.format_sticker;
            }
            // The count chooses the plural form and is also inserted as text, so 1 and 24 can use
            // different wordings.
            String stickerCountFormatted = getResources().getQuantityString(resourceId, stickerCount, String.valueOf(stickerCount));
            count.setText(stickerCountFormatted);
        } catch (Exception ex) {
            logger.error("setPackageInfo()", ex);
        }

        try {
            // -1 stands for no expiry. Precedence matches the count: the usable option's duration,
            // else the time left on the purchase, else the fallback option's duration.
            long durationTime = -1;
            if (option != null) {
                Long duration = option.getDuration();
                durationTime = MoreObjects.firstNonNull(duration, -1L);
            } else if (purchase != null) {
                Long expiredOn = purchase.getExpiry();
                if (expiredOn != null) {
                    // Remaining milliseconds from now until the purchase's expiry time.
                    durationTime = expiredOn - System.currentTimeMillis();
                }
            } else if (anyOption != null) {
                durationTime = MoreObjects.firstNonNull(anyOption.getDuration(), -1L);
            }

            String expiredText;
            // A premium-only package shows the premium text whatever its duration.
            if (premiumOnly) {
                expiredText = getResources().getString(R.string.premium_only);
            } else if (durationTime < 0) {
                expiredText = getResources().getString(R.string.more_setting_sticker_no_expiry);
            } else {
                // toDays truncates: 2,592,000,000 ms is 30 days, and 1.9 days shows as 1.
                long days = TimeUnit.MILLISECONDS.toDays(durationTime);
                expiredText = getResources().getQuantityString(R.plurals.format_day, (int) days, String.valueOf(days));
            }
            expiration.setText(expiredText);
        } catch (Exception ex) {
            logger.error("setPackageInfo()", ex);
        }
    }

    private void bindDownloadButton(@NonNull CProductPackageViewWithPurchases pack,
                                    @NonNull Sequence<CProductPackageOption> options,
                                    boolean premiumOnly,
                                    boolean isPremiumUser) {
        // Picks one state for the main action area by priority: premium-only, already purchased,
        // free via sharing, download after installing an app, and finally a single purchase for
        // oneself.
        try {
            if (premiumOnly) {
                premiumContainer.setVisibility(View.VISIBLE);
                // Premium users see the button at half alpha, but the listener is set in both
                // cases and the presenter decides what a click does.
                premiumBack.setAlpha(isPremiumUser ? 0.5f : 1.0f);
                premiumBack.setOnClickListener(this::onPremiumClicked);
                premiumText.setText(isPremiumUser ? R.string.premium_sticker_already : R.string.premium_sticker_upgrade);

                downloadContainer.setVisibility(View.GONE);
                helpCost.setVisibility(View.GONE);
                purchaseMineContainer.setVisibility(View.GONE);
            } else if (pack.getPurchases() != null && pack.getPurchases().size() > 0) {
                downloadContainer.setVisibility(View.VISIBLE);
                downloadBack.setOnClickListener(v -> onDownloadClicked(pack, v));
                downloadText.setText(R.string.more_stickerstore_download_sticker);

                premiumContainer.setVisibility(View.GONE);
                helpCost.setVisibility(View.GONE);
                purchaseMineContainer.setVisibility(View.GONE);
            } else {
                // Looks for the first usable option whose first precondition is a non-null
                // INVITATION; take(1) limits the result to at most one.
                Sequence<CProductPackageOption> takeAbleFormShareOptions = options
                        .filter(o -> o.getPreconditions() != null)
                        .filter(o -> o.getPreconditions().size() > 0)
                        .filter(o -> o.getPreconditions().get(0).getType() == CPreconditionType.INVITATION)
                        .filter(o -> o.getPreconditions().get(0).getInvitation() != null)
                        .take(1);

                // A share option counts only while the package is available.
                CProductPackageOption shareOption = !pack.getHasAvailablePackage() || takeAbleFormShareOptions == null || takeAbleFormShareOptions.size() <= 0 ? null :
                    takeAbleFormShareOptions.get(0);
                CPreconditionInvitation precondition = shareOption == null ? null : shareOption.getPreconditions().get(0).getInvitation();
                if (precondition != null) {
                    downloadContainer.setVisibility(View.VISIBLE);
                    downloadBack.setOnClickListener(v -> onDownloadViaShareClicked(pack, shareOption, v));
                    // Button text sent with the package wins over the built-in string.
                    if (!StringUtils.isEmptyOrNull(pack.getPurchaseButtonText())) {
                        downloadText.setText(pack.getPurchaseButtonText());
                    } else {
                        downloadText.setText(R.string.sticker_share_friends);
                    }

                    premiumContainer.setVisibility(View.GONE);
                    helpCost.setVisibility(View.GONE);
                    purchaseMineContainer.setVisibility(View.GONE);
                } else {
                    // Looks for a BUY_ALONE option whose first precondition is a DOWNLOAD carrying
                    // a Google download entry.
                    Sequence<CProductPackageOption> takeAbleForGooglePlayOptions = options
                            .filter(o -> o.getType() == CProductPackagePurchaseVolume.BUY_ALONE)
                            .filter(o -> o.getPreconditions() != null)
                            .filter(o -> o.getPreconditions().size() > 0)
                            .filter(o -> o.getPreconditions().get(0).getType() == CPreconditionType.DOWNLOAD)
                            .filter(o -> o.getPreconditions().get(0).getDownload() != null)
                            .filter(o -> o.getPreconditions().get(0).getDownload().getGoogleDownload() != null)
                            .take(1);

                    CProductPackageOption googlePlayOption = !pack.getHasAvailablePackage()|| takeAbleForGooglePlayOptions == null || takeAbleForGooglePlayOptions.size() <= 0 ? null : takeAbleForGooglePlayOptions.get(0);
                    CPreconditionDownloadGoogle preconditionDownload = googlePlayOption == null ?
                            null :
                            googlePlayOption.getPreconditions().get(0).getDownload().getGoogleDownload();
                    if (preconditionDownload != null) {
                        downloadContainer.setVisibility(View.VISIBLE);
                        downloadBack.setOnClickListener(v -> onGoogleDownloadClicked(preconditionDownload, pack, googlePlayOption, v));
                        if (!StringUtils.isEmptyOrNull(pack.getPurchaseButtonText())) {
                            downloadText.setText(pack.getPurchaseButtonText());
                        } else {
                            downloadText.setText(R.string.more_stickerstore_download_sticker);
                        }

                        premiumContainer.setVisibility(View.GONE);
                        // Only this state makes helpCost visible, and setStickerPackage keys the
                        // coin balance visibility on that.
                        helpCost.setVisibility(View.VISIBLE);
                        helpCost.setText(R.string.sticker_download_need_install_app);
                        purchaseMineContainer.setVisibility(View.GONE);
                    } else {
                        // The remaining case: the single BUY_ALONE purchase option, if there is
                        // one.
                        CProductPackageOption option = CProductPackageView.getSinglePurchaseOptionWithVolume(options, CProductPackagePurchaseVolume.BUY_ALONE);
                        boolean showMinePurchase = pack.getHasAvailablePackage() && option != null;
                        boolean enablePurchase = pack.getHasAvailablePackage() && option != null && option.getEnabled() != null && option.getEnabled();
                        boolean originalPriceExist = option != null && option.getOriginalPrice() != null;
                        // Counts as a coin price when the currency is COIN in any letter case, or
                        // when there is no price at all, so a free option also shows the coin
                        // icon.
                        boolean coinPrice = option != null && option.getPrice() != null && "COIN".equalsIgnoreCase(option.getPrice().getCurrency()) ||
                                option != null && option.getPrice() == null;
                        // Empty without an option, the free text without a price, the formatted
                        // price for real money, and the display price for coins.
                        String finalPrice = option == null ? "" :
                                option.getPrice() == null ? getResources().getString(R.string.sticker_purchase_cost_free) :
                                        !coinPrice ? option.getPrice().getFormattedPrice() : option.getPrice().getDisplayPrice();
                        String originalPrice = !originalPriceExist ? "" :
                                !coinPrice ? option.getOriginalPrice().getFormattedPrice() : option.getOriginalPrice().getDisplayPrice();
                        purchaseMineContainer.setVisibility(showMinePurchase ? View.VISIBLE : View.GONE);
                        purchaseMineBack.setClickable(enablePurchase);
                        purchaseMineBack.setEnabled(enablePurchase);
                        // A shown but disabled option keeps its area visible with no click
                        // listener, struck-through text at 50% white and the coin icon at 0.4
                        // alpha.
                        purchaseMineBack.setOnClickListener(!enablePurchase ? null : v -> onMinePurchaseClicked(option, v));
                        purchaseMineText.setTextColor(getResources().getColor(enablePurchase ? android.R.color.white : R.color.color_pure_white_50));
                        ViewUtils.setTextStrikeFlag(purchaseMineText, !enablePurchase);
                        purchaseMinePrice.setTextColor(getResources().getColor(enablePurchase ? android.R.color.white : R.color.color_pure_white_50));
                        ViewUtils.setTextStrikeFlag(purchaseMinePrice, !enablePurchase);
                        purchaseMinePrice.setText(finalPrice);
                        purchaseMineCoinIcon.setVisibility(coinPrice ? View.VISIBLE : View.GONE);
                        if (enablePurchase) {
                            purchaseMineCoinIcon.setAlpha(1.0f);
                        } else {
                            purchaseMineCoinIcon.setAlpha(0.4f);
                        }

                        // The original price is always struck through and is shown only when
                        // non-empty.
                        ViewUtils.setTextStrikeFlag(purchaseMineOriginalPrice, true);
                        purchaseMineOriginalPrice.setVisibility(Strings.isNullOrEmpty(originalPrice) ? View.GONE : View.VISIBLE);
                        purchaseMineOriginalPrice.setText(originalPrice);

                        premiumContainer.setVisibility(View.GONE);
                        downloadContainer.setVisibility(View.GONE);
                        helpCost.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception ex) {
            logger.error("setPackageInfo()", ex);
        }
    }

    void onPremiumClicked(View view) {
        presenter.callbackClickPremium();
    }

    void onDownloadClicked(CProductPackageViewWithPurchases pack, View view) {
        // No app package to open after a plain download, so the third argument is null.
        presenter.callbackClickDownload(pack, pack.getPurchases(), null);
    }

    void onDownloadViaShareClicked(CProductPackageViewWithPurchases pack, CProductPackageOption option, View view) {
        presenter.callbackClickDownloadViaShare(pack, option);
    }

    void onGoogleDownloadClicked(CPreconditionDownloadGoogle preconditionDownload,
                                 CProductPackageViewWithPurchases pack,
                                 CProductPackageOption option,
                                 View view) {
        if (PackageUtils.isPackageInstalled(StickerPackageActivity2.this, preconditionDownload.getPackage())) {
            // 설치된 상태 => 패키지 다운로드 = 패키지 구매 처리
            if (pack.getPurchases() != null && pack.getPurchases().size() > 0) {
                // An owned package is simply downloaded, otherwise it is bought; either way the
                // app's package name is passed only when getOpenAppAsPrimitive is true, else null.
                presenter.callbackClickDownload(
                    pack,
                    pack.getPurchases(),
                    preconditionDownload.getOpenAppAsPrimitive() ? preconditionDownload.getPackage() : null);
            } else {
                presenter.callbackClickDownloadViaPurchase(
                    pack,
                    option,
                    preconditionDownload.getOpenAppAsPrimitive() ? preconditionDownload.getPackage() : null);
            }
        } else {
            // 미설치 상태 => 구글 마켓 URL로 이동
            presenter.callbackClickInstall(pack.getId(), preconditionDownload.getLink());
        }
    }

    void onMinePurchaseClicked(CProductPackageOption option, View view) {
        // myCoin is still null when no balance has arrived yet, and the presenter receives it as
        // is.
        presenter.callbackClickPurchase(option, myCoin);
    }

    /**
     * Same binding rules as the single purchase in bindDownloadButton, for the BUY_TOGETHER
     * option.
     */
    private void bindTwoPurchaseOption(@NonNull CProductPackageViewWithPurchases pack, @NonNull Sequence<CProductPackageOption> options, boolean premiumOnly) {
        try {
            CProductPackageOption option = CProductPackageView.getSinglePurchaseOptionWithVolume(options, CProductPackagePurchaseVolume.BUY_TOGETHER);
            // This area checks premiumOnly itself, since the premium branch of bindDownloadButton
            // does not touch it.
            boolean showMinePurchase = !premiumOnly && pack.getHasAvailablePackage() && option != null;
            boolean enablePurchase = pack.getHasAvailablePackage() && option != null && option.getEnabled() != null && option.getEnabled();
            boolean originalPriceExist = option != null && option.getOriginalPrice() != null;
            boolean coinPrice = option != null && option.getPrice() != null && "COIN".equalsIgnoreCase(option.getPrice().getCurrency()) ||
                    option != null && option.getPrice() == null;
            String finalPrice = option == null ? "" :
                    option.getPrice() == null ? getResources().getString(R.string.sticker_purchase_cost_free) :
                            !coinPrice ? option.getPrice().getFormattedPrice() : option.getPrice().getDisplayPrice();
            String originalPrice = !originalPriceExist ? "" :
                    !coinPrice ? option.getOriginalPrice().getFormattedPrice() : option.getOriginalPrice().getDisplayPrice();

            purchaseTwoContainer.setVisibility(showMinePurchase ? View.VISIBLE : View.GONE);
            purchaseTwoBack.setClickable(enablePurchase);
            purchaseTwoBack.setEnabled(enablePurchase);
            purchaseTwoBack.setOnClickListener(!enablePurchase ? null : v -> onTwoPurchaseClicked(option, v));
            purchaseTwoText.setTextColor(getResources().getColor(enablePurchase ? android.R.color.white : R.color.color_pure_white_50));
            ViewUtils.setTextStrikeFlag(purchaseTwoText, !enablePurchase);
            purchaseTwoPrice.setTextColor(getResources().getColor(enablePurchase ? android.R.color.white : R.color.color_pure_white_50));
            ViewUtils.setTextStrikeFlag(purchaseTwoPrice, !enablePurchase);
            purchaseTwoPrice.setText(finalPrice);
            purchaseTwoCoinIcon.setVisibility(coinPrice ? View.VISIBLE : View.GONE);
            if (enablePurchase) {
                purchaseTwoCoinIcon.setAlpha(1.0f);
            } else {
                purchaseTwoCoinIcon.setAlpha(0.4f);
            }

            ViewUtils.setTextStrikeFlag(purchaseTwoOriginalPrice, true);
            purchaseTwoOriginalPrice.setVisibility(Strings.isNullOrEmpty(originalPrice) ? View.GONE : View.VISIBLE);
            purchaseTwoOriginalPrice.setText(originalPrice);
        } catch (Exception ex) {
            logger.error("setPackageInfo()", ex);
        }
    }

    void onTwoPurchaseClicked(CProductPackageOption option, View view) {
        // Same presenter call as the other purchase buttons; the option decides what is bought.
        presenter.callbackClickPurchase(option, myCoin);
    }

    /**
     * Mirrors bindTwoPurchaseOption for the BUY_FOR_PARTNER option.
     */
    private void bindPartnerPurchaseOption(@NonNull CProductPackageViewWithPurchases pack, @NonNull Sequence<CProductPackageOption> options, boolean premiumOnly) {
        try {
            CProductPackageOption option = CProductPackageView.getSinglePurchaseOptionWithVolume(options, CProductPackagePurchaseVolume.BUY_FOR_PARTNER);
            boolean showMinePurchase = !premiumOnly && pack.getHasAvailablePackage() && option != null;
            boolean enablePurchase = pack.getHasAvailablePackage() && option != null && option.getEnabled() != null && option.getEnabled();
            boolean originalPriceExist = option != null && option.getOriginalPrice() != null;
            boolean coinPrice = option != null && option.getPrice() != null && "COIN".equalsIgnoreCase(option.getPrice().getCurrency()) ||
                    option != null && option.getPrice() == null;
            String finalPrice = option == null ? "" :
                    option.getPrice() == null ? getResources().getString(R.string.sticker_purchase_cost_free) :
                            !coinPrice ? option.getPrice().getFormattedPrice() : option.getPrice().getDisplayPrice();
            String originalPrice = !originalPriceExist ? "" :
                    !coinPrice ? option.getOriginalPrice().getFormattedPrice() : option.getOriginalPrice().getDisplayPrice();

            purchasePartnerContainer.setVisibility(showMinePurchase ? View.VISIBLE : View.GONE);
            purchasePartnerBack.setClickable(enablePurchase);
            purchasePartnerBack.setEnabled(enablePurchase);
            purchasePartnerBack.setOnClickListener(!enablePurchase ? null : v -> onPartnerPurchaseClicked(option, v));
            purchasePartnerText.setTextColor(getResources().getColor(enablePurchase ? android.R.color.white : R.color.color_pure_white_50));
            ViewUtils.setTextStrikeFlag(purchasePartnerText, !enablePurchase);
            purchasePartnerPrice.setTextColor(getResources().getColor(enablePurchase ? android.R.color.white : R.color.color_pure_white_50));
            ViewUtils.setTextStrikeFlag(purchasePartnerPrice, !enablePurchase);
            purchasePartnerPrice.setText(finalPrice);
            purchasePartnerCoinIcon.setVisibility(coinPrice ? View.VISIBLE : View.GONE);
            if (enablePurchase) {
                purchasePartnerCoinIcon.setAlpha(1.0f);
            } else {
                purchasePartnerCoinIcon.setAlpha(0.4f);
            }

            ViewUtils.setTextStrikeFlag(purchasePartnerOriginalPrice, true);
            purchasePartnerOriginalPrice.setVisibility(Strings.isNullOrEmpty(originalPrice) ? View.GONE : View.VISIBLE);
            purchasePartnerOriginalPrice.setText(originalPrice);
        } catch (Exception ex) {
            logger.error("setPackageInfo()", ex);
        }
    }

    void onPartnerPurchaseClicked(CProductPackageOption option, View view) {
        presenter.callbackClickPurchase(option, myCoin);
    }

    private void bindPurchaseHelpAndDescription(@NonNull CProductPackageViewWithPurchases pack, @NonNull Sequence<CProductPackageOption> options, boolean premiumOnly) {
        try {
            // Must run after the two-person and partner binders, because it reads the visibility
            // they set.
            boolean onlyTogether = purchaseTwoContainer.getVisibility() == View.VISIBLE;
            boolean onlyPartner = purchasePartnerContainer.getVisibility() == View.VISIBLE;
            // Both visible or neither visible picks the combined string; exactly one picks that
            // option's own string. The link itself shows only when at least one is visible.
            int helpTextId = onlyTogether && onlyPartner ? R.string.sticker_purchase_options_help_entry_for_together_and_gift :
                (onlyTogether ? R.string.sticker_purchase_options_help_entry_for_together :
                    (onlyPartner ? R.string.sticker_purchase_options_help_entry_for_gift :
                        R.string.sticker_purchase_options_help_entry_for_together_and_gift));
            helpPurchaseOptions.setVisibility(onlyTogether || onlyPartner ? View.VISIBLE : View.GONE);
            helpPurchaseOptions.setText(helpTextId);
            // The flags are captured now, so the dialog reflects the areas as they were at this
            // bind.
            helpPurchaseOptions.setOnClickListener(v -> onHelpPurchaseOptionsClicked(onlyTogether, onlyPartner, v));
        } catch (Exception ex) {
            logger.error("setPackageInfo()", ex);
        }

        try {
            boolean discountDescriptionEmpty = Strings.isNullOrEmpty(pack.getDiscountDescription());
            boolean descriptionEmpty = Strings.isNullOrEmpty(pack.getDescription());
            // A preview image alone is enough to show the description container, even with both
            // texts empty.
            boolean samplePreviewEmpty = pack.getPreviewImage() == null;
            descriptionContainer.setVisibility(!discountDescriptionEmpty || !descriptionEmpty || !samplePreviewEmpty ? View.VISIBLE : View.GONE);

            discountDescriptionText.setVisibility(discountDescriptionEmpty ? View.GONE : View.VISIBLE);
            discountDescriptionText.setText(pack.getDiscountDescription());
            discountDescriptionDivider.setVisibility(discountDescriptionEmpty ? View.GONE : View.VISIBLE);

            descriptionText.setVisibility(descriptionEmpty ? View.GONE : View.VISIBLE);
            descriptionText.setText(descriptionEmpty ? "" : pack.getDescription());
        } catch (Exception ex) {
            logger.error("setPackageInfo()", ex);
        }
    }

    void onHelpPurchaseOptionsClicked(boolean onlyTogether, boolean onlyPartner, View view) {
        presenter.callbackHelpPurchaseOptions(onlyTogether, onlyPartner);
    }

    @Override
    public void onItemClick(int position, CSticker clickItem) {
        // Tapping the cell that is already enlarged closes the preview instead of reopening it.
        if (previewPosition >= 0 && previewPosition == position) {
            hidePreview();
            return;
        }

        previewPosition = position;

        previewView.clear();

        // Both positions are window coordinates; subtracting gives the cell's bounds inside
        // previewContainer, which the margins below are measured against. A container at (0, 400)
        // and a cell at (259, 700) give local left 259 and top 300.
        int[] containerViewPosition = new int[2];
        previewContainer.getLocationInWindow(containerViewPosition);

        int[] recyclerViewPosition = new int[2];
        // Uses the holder at the tapped adapter position, so the tapped cell must be laid out.
        View recyclerView = previewRecyclerView.findViewHolderForAdapterPosition(position).itemView;
        recyclerView.getLocationInWindow(recyclerViewPosition);

        Rect localBound = new Rect();
        localBound.left = recyclerViewPosition[0] - containerViewPosition[0];
        localBound.top = recyclerViewPosition[1] - containerViewPosition[1];
        localBound.right = localBound.left + recyclerView.getWidth();
        localBound.bottom = localBound.top + recyclerView.getHeight();

        // The remover is sized and placed to cover exactly the tapped cell; its layout params are
        // changed in place and set back to trigger a new layout.
        ViewGroup.MarginLayoutParams clonedMarginLayoutParams = (ViewGroup.MarginLayoutParams) previewBehindRemover.getLayoutParams();
        clonedMarginLayoutParams.width = localBound.width();
        clonedMarginLayoutParams.height = localBound.height();
        clonedMarginLayoutParams.leftMargin = localBound.left;
        clonedMarginLayoutParams.topMargin = localBound.top;
        previewBehindRemover.setLayoutParams(clonedMarginLayoutParams);
        previewBehindRemover.setVisibility(View.VISIBLE);

        // A still-running pop from an earlier tap is cancelled before the new one is set up.
        if (previewAnimator != null && previewAnimator.isRunning()) {
            previewAnimator.cancel();
        }

        RectF targetBound = new RectF();
        Matrix matrix = new Matrix();
        // Scales the cell bounds by 1.6 around the cell's center. A 220 × 220 cell at (259, 300),
        // centered on (369, 410), becomes 352 × 352 at (193, 234).
        matrix.setScale(1.6f, 1.6f, localBound.centerX(), localBound.centerY());
        matrix.mapRect(targetBound, new RectF(localBound));

        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) previewView.getLayoutParams();
        marginLayoutParams.width = (int) targetBound.width();
        marginLayoutParams.height = (int) targetBound.height();
        marginLayoutParams.leftMargin = (int) targetBound.left;
        marginLayoutParams.topMargin = (int) targetBound.top;
        previewView.setLayoutParams(marginLayoutParams);

        // The sticker is set and the view made visible before the pre-draw pass, so the animation
        // runs on the view already resized.
        previewView.setStickerForcePlay(clickItem);
        previewView.setVisibility(View.VISIBLE);

        // Runs once, on the first pre-draw after the new layout params apply; the listener removes
        // itself first so later frames don't start the animation again.
        previewView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                previewView.getViewTreeObserver().removeOnPreDrawListener(this);

                AnimatorSet set = new AnimatorSet();
                ObjectAnimator horizontalAnimator = ObjectAnimator.ofFloat(previewView, "scaleX", 0.7f, 1.0f);
                ObjectAnimator verticalAnimator = ObjectAnimator.ofFloat(previewView, "scaleY", 0.7f, 1.0f);
                set.setDuration(0); // 중간애니메이션 생략
                set.playTogether(horizontalAnimator, verticalAnimator);
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        set.removeListener(this);
                        // Drops the stored animator once the pop finishes.
                        if (previewAnimator != null && previewAnimator.isRunning()) {
                            previewAnimator = null;
                        }
                    }
                });

                previewAnimator = set;
                set.start();
                return false; // false is cancel draw, true is draw
            }
        });

        // Dims the details behind the enlarged sticker; this alpha is also the flag isPreviewing
        // checks.
        setDetailAlpha(0.1f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result, whatever its request or result code, finishes a pending share: the
        // receipt for the option is uploaded and the share target logged.
        if (pendingShare != null) {
            pendingShare.subscribe(
                BasicSubscriber2.<Pair<String, CProductPackageOption>>create()
                    .next(pair -> {
                        CProductPackageOption option = pair.second();
                        CPayment payment = option.getPaymentMethod().getPayment();
                        presenter.startUploadReceipt(CReceipt.create(payment, option), null);
                        presenter.sendStickerShareLog(pair.first());
                    })
                    .complete(this::clearPendingShare));
        }
    }

    void clearPendingShare() {
        pendingShare = null;
    }

}
