package kr.co.talvatix.android.couple.feature.sticker.store.webview.bridge

/**
 * One call of the page to the app, as the bridge adapter script posts it:
 * {"method": ..., "params": {...}, "callbackId": ...}.
 */
data class BridgeMessage(
    val method: String?,
    val params: Map<String, Any?>?,
    val callbackId: String?
)
