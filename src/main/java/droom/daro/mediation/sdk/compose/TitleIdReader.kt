package droom.daro.mediation.sdk.compose

/**
 * Reads the title view id from a [NativeAdHelper].
 * @param helper The NativeAdHelper instance
 * @return The title view id (null if not yet bound)
 */
object TitleIdReader : (NativeAdHelper) -> Int? {
    /**
     * Returns null until TitleBinder has run on this helper.
     */
    override fun invoke(helper: NativeAdHelper): Int? {
        return helper.titleViewId
    }
}
