/*
 * Builds the wallet item detail screen in the base content area. A 640-wide main column holds an
 * info row, a two-part redeem coupon, terms and policy text and a footer rule, and a
 * StoreInfoLayout is placed below that column. Many views start GONE and are exposed as public
 * fields, so the code that binds data chooses which ones to show. Colors come from a default
 * StyleSet for the background, primary text and divider, and from Const for highlight and
 * background values. Views are placed by anchors, so each anchor view has to be created before the
 * view that refers to it.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.style.StyleSet;
import com.teltatro.qbonsdk.style.StyleSetCreator;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.CustomFreeTextView;
import com.teltatro.qbonsdk.view.CustomImage;
import com.teltatro.qbonsdk.view.FreeTextView;

public class WalletDetailLayout extends BaseLayout {

    /**
     * Fills the content area and holds mainLayout, with storeInfoLayout anchored below it.
     */
    public FreeLayout rootLayout;

    public CustomFreeLayout infoLayout;

    public FreeTextView nameText;

    public FreeTextView amountText;

    /**
     * A label placed just left of amountText on the same text baseline.
     */
    public FreeTextView dayText;

    public CustomFreeTextView dateText;

    public CustomFreeTextView timeText;

    // Redeem
    public CustomFreeLayout redeemTopLayout;

    public CustomFreeTextView redeemText;

    public CustomImage okIcon;

    public CustomImage arrowIcon;

    public CustomFreeLayout redeemBottomLayout;

    public CustomImage focusImage;

    public CustomImage offerImage;

    /**
     * A panel holding the type, info-title, use and remind texts, all of which start hidden.
     */
    public FreeLayout detailLayout;

    public CustomImage detailImage;

    public FreeTextView typeText;

    public FreeTextView infoTitleText;

    public FreeTextView useText;

   
    public FreeTextView remindText;

    public CustomFreeTextView overlayText;

    public CustomFreeTextView noticeText;

    public CustomImage leftScissorsIcon;

    public CustomImage rightScissorsIcon;

    // ================================= Footer ================================================ //
    public CustomFreeTextView termsText;

    public CustomFreeTextView policyText;

    // 맨 아래로는 RootLayout에 addViewWithAnchor
    public StoreInfoLayout storeInfoLayout;

    public WalletDetailLayout(Context context) {
        super(context);

        // One default style set supplies the background, primary and divider colors used below.
        StyleSet styleSet = StyleSetCreator.createDefault();

        // RootLayout
        rootLayout = (FreeLayout)contentLayout.addViewSized(new FreeLayout(context), matchSize, matchSize);
        titleText.setText(context.getString(R.string.qbon_title_wallet_detail));

        // A 640-wide centered column. The coupon parts and the footer texts are chained inside it
        // through BELOW anchors.
        CustomFreeLayout mainLayout = (CustomFreeLayout)rootLayout.addViewWithRules(new CustomFreeLayout(context, 0), 640, wrapSize, new int[] { CENTER_HORIZONTAL });
        mainLayout.setBackgroundColor(styleSet.getBackgroundColor());


        // ========================================== 1. Info Layout ========================================== //
        this.infoLayout = (CustomFreeLayout)mainLayout.addViewWithRules(new CustomFreeLayout(context, 0), 640, wrapSize, new int[] { CENTER_HORIZONTAL });
        // Margins inset the info row from the column's top and sides, and gravity centers its
        // children horizontally.
        setViewMargins(this.infoLayout, ViewCaculate.toInt(42), ViewCaculate.toInt(40), ViewCaculate.toInt(42), 0);
        this.infoLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Vertically centered at the left. dateText and timeText are anchored RIGHT_OF it, so it
        // has to exist before them.
        this.nameText = (CustomFreeTextView)infoLayout.addViewWithRules(new CustomFreeTextView(context, 0), wrapSize, wrapSize, new int[] { CENTER_VERTICAL });
        setTextStyle(this.nameText, Gravity.CENTER, ViewCaculate.identity(14), Color.BLACK, "");

        // The large amount is right-aligned in the row, and dayText hangs off its left side.
        this.amountText = (CustomFreeTextView)infoLayout.addViewWithRules(new CustomFreeTextView(context, 0), wrapSize, wrapSize, new int[] { CENTER_VERTICAL, ALIGN_PARENT_RIGHT });
        setTextStyle(this.amountText, Gravity.RIGHT, ViewCaculate.identity(44), styleSet.getPrimaryColor(), "");

        // LEFT_OF puts the label just before the amount. ALIGN_BASELINE lines the size-13 text up
        // with the size-44 amount's baseline rather than its top.
        this.dayText = (CustomFreeTextView)infoLayout.addViewBelow(new CustomFreeTextView(context, 0), wrapSize, wrapSize, amountText, new int[] { LEFT_OF, ALIGN_BASELINE });
        setTextStyle(this.dayText, Gravity.CENTER | Gravity.CENTER_VERTICAL, ViewCaculate.identity(13), Color.parseColor(Const.colorHighlight), context.getString(R.string.qbon_wallet_detail_day_title));
        setViewMargins(this.dayText, 0, 0, ViewCaculate.toInt(10), 0);

        // ========================================== 2. Name Text With Date ========================================== //
        this.dateText = (CustomFreeTextView)this.infoLayout.addViewWithThreeAnchors(new CustomFreeTextView(context, 0), wrapSize, wrapSize, new int[] { CENTER_VERTICAL }, dayText, new int[] {LEFT_OF}, nameText, new int[] { RIGHT_OF });
        // This view sits between dayText and nameText through two anchors. Single-line mode keeps
        // it from wrapping in that gap.
        this.dateText.setSingleLine(true);
        setTextStyle(this.dateText, Gravity.RIGHT, ViewCaculate.identity(44), styleSet.getPrimaryColor(), "");
        setViewMargins(this.dateText, ViewCaculate.toInt(10), 0, 0, 0);

        // A full-width single-line time text to the right of nameText, in the same row as
        // dateText. It starts hidden.
        this.timeText = (CustomFreeTextView)this.infoLayout.addViewWithAnchor(new CustomFreeTextView(context, 0), matchSize, wrapSize, new int[] { CENTER_IN_PARENT }, nameText, new int[]{ RIGHT_OF });
        this.timeText.setSingleLine(true);
        setTextStyle(this.timeText, Gravity.RIGHT, ViewCaculate.identity(30), styleSet.getPrimaryColor(), "");
        this.timeText.setVisibility(View.GONE);


        // ====================================================================================================== //

        // =====================================2. redeemTopLayout Add======================================== //
        this.redeemTopLayout = (CustomFreeLayout)mainLayout.addViewWithAnchor(new CustomFreeLayout(context, R.drawable.qbon_bg_redeem_red_top), 580, 93, new int[] { CENTER_HORIZONTAL }, infoLayout, new int[] { BELOW });
        setViewMargins(this.redeemTopLayout, 0, ViewCaculate.toInt(36), 0, 0);

        // A wrap-size inner wrapper, so the icon and text are centered together as a group inside
        // the top panel.
        FreeLayout redeemTopInnerLayout = (FreeLayout)redeemTopLayout.addViewWithRules(new FreeLayout(context), wrapSize, wrapSize, new int[] { CENTER_IN_PARENT });

        // okIcon sits at the wrapper's left edge and redeemText is placed RIGHT_OF it, so when shown
        // the icon appears before the text.
        this.okIcon = (CustomImage)redeemTopInnerLayout.addViewWithRules(new CustomImage(context, R.drawable.qbon_bg_redeem_icon_ok, R.drawable.qbon_bg_redeem_icon_ok), 46, 41, new int[] { CENTER_VERTICAL });

        this.redeemText = (CustomFreeTextView)redeemTopInnerLayout.addViewBelow(new CustomFreeTextView(context, 0), wrapSize, wrapSize, okIcon, new int[] { RIGHT_OF });
        setTextStyle(this.redeemText, Gravity.CENTER, ViewCaculate.identity(18), Color.WHITE, "");

        // The icon starts GONE and takes no space, so redeemText alone is centered until the icon
        // is shown.
        this.okIcon.setVisibility(GONE);

        // The arrow sits at the top panel's right edge, 24 units in, and also starts hidden.
        this.arrowIcon = (CustomImage)redeemTopLayout.addViewWithRules(new CustomImage(context, R.drawable.qbon_bg_btn_arrow), 23, 37, new int[]{ CENTER_VERTICAL, ALIGN_PARENT_RIGHT });
        setViewMargins(this.arrowIcon, 0, 0, ViewCaculate.toInt(24), 0);

        this.arrowIcon.setVisibility(GONE);
        // =================================================================================================== //

        // ======================================== 3. redeemBottomLayout ===================================//

        this.redeemBottomLayout = (CustomFreeLayout)mainLayout.addViewWithAnchor(new CustomFreeLayout(context, R.drawable.qbon_bg_redeem_red_bottom), 580, 483, new int[] { CENTER_HORIZONTAL }, redeemTopLayout, new int[] { BELOW });

        // The focus image, offer image and detail panel share the same 530x325 centered rectangle
        // and are added in that order. Later ones draw over earlier ones when visible.
        this.focusImage = (CustomImage)redeemBottomLayout.addViewWithRules(new CustomImage(context, R.drawable.qbon_img_alloffers_focus), 530, 325, new int[] { CENTER_IN_PARENT });
        focusImage.setScaleType(ImageView.ScaleType.FIT_XY);

        // The highlight-color background shows behind whatever the image displays. The view starts
        // GONE.
        this.offerImage = (CustomImage)redeemBottomLayout.addViewWithRules(new CustomImage(context, 0), 530, 325, new int[]{ CENTER_IN_PARENT });
        this.offerImage.setBackgroundColor(Color.parseColor(Const.colorHighlight));
        this.offerImage.setVisibility(GONE);

        this.detailLayout = (FreeLayout)redeemBottomLayout.addViewWithRules(new FreeLayout(context), 530, 325, new int[] { CENTER_IN_PARENT });

            // DetailLayout(Type, Info, Remind)
        this.detailImage = (CustomImage)detailLayout.addViewWithRules(new CustomImage(context, 0), 500, 250, new int[]{ CENTER_IN_PARENT });
        // FIT_XY stretches the image to exactly fill the 500x250 view, ignoring its aspect ratio.
        detailImage.setScaleType(ImageView.ScaleType.FIT_XY);
        this.detailImage.setVisibility(GONE);

        /* ********************************************* Wallet Type *************************************************** */
        this.typeText = (FreeTextView)detailLayout.addViewWithAnchor(new FreeTextView(context), wrapSize, wrapSize, new int[]{ CENTER_HORIZONTAL }, detailLayout, new int[]{ BELOW });
        setTextStyle(this.typeText, Gravity.CENTER | Gravity.CENTER_VERTICAL, ViewCaculate.identity(16), Color.BLACK, "");
        typeText.setVisibility(View.GONE);

        /* ******************************** InfoTitle ******************************** */
        this.infoTitleText = (FreeTextView)detailLayout.addViewWithRules(new FreeTextView(context), 500, wrapSize, new int[]{CENTER_HORIZONTAL });
        // This text is inset 16 units from the left and 32 from the top of the detail panel, and
        // starts hidden.
        setTextStyle(this.infoTitleText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(16), Color.BLACK, context.getString(R.string.qbon_wallet_detail_type6_title_text));
        setViewMargins(this.infoTitleText, ViewCaculate.toInt(16), ViewCaculate.toInt(32), 0, 0);
        this.infoTitleText.setVisibility(GONE);

        /* *************************************************  Info Text ******************************************** */
        this.useText = (FreeTextView)detailLayout.addViewWithRules(new FreeTextView(context), 500, wrapSize, new int[]{ CENTER_IN_PARENT });
        // A white box centered in the panel with large background-colored text. It starts hidden.
        this.useText.setBackgroundColor(Color.WHITE);
        setTextStyle(this.useText, Gravity.CENTER | Gravity.CENTER_VERTICAL, ViewCaculate.identity(35), Color.parseColor(Const.colorBackground), "");
        this.useText.setVisibility(GONE);

        /* ************************************************** Remind ******************************************************************* */
        this.remindText = (FreeTextView)detailLayout.addViewWithRules(new FreeTextView(context), 500, wrapSize, new int[] { CENTER_HORIZONTAL, ALIGN_PARENT_BOTTOM });
        // Pinned to the panel bottom with a 16-unit gap.
        setViewMargins(this.remindText, 0, 0, 0, ViewCaculate.toInt(16));
        setTextStyle(this.remindText, Gravity.CENTER_VERTICAL, ViewCaculate.identity(12), Color.GRAY, context.getString(R.string.qbon_wallet_detail_type6_remind_text));
        this.remindText.setVisibility(GONE);

        // Inner Text
        this.overlayText = (CustomFreeTextView)redeemBottomLayout.addViewWithAnchor(new CustomFreeTextView(context, 0), matchSize, wrapSize, new int[]{CENTER_HORIZONTAL }, focusImage, new int[]{ALIGN_LEFT, ALIGN_RIGHT, ABOVE});
        setViewMargins(this.overlayText, 0, ViewCaculate.toInt(10), 0, 0);
        // ALIGN_LEFT and ALIGN_RIGHT give this text the focus image's width, and it sits ABOVE
        // that image. In single-line mode, longer text is cut at the end with an ellipsis, so a
        // long name becomes "A very long offer na…".
        this.overlayText.setEllipsize(TextUtils.TruncateAt.END);
        this.overlayText.setSingleLine(true);
        setTextStyle(this.overlayText, Gravity.CENTER, ViewCaculate.identity(18), Color.WHITE, "");

        // Placed between the focus image and the panel bottom with a 10-unit bottom margin. It
        // starts hidden.
        this.noticeText = (CustomFreeTextView)redeemBottomLayout.addViewWithAnchor(new CustomFreeTextView(context, 0), 520, wrapSize, new int[] { CENTER_HORIZONTAL, ALIGN_PARENT_BOTTOM }, focusImage, new int[] { BELOW });
        setViewMargins(this.noticeText, 0, 0, 0, ViewCaculate.toInt(10));
        setTextStyle(this.noticeText, Gravity.CENTER, ViewCaculate.identity(14), Color.WHITE, "");
        this.noticeText.setVisibility(GONE);
        // ======================================================================================== //

        this.leftScissorsIcon = (CustomImage)mainLayout.addViewBelow(new CustomImage(context, R.drawable.qbon_img_scissors), 48, 40, redeemTopLayout, new int[] { BELOW, RIGHT_OF });
        setViewMargins(this.leftScissorsIcon, -24, -20, 0, 0);


        // This icon has only a BELOW rule, so it starts from the column's left edge. It is shifted
        // 12 right and 20 up across the same seam, and it starts hidden.
        this.rightScissorsIcon = (CustomImage)mainLayout.addViewBelow(new CustomImage(context, R.drawable.qbon_img_scissors), 48, 40, redeemTopLayout, new int[] { BELOW });
        setViewMargins(this.rightScissorsIcon, 12, -20, 0, 0);
        this.rightScissorsIcon.setVisibility(GONE);

        // The terms text, then the policy text, follow the bottom panel. A 10-unit footer rule
        // follows the policy text with a 36-unit gap.
        this.termsText = (CustomFreeTextView)mainLayout.addViewWithAnchor(new CustomFreeTextView(context, 0), 580, wrapSize, new int[]{CENTER_HORIZONTAL }, redeemBottomLayout, new int[] { BELOW });
        setViewMargins(this.termsText, 0, ViewCaculate.toInt(26), 0, 0);
        setTextStyle(this.termsText, Gravity.LEFT, ViewCaculate.identity(12), Color.parseColor(Const.colorHighlight), "");

        this.policyText = (CustomFreeTextView)mainLayout.addViewWithAnchor(new CustomFreeTextView(context, 0), 580, wrapSize, new int[] { CENTER_HORIZONTAL }, termsText, new int[] { BELOW });
        setViewMargins(this.policyText, 0, ViewCaculate.toInt(24), 0, 0);
        setTextStyle(this.policyText, Gravity.LEFT, ViewCaculate.identity(14), Color.parseColor(Const.colorHighlight), "");

        CustomImage footerView = (CustomImage)mainLayout.addViewWithAnchor(new CustomImage(context, R.drawable.qbon_bg_offerdetail_hr), 640, 10, new int[]{ CENTER_HORIZONTAL }, policyText, new int[] { BELOW });
        setViewMargins(footerView, 0, ViewCaculate.toInt(36), 0, 0);

        // Added to rootLayout rather than mainLayout, so it sits below the whole column with its
        // own highlight background.
        this.storeInfoLayout = (StoreInfoLayout)rootLayout.addViewWithAnchor(new StoreInfoLayout(context), 640, wrapSize, new int[] { CENTER_HORIZONTAL }, mainLayout, new int[] { BELOW });
        this.storeInfoLayout.setBackgroundColor(Color.parseColor(Const.colorHighlight));

        // A thin divider in the style set's divider color, added to the content area.
        View hrView = new View(context);
        hrView.setBackgroundColor(styleSet.getDividerColor());
        contentLayout.addViewWithRules(hrView, matchSize, ViewCaculate.toInt(2), new int[] { ABOVE });
    }

}
