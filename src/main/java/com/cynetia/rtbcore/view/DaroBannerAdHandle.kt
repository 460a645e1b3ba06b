package com.cynetia.rtbcore.view

/**
 * Handle for a banner ad.
 */
interface DaroBannerAdHandle : DaroAdHandle
