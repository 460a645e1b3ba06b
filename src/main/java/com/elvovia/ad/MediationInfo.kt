/*
 * Immutable name and version pair with value-based equality from the data class.
 */
package com.elvovia.ad

data class MediationInfo(val name: String, val version: String)
