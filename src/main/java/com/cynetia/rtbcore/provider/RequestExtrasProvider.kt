/*
 * Supplies a RequestExtrasSnapshot holding extra request values each time snapshot is called.
 */
package com.cynetia.rtbcore.provider

interface RequestExtrasProvider {
	fun snapshot(): RequestExtrasSnapshot
}
