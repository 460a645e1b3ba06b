package com.cynetia.rtbcore.builder

/**
 * Fullscreen defaults are kept as lists so their order is preserved when they are encoded into the
 * request.
 */
private val FULLSCREEN_API_FRAMEWORKS: List<Int> = listOf(3, 5, 6, 7)
private val FULLSCREEN_COMPANION_TYPES: List<Int> = listOf(1, 2)
private val DEFAULT_FULLSCREEN_VIDEO_MIMES: List<String> = listOf("video/mp4")
private val DEFAULT_FULLSCREEN_VIDEO_PROTOCOLS: List<Int> = listOf(2, 3, 4, 5, 6, 7)
