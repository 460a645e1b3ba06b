package droom.daro.ad.bid.util

import android.content.Context
import android.webkit.WebSettings

/**
 * Returns the default WebView user agent for the given context.
 */
internal object DefaultUserAgentGetter : (Context) -> String {
    /**
     * Needs a context; the value can differ between devices and WebView updates.
     */
    override fun invoke(context: Context): String = WebSettings.getDefaultUserAgent(context)
}
