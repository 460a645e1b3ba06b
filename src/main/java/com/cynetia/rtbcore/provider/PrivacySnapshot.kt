/*
 * Immutable privacy state: both allow flags must be given, doNotTrack defaults to false, and every
 * other field defaults to null.
 */
package com.cynetia.rtbcore.provider

data class PrivacySnapshot(
	val allowsAdvertisingId: Boolean,
	val allowsLocation: Boolean,
	val coppa: Boolean? = null,
	val gdprApplies: Boolean? = null,
	val usPrivacy: String? = null,
	val gpp: String? = null,
	val gppSid: List<Int>? = null,
	val tcfConsent: String? = null,
	val geo: GeoSnapshot? = null,
	val doNotTrack: Boolean = false
)
