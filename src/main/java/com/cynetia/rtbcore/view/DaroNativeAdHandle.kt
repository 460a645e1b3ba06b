package com.cynetia.rtbcore.view

/** Daro native ad handle. */
interface DaroNativeAdHandle : DaroAdHandle
