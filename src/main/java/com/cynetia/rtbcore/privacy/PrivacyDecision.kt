package com.cynetia.rtbcore.privacy

/**
 * Result of merging host consent signals with advertising identity state.
 *
 * @property includeIfa Whether the advertising identifier may be sent.
 * @property ifa Advertising identifier when [includeIfa] is true.
 * @property dnt Do-not-track flag (0/1).
 * @property lmt Limited ad tracking flag (0/1).
 */
data class PrivacyDecision(
    val includeIfa: Boolean,
    val ifa: String?,
    val dnt: Int,
    val lmt: Int,
)
