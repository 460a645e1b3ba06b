/*
 * Supplies Android resource IDs for native ads, read from the generated R class into static
 * constants. It has four R.layout values for inflating the line, centered line, banner and light
 * popup formats, R.id values for views inside those layouts, and two R.drawable backgrounds. Each
 * NativeLayoutIdProvider getter returns one constant unchanged, so callers can go through the
 * INSTANCE singleton or read the fields directly. Every value equals the field of the same name in
 * NativeLayoutIdsAlt.
 */
package droom.daro.mediation.sdk.layoutids;

import droom.daro.mediation.sdk.cache.NativeLayoutIdProvider;
import droom.daro.sdk.R;

public final class NativeLayoutIds implements NativeLayoutIdProvider {
    /**
     * The only instance this class creates; it carries no per-instance state, so sharing it across
     * threads needs no locking.
     */
    public static final NativeLayoutIds INSTANCE = new NativeLayoutIds();
    /**
     * This is an R.drawable, not a view ID, and getAdBadgeBackgroundId returns it;
     * ctaButtonBackground below is the only other drawable.
     */
    public static final int adBadgeBackground = R.drawable.background_ad_gray_badge;
    /**
     * Apart from the R.layout and R.drawable fields, each constant from here on is an R.id used to
     * find a view inside an inflated layout.
     */
    public static final int adContentContainer = R.id.ad_content_container;
    public static final int adDetailsLayout = R.id.layoutAdDetails;
    public static final int adMainView = R.id.viewAdMain;
    public static final int adMarkLabelView = R.id.viewAdMarkLabel;
    public static final int adMarkView = R.id.viewAdMark;
    public static final int backgroundView = R.id.viewBackground;
    /**
     * This is one of the four R.layout values, which are meant to be inflated rather than looked
     * up as views.
     */
    public static final int bannerAdLayout = R.layout.layout_native_banner_ad;
    public static final int bodyView = R.id.viewBody;
    public static final int buttonArrowIconView = R.id.viewBtnArrowIcon;
    public static final int buttonTextView = R.id.viewBtnText;
    public static final int closeButtonIconView = R.id.viewCloseBtnIcon;
    public static final int closeButtonTextView = R.id.viewCloseBtnText;
    public static final int closeButtonView = R.id.viewButtonClose;
    public static final int ctaButton = R.id.viewCtaBtn;
    public static final int ctaButtonBackground = R.drawable.cta_button_bg;
    public static final int dividerView = R.id.viewDivider;
    public static final int iconView = R.id.viewIcon;
    public static final int lightPopupLayout = R.layout.layout_lightpopup;
    public static final int lineAdLayout = R.layout.layout_native_line_ad;
    public static final int lineCenterAdLayout = R.layout.layout_native_line_center_ad;
    public static final int mediaContainerView = R.id.viewMediaContainer;
    public static final int mediaView = R.id.viewMedia;
    public static final int titleView = R.id.viewTitle;

    /**
     * The first four getters return layout resources, and every getter after them returns a view
     * ID or a drawable.
     */
    @Override
    public int getLineAdLayoutId() {
        return lineAdLayout;
    }

    @Override
    public int getLineCenterAdLayoutId() {
        return lineCenterAdLayout;
    }

    @Override
    public int getBannerAdLayoutId() {
        return bannerAdLayout;
    }

    @Override
    public int getLightPopupLayoutId() {
        return lightPopupLayout;
    }

    @Override
    public int getAdContentContainerId() {
        return adContentContainer;
    }

    @Override
    public int getAdDetailsLayoutId() {
        return adDetailsLayout;
    }

    @Override
    public int getTitleViewId() {
        return titleView;
    }

    @Override
    public int getBodyViewId() {
        return bodyView;
    }

    @Override
    public int getCtaButtonId() {
        return ctaButton;
    }

    @Override
    public int getIconViewId() {
        return iconView;
    }

    @Override
    public int getAdMarkViewId() {
        return adMarkView;
    }

    @Override
    public int getDividerViewId() {
        return dividerView;
    }

    @Override
    public int getButtonTextViewId() {
        return buttonTextView;
    }

    @Override
    public int getButtonArrowIconViewId() {
        return buttonArrowIconView;
    }

    @Override
    public int getMediaContainerViewId() {
        return mediaContainerView;
    }

    @Override
    public int getMediaViewId() {
        return mediaView;
    }

    @Override
    public int getCloseButtonTextViewId() {
        return closeButtonTextView;
    }

    @Override
    public int getCloseButtonIconViewId() {
        return closeButtonIconView;
    }

    @Override
    public int getBackgroundViewId() {
        return backgroundView;
    }

    @Override
    public int getAdMainViewId() {
        return adMainView;
    }

    @Override
    public int getAdMarkLabelViewId() {
        return adMarkLabelView;
    }

    @Override
    public int getCloseButtonViewId() {
        return closeButtonView;
    }

    /**
     * Both background getters return drawable resources to set on a view, not IDs for finding
     * views.
     */
    @Override
    public int getAdBadgeBackgroundId() {
        return adBadgeBackground;
    }

    @Override
    public int getCtaButtonBackgroundId() {
        return ctaButtonBackground;
    }
}
