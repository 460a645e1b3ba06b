/*
 * Read-only description of a selected ad: impression, rank and format, with optional size, price,
 * currency and identifiers.
 */
package com.cynetia.rtbcore.view

import com.cynetia.rtbcore.request.DaroAdFormat
import com.cynetia.rtbcore.request.DaroAdSize

data class DaroAdInfo(
    val impressionId: String,
    val rank: Int,
    val format: DaroAdFormat,
    val size: DaroAdSize? = null,
    val price: Double? = null,
    val currency: String? = null,
    val bidId: String? = null,
    val creativeId: String? = null,
    val lineItemId: String? = null,
    val networkName: String? = null,
)
