/*
 * Theme contract made only of int getters: colours plus drawable resource ids, the latter named
 * with "Res". GetOfferLayout, for example, takes its popup border, accent colour and hint colour
 * from the default set.
 */
package com.teltatro.qbonsdk.style;

/**
 * Colours and drawables of one SDK theme; StyleSetCreator picks the set.
 */
public interface StyleSet {

    int getTextColor();

    int getPrimaryColor();

    int getBackgroundColor();

    int getPopupBorderRes();

    int getNavCloseRes();

    int getLabelRightRes();

    int getLabelLeftRes();

    int getAccentColor();

    int getLabelRightOnRes();

    int getLabelLeftOnRes();

    int getTabTextColor();

    int getHintColor();

    int getListBackgroundColor();

    int getWalletListBgRes();

    int getNavPrevRes();

    int getSelectedColor();

    int getDividerColor();

    int getHighlightColor();

    int getDefaultListBgRes();

    int getItemTextColor();
}
