package droom.daro.core.adunit

interface DaroAdUnit {
    /**
     * key
     *
     * String key associated with ad unit
     */
    val key: String

    /**
     * format
     *
     * [Format] which is eligible for this ad unit
     */
    val format: Format

    enum class Format {
        BANNER, MREC, INTERSTITIAL, REWARDED_VIDEO, NATIVE, APP_OPEN, LIGHT_POPUP;

        /**
         * Lowercased enum name, e.g. REWARDED_VIDEO gives "rewarded_video".
         */
        val logName: String
            get() = name.lowercase()
    }
}
