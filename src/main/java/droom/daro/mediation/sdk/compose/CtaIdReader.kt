package droom.daro.mediation.sdk.compose

/**
 * Reads the call-to-action view id from a [NativeAdHelper].
 * @param helper The NativeAdHelper instance
 * @return The CTA view id (null if not yet bound)
 */
object CtaIdReader : (NativeAdHelper) -> Int? {
    /**
     * Returns null until CtaBinder has run on this helper.
     */
    override fun invoke(helper: NativeAdHelper): Int? {
        return helper.ctaViewId
    }
}
