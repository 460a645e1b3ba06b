package com.cynetia.rtbcore.request

/**
 * Input parameters for a Daro ad request.
 *
 * [DaroAdRequestInput] describes what to request: ad unit, format, placement geometry
 * (and any format-specific spec), optional mediation context, per-request extras, and
 * request options.
 *
 * @param adUnitId The ad unit identifier.
 * @param format The [DaroAdFormat] of the request.
 * @param placement The [DaroPlacementSpec] describing geometry and format-specific parameters.
 * @param nativeSpec Optional native spec.
 * @param videoSpec Optional video spec.
 * @param mediation Optional [DaroMediationContext] identifying the mediation layer.
 * @param extras Per-request [DaroRequestExtras]. Defaults to [DaroRequestExtras.empty].
 * @param options Request options. Defaults to [DaroRequestOptions] with default values.
 */
data class DaroAdRequestInput(
    val adUnitId: String,
    val format: DaroAdFormat,
    val placement: DaroPlacementSpec,
    val nativeSpec: DaroNativeRequestSpec? = null,
    val videoSpec: DaroVideoRequestSpec? = null,
    val mediation: DaroMediationContext? = null,
    val extras: DaroRequestExtras = DaroRequestExtras.empty,
    val options: DaroRequestOptions = DaroRequestOptions(),
) {
    /**
     * The factories pair each format with its matching placement variant, so callers cannot build
     * a banner format with an interstitial placement by mistake. Banner leaves both specs null;
     * interstitial and rewarded accept only a video spec; native requires a native spec and uses
     * the sizeless Native placement, since native geometry comes from the spec rather than a
     * DaroAdSize. The primary constructor performs no such check, so a request built directly may
     * carry a format, placement and specs that disagree. Every factory forwards mediation, extras
     * and options unchanged and defaults them exactly as the constructor does: no mediation,
     * DaroRequestExtras.empty, and a fresh DaroRequestOptions. Calling a factory with only the
     * required arguments is therefore equivalent to the constructor with the same defaults. The
     * position parameter exists only on the banner factory; other formats have no way to set it
     * through these helpers, and a banner built without one is sent as UNKNOWN rather than
     * omitted.
     */
    companion object {
        /**
         * Convenience factory for a banner ad request.
         *
         * @param adUnitId The ad unit identifier.
         * @param size The banner [DaroAdSize].
         * @param position Position of the banner. Defaults to [DaroBannerPosition.UNKNOWN].
         * @param mediation Optional mediation context.
         * @param extras Per-request extras.
         * @param options Request options.
         * @return A [DaroAdRequestInput] configured as a banner request.
         */
        fun banner(
            adUnitId: String,
            size: DaroAdSize,
            position: DaroBannerPosition = DaroBannerPosition.UNKNOWN,
            mediation: DaroMediationContext? = null,
            extras: DaroRequestExtras = DaroRequestExtras.empty,
            options: DaroRequestOptions = DaroRequestOptions(),
        ): DaroAdRequestInput = DaroAdRequestInput(
            adUnitId = adUnitId,
            format = DaroAdFormat.BANNER,
            placement = DaroPlacementSpec.Banner(size = size, position = position),
            mediation = mediation,
            extras = extras,
            options = options,
        )

        /**
         * Convenience factory for an interstitial ad request.
         *
         * @param adUnitId The ad unit identifier.
         * @param size The interstitial [DaroAdSize].
         * @param videoSpec Optional video configuration parameters.
         * @param mediation Optional mediation context.
         * @param extras Per-request extras.
         * @param options Request options.
         * @return A [DaroAdRequestInput] configured as an interstitial request.
         */
        fun interstitial(
            adUnitId: String,
            size: DaroAdSize,
            videoSpec: DaroVideoRequestSpec? = null,
            mediation: DaroMediationContext? = null,
            extras: DaroRequestExtras = DaroRequestExtras.empty,
            options: DaroRequestOptions = DaroRequestOptions(),
        ): DaroAdRequestInput = DaroAdRequestInput(
            adUnitId = adUnitId,
            format = DaroAdFormat.INTERSTITIAL,
            placement = DaroPlacementSpec.Interstitial(size = size),
            videoSpec = videoSpec,
            mediation = mediation,
            extras = extras,
            options = options,
        )

        /**
         * Convenience factory for a native ad request.
         *
         * @param adUnitId The ad unit identifier.
         * @param nativeSpec The [DaroNativeRequestSpec] of the request.
         * @param mediation Optional mediation context.
         * @param extras Per-request extras.
         * @param options Request options.
         * @return A [DaroAdRequestInput] configured as a native request.
         */
        fun native(
            adUnitId: String,
            nativeSpec: DaroNativeRequestSpec,
            mediation: DaroMediationContext? = null,
            extras: DaroRequestExtras = DaroRequestExtras.empty,
            options: DaroRequestOptions = DaroRequestOptions(),
        ): DaroAdRequestInput = DaroAdRequestInput(
            adUnitId = adUnitId,
            format = DaroAdFormat.NATIVE,
            placement = DaroPlacementSpec.Native,
            nativeSpec = nativeSpec,
            mediation = mediation,
            extras = extras,
            options = options,
        )

        /**
         * Convenience factory for a rewarded ad request.
         *
         * @param adUnitId The ad unit identifier.
         * @param size The rewarded [DaroAdSize].
         * @param videoSpec Optional video configuration parameters.
         * @param mediation Optional mediation context.
         * @param extras Per-request extras.
         * @param options Request options.
         * @return A [DaroAdRequestInput] configured as a rewarded request.
         */
        fun rewarded(
            adUnitId: String,
            size: DaroAdSize,
            videoSpec: DaroVideoRequestSpec? = null,
            mediation: DaroMediationContext? = null,
            extras: DaroRequestExtras = DaroRequestExtras.empty,
            options: DaroRequestOptions = DaroRequestOptions(),
        ): DaroAdRequestInput = DaroAdRequestInput(
            adUnitId = adUnitId,
            format = DaroAdFormat.REWARDED,
            placement = DaroPlacementSpec.Rewarded(size = size),
            videoSpec = videoSpec,
            mediation = mediation,
            extras = extras,
            options = options,
        )
    }
}
