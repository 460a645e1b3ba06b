/*
 * Every call draws a new random version-4 UUID in its 36-character text form, independent of
 * earlier calls.
 */
package com.cynetia.rtbcore.provider

import java.util.UUID

/**
 * Random UUIDs for both identifiers.
 */
class UuidRequestIdProvider : RequestIdProvider {
	override fun newRequestId(): String = UUID.randomUUID().toString()
	override fun newTransactionId(): String = UUID.randomUUID().toString()
}
