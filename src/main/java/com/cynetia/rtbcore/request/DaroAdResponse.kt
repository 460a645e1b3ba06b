package com.cynetia.rtbcore.request

/**
 * An ad response carrying the raw body returned by the server.
 */
data class DaroAdResponse(
    val rawBody: String,
)
