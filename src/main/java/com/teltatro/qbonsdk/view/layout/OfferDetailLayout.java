/*
 * Lays out the offer detail screen as one white panel whose children stack top to bottom: banner,
 * a three-cell coupon strip (number, distance, value), offer text and subtext, a get button, a
 * thin rule and the store info block. Each block is anchored BELOW the one before, so inserting or
 * removing a block means re-anchoring the next one. Views for per-offer data are public fields and
 * start with empty or label text. The title bar only gains a share button on its right.
 */
package com.teltatro.qbonsdk.view.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.data.Const;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.CustomFreeTextView;
import com.teltatro.qbonsdk.view.CustomImage;
import com.teltatro.qbonsdk.view.FreeTextView;

public class OfferDetailLayout extends BaseLayout {
    public CustomImage shareButton;
    public CustomImage bannerImage;
    public CustomFreeTextView numText;
    public CustomFreeTextView distanceText;
    public CustomFreeTextView couponValueText;
    public CustomFreeTextView offerText;
    public FreeTextView offerSubText;
    public CustomFreeLayout getButton;
    public CustomFreeTextView getButtonText;

    public StoreInfoLayout storeInfoLayout;

    @SuppressLint("ResourceType")
    public OfferDetailLayout(Context context) {
        super(context);

        matchParent();

        // The share button takes two drawables and sits 50x50 at the title bar's right, vertically
        // centered, with a 24 right margin.
        shareButton = (CustomImage) titleLayout.addViewWithRules(new CustomImage(context, R.drawable.qbon_btn_nav_share, R.drawable.qbon_btn_nav_share_on), 50, 50,
                new int[]{ALIGN_PARENT_RIGHT, CENTER_VERTICAL});
        setViewMargins(shareButton, 0, 0, ViewCaculate.toInt(24), 0);

        FreeLayout layout = (FreeLayout) contentLayout.addViewSized(new FreeLayout(context), matchSize, matchSize);
        layout.setBackgroundColor(Color.WHITE);

        // The 640x392 banner matches the width of the coupon strip and store info below it. FIT_XY
        // stretches the image to that box without keeping its aspect ratio.
        bannerImage = (CustomImage) layout.addViewWithRules(new CustomImage(context, R.drawable.qbon_img_alloffers_focus), 640, 392,
                new int[]{CENTER_HORIZONTAL});
        bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);

        // The strip is 640x98, built with a transparent colour that the next line replaces with
        // the coupon background colour.
        CustomFreeLayout couponLayout = (CustomFreeLayout) layout.addViewWithAnchor(new CustomFreeLayout(context, Color.TRANSPARENT), 640, 98,
                new int[]{CENTER_HORIZONTAL}, bannerImage, new int[]{BELOW});
        couponLayout.setBackgroundColor(Color.parseColor(Const.COUPON_BACKGROUND_COLOR));

        // The three cells are 308, 152 and 178 wide. That adds up to 638, so 2 of the strip's 640
        // stay empty at its right end.
        FreeLayout numLayout = (FreeLayout) couponLayout.addViewSized(new FreeLayout(context), 308, matchSize);
        FreeTextView numView = (FreeTextView) numLayout.addViewWithRules(new FreeTextView(context), wrapSize, wrapSize, new int[]{CENTER_VERTICAL});
        setViewMargins(numView, ViewCaculate.toInt(24), 0, 0, 0);
        // numView is the fixed label. numText, to its right at size 24, carries the value, though
        // it starts with the same label string.
        setTextStyle(numView, Gravity.LEFT, ViewCaculate.identity(12), Color.parseColor(Const.LIGHT_GRAY), context.getString(R.string.qbon_offer_detail_num));

        numText = (CustomFreeTextView) numLayout.addViewWithAnchor(new CustomFreeTextView(context, Color.TRANSPARENT), wrapSize, wrapSize, new int[]{CENTER_VERTICAL},
                numView, new int[]{RIGHT_OF});
        setViewMargins(numText, ViewCaculate.toInt(30), 0, 0, 0);
        setTextStyle(numText, Gravity.LEFT, ViewCaculate.identity(24), Color.parseColor(Const.LIGHT_GRAY), context.getString(R.string.qbon_offer_detail_num));
        setViewMargins(numText, ViewCaculate.toInt(30), 0, 0, ViewCaculate.toInt(8));

