/*
 * Supplies a ScreenInfoSnapshot of display size and scale each time snapshot is called.
 */
package com.cynetia.rtbcore.provider

interface ScreenInfoProvider {
	fun snapshot(): ScreenInfoSnapshot
}
