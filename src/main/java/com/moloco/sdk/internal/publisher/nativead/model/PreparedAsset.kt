package com.moloco.sdk.internal.publisher.nativead.model

import android.net.Uri
import com.moloco.sdk.internal.publisher.nativead.model.NativeResponse.Asset
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastAd

/**
 * Typed prepared view of a single native ad [Asset], keeping the origin asset together with
 * its asset id and required flag.
 */
internal sealed class PreparedAsset(
    val originAsset: Asset
) {
    /**
     * Copied from the origin asset at construction, so the id and flag match it.
     */
    val assetId: Int = originAsset.assetId
    val required: Boolean = originAsset.required

    /**
     * Prepared title asset holding the text of its [Asset.TitleAsset].
     */
    class PreparedTitle(
        originAsset: Asset.TitleAsset
    ) : PreparedAsset(
        originAsset = originAsset
    ) {
        /**
         * Text is read once at construction from the origin title.
         */
        val text: String = originAsset.text
    }
    /**
     * Prepared image asset holding the [uri] of the precached image.
     */
    class PreparedImage(
        originAsset: Asset.ImageAsset,
        val uri: Uri,
    ) : PreparedAsset(
        originAsset = originAsset
    )
    /**
     * Holds a parsed [VastAd] for a video native asset prepared from an [Asset.VastAsset].
     */
    class PreparedVideo(
        originAsset: Asset.VastAsset,
        val vastAd: VastAd,
    ) : PreparedAsset(
        originAsset = originAsset
    )
    /**
     * Prepared data asset holding the value of its [Asset.DataAsset].
     */
    class PreparedData(
        originAsset: Asset.DataAsset
    ) : PreparedAsset(
        originAsset = originAsset
    ) {
        /**
         * Value is read once at construction from the origin data asset.
         */
        val value: String = originAsset.value
    }
}
