/*
 * Adapts the Prebid banner renderer to the internal renderer handle interface. Each call forwards
 * its arguments unchanged, and the handle keeps no state of its own.
 */
package droom.daro.ad.bid.billing

import droom.daro.ad.banner.internal.DaroBannerRendererHandle

import org.prebid.mobile.daro.DaroPrebidBannerRenderer

internal class PrebidBannerRendererHandle(
	private val renderer: DaroPrebidBannerRenderer,
) : DaroBannerRendererHandle {
	override fun renderHtml(html: String, width: Int, height: Int) {
		renderer.renderHtml(
			html = html,
			width = width,
			height = height,
		)
	}

	override fun renderVast(vastXml: String, width: Int, height: Int) {
		renderer.renderVast(
			vastXml = vastXml,
			width = width,
			height = height,
		)
	}

	override fun destroy() {
		renderer.destroy()
	}
}
