/*
 * Renderer abstraction letting the view render HTML or VAST markup at a size.
 */
package droom.daro.ad.banner.internal

import org.prebid.mobile.daro.DaroPrebidRenderHandle

interface DaroBannerRendererHandle : DaroPrebidRenderHandle {
    fun renderHtml(html: String, width: Int, height: Int)
    fun renderVast(vastXml: String, width: Int, height: Int)
}
