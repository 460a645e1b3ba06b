/*
 * Supplies the default look as fixed values: each color getter parses a six-digit hex string on
 * every call into an opaque ARGB int, and each drawable getter returns a resource id from the
 * SDK's R class. Nothing is cached or configurable, so the getters can be called as often as
 * needed and always return the same values.
 */
package com.teltatro.qbonsdk.style;

import android.graphics.Color;

import com.teltatro.qbonsdk.R;

public class DefaultStyleSet implements StyleSet {

    @Override
    public int getTextColor() {
        // Text, tab text, item text, background and list background all return this same value.
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getPrimaryColor() {
        // Primary, accent, selected and highlight share this one value, so a change meant for all
        // four must be made in each getter.
        return Color.parseColor("#e8534f");
    }

    @Override
    public int getBackgroundColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getPopupBorderRes() {
        // Unsuffixed drawable; WhiteStyleSet returns the matching _ws variant for each drawable
        // getter here.
        return R.drawable.qbon_popupsdk_border;
    }

    @Override
    public int getNavCloseRes() {
        return R.drawable.qbon_btn_nav_close;
    }

    @Override
    public int getLabelRightRes() {
        return R.drawable.qbon_btn_label_right;
    }

    @Override
    public int getLabelLeftRes() {
        return R.drawable.qbon_btn_label_left;
    }

    @Override
    public int getAccentColor() {
        return Color.parseColor("#e8534f");
    }

    @Override
    public int getLabelRightOnRes() {
        return R.drawable.qbon_btn_label_right_on;
    }

    @Override
    public int getLabelLeftOnRes() {
        return R.drawable.qbon_btn_label_left_on;
    }

    @Override
    public int getTabTextColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getHintColor() {
        return Color.parseColor("#aaaaaa");
    }

    @Override
    public int getListBackgroundColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getWalletListBgRes() {
        return R.drawable.qbon_bg_list_wallet;
    }

    @Override
    public int getNavPrevRes() {
        return R.drawable.qbon_btn_nav_prev;
    }

    @Override
    public int getSelectedColor() {
        return Color.parseColor("#e8534f");
    }

    @Override
    public int getDividerColor() {
        return Color.parseColor("#f3f3f3");
    }

    @Override
    public int getHighlightColor() {
        return Color.parseColor("#e8534f");
    }

    @Override
    public int getDefaultListBgRes() {
        return R.drawable.qbon_bg_list_default;
    }

    @Override
    public int getItemTextColor() {
        return Color.parseColor("#ffffff");
    }
}
