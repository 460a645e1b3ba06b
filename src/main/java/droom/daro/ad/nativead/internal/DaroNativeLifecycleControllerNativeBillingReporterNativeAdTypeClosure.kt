/*
 * Describes the native ad type to the core model: format name "native", with no fixed width or
 * height.
 */
package droom.daro.ad.nativead.internal

import droom.daro.ad.core.model.DaroAdType

internal class DaroNativeLifecycleControllerNativeBillingReporterNativeAdTypeClosure : DaroAdType {
    override val formatName: String
        get() = "native"

    override val width: Int?
        get() = null

    override val height: Int?
        get() = null
}
