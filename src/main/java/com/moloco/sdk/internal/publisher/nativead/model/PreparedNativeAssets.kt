/*
 * Holds prepared native assets in one map per kind keyed by asset id, plus each asset that failed
 * together with its error. Each getter looks up one id in one kind's map and returns null when
 * that id was not prepared as that kind.
 */
package com.moloco.sdk.internal.publisher.nativead.model

import android.net.Uri
import com.moloco.sdk.internal.publisher.nativead.model.NativeResponse.Asset
import com.moloco.sdk.internal.publisher.nativead.model.PreparedAsset.PreparedData
import com.moloco.sdk.internal.publisher.nativead.model.PreparedAsset.PreparedImage
import com.moloco.sdk.internal.publisher.nativead.model.PreparedAsset.PreparedTitle
import com.moloco.sdk.internal.publisher.nativead.model.PreparedAsset.PreparedVideo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AssetError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastAd

/**
 * Groups all loaded and prepared native ad assets indexed by their asset ID, together with
 * the assets that failed to prepare.
 */
internal data class PreparedNativeAssets(
    val data: Map<Int, PreparedData>,
    val images: Map<Int, PreparedImage>,
    val titles: Map<Int, PreparedTitle>,
    val videos: Map<Int, PreparedVideo>,
    val failedAssets: List<Pair<Asset, AssetError>>,
) {

    /**
     * Computed on first access and then cached. Map plus lets later maps win on a shared key, so
     * if id 3 is both a data and a title asset, the title is kept.
     */
    val allAssets: Map<Int, PreparedAsset> by lazy {
        data + images + titles + videos
    }

    fun getDataValue(assetId: Int): String? = data[assetId]?.value

    fun getImageUri(assetId: Int): Uri? = images[assetId]?.uri

    fun getTitleText(assetId: Int): String? = titles[assetId]?.text

    fun getVastAd(assetId: Int): VastAd? = videos[assetId]?.vastAd
}
