/*
 * Kinds of native ad content a native ad may report in assetTypes.
 */
package droom.daro.core.model

enum class NativeAdAssetType {
    TITLE,
    BODY,
    ICON,
    MEDIA,
    CALL_TO_ACTION,
}
