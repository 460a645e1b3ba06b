/*
 * Supplies the light look that StyleSetCreator returns for Style.WHITE, with the same getters as
 * DefaultStyleSet. Colors are parsed from hex strings on each call into opaque ARGB ints, and the
 * drawables are the _ws resource ids. Unlike the default set, text and background colors differ
 * here, and several getters return shared values, so a change to one color may need matching
 * changes elsewhere.
 */
package com.teltatro.qbonsdk.style;

import android.graphics.Color;

import com.teltatro.qbonsdk.R;

public class WhiteStyleSet implements StyleSet {

    @Override
    public int getTextColor() {
        // The only getter returning this value; background and list background share a separate
        // value.
        return Color.parseColor("#000000");
    }

    @Override
    public int getPrimaryColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getBackgroundColor() {
        return Color.parseColor("#eeeeee");
    }

    @Override
    public int getPopupBorderRes() {
        return R.drawable.qbon_popupsdk_border_ws;
    }

    @Override
    public int getNavCloseRes() {
        return R.drawable.qbon_btn_nav_close_ws;
    }

    @Override
    public int getLabelRightRes() {
        return R.drawable.qbon_btn_label_right_ws;
    }

    @Override
    public int getLabelLeftRes() {
        return R.drawable.qbon_btn_label_left_ws;
    }

    @Override
    public int getAccentColor() {
        // Accent and item text return the same value.
        return Color.parseColor("#959595");
    }

    @Override
    public int getLabelRightOnRes() {
        return R.drawable.qbon_btn_label_right_on_ws;
    }

    @Override
    public int getLabelLeftOnRes() {
        return R.drawable.qbon_btn_label_left_on_ws;
    }

    @Override
    public int getTabTextColor() {
        // Tab text is the only color that keeps the same value as in DefaultStyleSet.
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getHintColor() {
        // Hint and highlight share this value.
        return Color.parseColor("#d9d9d9");
    }

    @Override
    public int getListBackgroundColor() {
        return Color.parseColor("#eeeeee");
    }

    @Override
    public int getWalletListBgRes() {
        return R.drawable.qbon_bg_list_wallet_ws;
    }

    @Override
    public int getNavPrevRes() {
        return R.drawable.qbon_btn_nav_prev_ws;
    }

    @Override
    public int getSelectedColor() {
        return Color.parseColor("#a9a9a9");
    }

    @Override
    public int getDividerColor() {
        return Color.parseColor("#ffffff");
    }

    @Override
    public int getHighlightColor() {
        return Color.parseColor("#d9d9d9");
    }

    @Override
    public int getDefaultListBgRes() {
        return R.drawable.qbon_bg_list_default_ws;
    }

    @Override
    public int getItemTextColor() {
        return Color.parseColor("#959595");
    }
}
