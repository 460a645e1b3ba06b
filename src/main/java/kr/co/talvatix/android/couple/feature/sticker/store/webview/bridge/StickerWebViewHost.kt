package kr.co.talvatix.android.couple.feature.sticker.store.webview.bridge

import kr.co.talvatix.android.couple.core.base.ProgressDialogShowingView

/**
 * The screen a sticker store web page runs in, as the bridge sees it: its progress dialog and
 * the insets the page has to keep clear of.
 */
interface StickerWebViewHost : ProgressDialogShowingView {
    val safeAreaInsets: SafeAreaInsets
}