        // A 1x72 divider on the cell's right edge, vertically centered in the 98-high strip,
        // leaves 13 above and 13 below. The distance cell repeats it; the value cell has none.
        numLayout.addViewWithRules(new CustomImage(context, R.drawable.qbon_bg_offer_cost_border), 1, 72, new int[]{CENTER_VERTICAL, ALIGN_PARENT_RIGHT});

        // The rule passed is RIGHT_OF, so the distance cell sits to the right of the number cell,
        // not under it.
        FreeLayout distanceLayout = (FreeLayout) couponLayout.addViewBelow(new FreeLayout(context), 152, matchSize, numLayout, new int[]{RIGHT_OF});

        // The distance and value cells share one shape: an icon-and-caption group 14 from the top,
        // and a size-20 value pinned to the bottom with an 8 margin, both centered horizontally.
        FreeLayout mapLayout = (FreeLayout) distanceLayout.addViewWithRules(new FreeLayout(context), wrapSize, wrapSize, new int[]{CENTER_HORIZONTAL});
        setViewMargins(mapLayout, 0, ViewCaculate.toInt(14), 0, 0);
        CustomImage mapImage = (CustomImage) mapLayout.addViewSized(new CustomImage(context, R.drawable.qbon_bg_offer_cost_icon_cash_map), 25, 25);
        // The caption is placed RIGHT_OF its 25x25 icon, so the two sit side by side inside the
        // wrap-sized group.
        CustomFreeTextView mapText = (CustomFreeTextView) mapLayout.addViewBelow(new CustomFreeTextView(context, Color.TRANSPARENT), wrapSize, wrapSize,
                mapImage, new int[]{RIGHT_OF});
        setTextStyle(mapText, Gravity.LEFT, ViewCaculate.identity(12), Color.parseColor(Const.DETAIL_TEXT_COLOR), context.getString(R.string.qbon_offer_detail_distance));

        distanceText = (CustomFreeTextView) distanceLayout.addViewWithRules(new CustomFreeTextView(context, Color.TRANSPARENT), wrapSize, wrapSize,
                new int[]{CENTER_HORIZONTAL, ALIGN_PARENT_BOTTOM});
        setTextStyle(distanceText, Gravity.LEFT, ViewCaculate.identity(20), Color.parseColor(Const.DETAIL_TEXT_COLOR), context.getString(R.string.qbon_offer_detail_distance));
        setViewMargins(distanceText, 0, 0, 0, ViewCaculate.toInt(8));

        distanceLayout.addViewWithRules(new CustomImage(context, R.drawable.qbon_bg_offer_cost_border), 1, 72, new int[]{CENTER_VERTICAL, ALIGN_PARENT_RIGHT});

        FreeLayout valueLayout = (FreeLayout) couponLayout.addViewBelow(new FreeLayout(context), 178, matchSize, distanceLayout, new int[]{RIGHT_OF});

        FreeLayout cashLayout = (FreeLayout) valueLayout.addViewWithRules(new FreeLayout(context), wrapSize, wrapSize, new int[]{CENTER_HORIZONTAL});
        setViewMargins(cashLayout, 0, ViewCaculate.toInt(14), 0, 0);
        CustomImage cashImage = (CustomImage) cashLayout.addViewSized(new CustomImage(context, R.drawable.qbon_bg_offer_cost_icon_cash), 25, 25);
        CustomFreeTextView cashText = (CustomFreeTextView) cashLayout.addViewBelow(new CustomFreeTextView(context, Color.TRANSPARENT), wrapSize, wrapSize,
                cashImage, new int[]{RIGHT_OF});
        setTextStyle(cashText, Gravity.LEFT, ViewCaculate.identity(12), Color.parseColor(Const.DETAIL_TEXT_COLOR), context.getString(R.string.qbon_offer_detail_coupon_value));

