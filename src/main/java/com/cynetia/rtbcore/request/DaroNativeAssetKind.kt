package com.cynetia.rtbcore.request

/**
 * The kind of an individual native ad asset.
 */
enum class DaroNativeAssetKind {
    /**
     * Entries name native asset kinds; no wire value is attached, so renaming or reordering
     * entries may affect any mapping that uses name or ordinal.
     */
    TITLE,
    IMG,
    DATA,
    VIDEO,
}
