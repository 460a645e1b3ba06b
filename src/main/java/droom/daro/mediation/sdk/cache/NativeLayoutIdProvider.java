/*
 * Each getter returns one int resource id, so the binding code can find layouts, views and
 * backgrounds without naming resources itself. The layout getters name the files to inflate, and
 * most of the others name views inside them.
 */
package droom.daro.mediation.sdk.cache;

/**
 * The native ad layout, view and drawable resource ids the SDK inflates and binds with.
 */
public interface NativeLayoutIdProvider {
    int getLineAdLayoutId();
    int getLineCenterAdLayoutId();
    int getBannerAdLayoutId();
    int getLightPopupLayoutId();
    int getAdContentContainerId();
    int getAdDetailsLayoutId();
    int getTitleViewId();
    int getBodyViewId();
    int getCtaButtonId();
    int getIconViewId();
    int getAdMarkViewId();
    int getDividerViewId();
    int getButtonTextViewId();
    int getButtonArrowIconViewId();
    int getMediaContainerViewId();
    int getMediaViewId();
    int getCloseButtonTextViewId();
    int getCloseButtonIconViewId();
    int getBackgroundViewId();
    int getAdMainViewId();
    int getAdMarkLabelViewId();
    int getCloseButtonViewId();
    /**
     * These two name background resources rather than views to look up in an inflated layout.
     */
    int getAdBadgeBackgroundId();
    int getCtaButtonBackgroundId();
}
