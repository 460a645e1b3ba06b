/*
 * Adds a parameterless show() to the DaroAdHandle contract for rewarded ads.
 */
package com.cynetia.rtbcore.view

interface DaroRewardedAdHandle : DaroAdHandle {
    fun show()
}
