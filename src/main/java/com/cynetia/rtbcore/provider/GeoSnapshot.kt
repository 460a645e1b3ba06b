/*
 * Immutable bundle of location fields, each nullable and defaulting to null, so callers may set
 * any subset.
 */
package com.cynetia.rtbcore.provider

data class GeoSnapshot(
	val lat: Double? = null,
	val lon: Double? = null,
	val accuracy: Int? = null,
	val type: Int? = null,
	val country: String? = null,
	val region: String? = null,
	val city: String? = null,
	val zip: String? = null,
	val utcoffset: Int? = null
)
