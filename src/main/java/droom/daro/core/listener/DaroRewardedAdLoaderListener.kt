/*
 * Ties the generic ad-load callback to rewarded ads, adding no members.
 */
package droom.daro.core.listener

import droom.daro.core.model.DaroRewardedAd

interface DaroRewardedAdLoaderListener: DaroAdLoadListener<DaroRewardedAd>
