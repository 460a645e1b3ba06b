package kr.co.talvatix.android.couple.feature.sticker.store.webview.bridge

/**
 * The system bar insets of the web view, in the page's CSS pixels, as sent to the page.
 */
data class SafeAreaInsets(
    val top: Int,
    val bottom: Int,
    val left: Int,
    val right: Int
)
