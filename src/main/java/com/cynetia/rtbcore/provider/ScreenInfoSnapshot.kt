/*
 * Immutable screen measurements where pixel size, density and point scale are required and ppi is
 * optional.
 */
package com.cynetia.rtbcore.provider

data class ScreenInfoSnapshot(
	val widthPx: Int,
	val heightPx: Int,
	val density: Double,
	val pointScale: Double,
	val ppi: Int? = null
)
