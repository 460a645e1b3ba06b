/*
 * Supplies a PrivacySnapshot of consent and tracking settings each time snapshot is called.
 */
package com.cynetia.rtbcore.provider

interface PrivacyProvider {
	fun snapshot(): PrivacySnapshot
}
