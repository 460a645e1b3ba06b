/*
 * Deprecated forwarder that passes init on to droom.daro.ad.DaroSdk, with testMode false by
 * default.
 */
package droom.daro.ad.adapter

@Deprecated(
    message = "Use droom.daro.ad.DaroSdk from daro-ad.",
    replaceWith = ReplaceWith("droom.daro.ad.DaroSdk"),
)
public object DaroSdk {
    @JvmOverloads
    public fun init(apiKey: String, testMode: Boolean = false) {
        droom.daro.ad.DaroSdk.init(apiKey, testMode)
    }
}
