package kr.co.talvatix.android.couple.feature.sticker.store.webview.bridge

/**
 * The reason a bridge call failed, as the page's promise is rejected with it.
 */
data class BridgeError(
    val code: String,
    val message: String
)
