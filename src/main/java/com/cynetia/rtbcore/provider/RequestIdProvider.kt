/*
 * Hands out string identifiers on demand, with separate methods for requests and transactions.
 */
package com.cynetia.rtbcore.provider

interface RequestIdProvider {
	fun newRequestId(): String
	fun newTransactionId(): String
}