        couponValueText = (CustomFreeTextView) valueLayout.addViewWithRules(new CustomFreeTextView(context, Color.TRANSPARENT), wrapSize, wrapSize,
                new int[]{CENTER_HORIZONTAL, ALIGN_PARENT_BOTTOM});
        // Starts empty, unlike distanceText, which starts with the distance label string.
        setTextStyle(couponValueText, Gravity.LEFT, ViewCaculate.identity(20), Color.parseColor(Const.DETAIL_TEXT_COLOR), "");
        setViewMargins(couponValueText, 0, 0, 0, ViewCaculate.toInt(8));

        // The offer texts are 590 wide, 25 in from each side of the 640 strip. They wrap their
        // height, so longer text pushes the button and everything below it down.
        offerText = (CustomFreeTextView) layout.addViewWithAnchor(new CustomFreeTextView(context, Color.TRANSPARENT), 590, wrapSize, new int[]{CENTER_HORIZONTAL},
                couponLayout, new int[]{BELOW});
        setViewMargins(offerText, 0, ViewCaculate.toInt(36), 0, 0);
        setTextStyle(offerText, Gravity.LEFT, ViewCaculate.identity(20), Color.parseColor(Const.LIGHT_GRAY), "");

        offerSubText = (CustomFreeTextView) layout.addViewWithAnchor(new CustomFreeTextView(context, Color.TRANSPARENT), 590, wrapSize, new int[]{CENTER_HORIZONTAL},
                offerText, new int[]{BELOW});
        setViewMargins(offerSubText, 0, ViewCaculate.toInt(24), 0, 0);
        setTextStyle(offerSubText, Gravity.LEFT, ViewCaculate.identity(14), Color.parseColor(Const.DETAIL_TEXT_COLOR), "");

        // The 580x74 button takes a normal and an _on drawable. Its label is centered, and an
        // arrow sits 10 in from its right edge.
        getButton = (CustomFreeLayout) layout.addViewWithAnchor(new CustomFreeLayout(context, R.drawable.qbon_btn_red, R.drawable.qbon_btn_red_on), 580, 74,
                new int[]{CENTER_HORIZONTAL}, offerSubText, new int[]{BELOW});
        getButtonText = (CustomFreeTextView) getButton.addViewWithRules(new CustomFreeTextView(context, Color.TRANSPARENT), wrapSize, wrapSize, new int[]{CENTER_IN_PARENT});
        setTextStyle(getButtonText, Gravity.CENTER, ViewCaculate.identity(19), Color.WHITE, context.getString(R.string.qbon_offer_detail_get));

        // This 20 top margin separates the button from offerSubText, which itself sits 24 below
        // offerText.
        setViewMargins(getButton, 0, ViewCaculate.toInt(20), 0, 0);
        CustomImage arrowImage = (CustomImage) getButton.addViewWithRules(new CustomImage(context, R.drawable.qbon_bg_btn_arrow), 23, 37,
                new int[]{CENTER_VERTICAL, ALIGN_PARENT_RIGHT});
        setViewMargins(arrowImage, 0, 0, ViewCaculate.toInt(10), 0);

        // A 640x10 rule, 36 below the button, separates the offer part from the store info.
        CustomImage hrImage = (CustomImage) layout.addViewWithAnchor(new CustomImage(context, R.drawable.qbon_bg_offerdetail_hr), 640, 10,
                new int[]{CENTER_HORIZONTAL}, getButton, new int[]{BELOW});
        setViewMargins(hrImage, 0, ViewCaculate.toInt(36), 0, 0);

        // The wrapSize height lets the store info grow with its contents below the 10-high
        // rule.
        storeInfoLayout = (StoreInfoLayout) layout.addViewWithAnchor(new StoreInfoLayout(context), 640, wrapSize, new int[]{CENTER_HORIZONTAL}, hrImage, new int[]{BELOW});
        storeInfoLayout.setBackgroundColor(Color.parseColor(Const.STORE_INFO_BACKGROUND_COLOR));
    }
}
