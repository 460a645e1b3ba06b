package droom.daro.core.listener

import droom.daro.core.model.DaroAd
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroError
import droom.daro.core.model.NativeAdAssetType

/**
 * An interface for listening to ad load events.
 */
public interface DaroAdLoadListener<in Ad : DaroAd<*>> {

    /**
     * Called when the ad has been successfully loaded
     * @param ad The loaded [DaroAd]
     * @param adInfo The [DaroAdInfo] that holds ad load information
     */
    public fun onAdLoadSuccess(ad: Ad, adInfo: DaroAdInfo) {}

    /**
     * Kept at WARNING level so existing overrides still compile. Per its message, this legacy
     * callback keeps firing unchanged alongside the newer onAdLoadFail(error: DaroError).
     */
    @Deprecated(
        message = "Use onAdLoadFail(error: DaroError) instead. This legacy callback keeps firing " +
            "unchanged for backward compatibility and will be removed in 2.0.",
        level = DeprecationLevel.WARNING,
    )
    /**
     * Overloads on parameter type only, so both failure callbacks can be overridden together; each
     * has an empty default body.
     */
    public fun onAdLoadFail(err: DaroAdLoadError) {}

    /**
     * Called when the ad failed to load.
     *
     * @param error The error that caused the failure.
     */
    public fun onAdLoadFail(error: DaroError) {}

    /**
     * Called when the ad has been partially loaded for native ad
     * @param assetTypes assetTypes contains which types of ad assets are loaded.
     */
    public fun onNativeAdAssetLoaded(assetTypes: Set<NativeAdAssetType>) {}
}
