/*
 * Supplies an SdkConfigSnapshot each time snapshot is called.
 */
package com.cynetia.rtbcore.provider

interface SdkConfigProvider {
	fun snapshot(): SdkConfigSnapshot
}
