/*
 * Wraps a single OrderedJsonMap so that request extras travel as one snapshot value.
 */
package com.cynetia.rtbcore.provider

import com.cynetia.rtbcore.json.OrderedJsonMap

data class RequestExtrasSnapshot(
	val values: OrderedJsonMap
)
