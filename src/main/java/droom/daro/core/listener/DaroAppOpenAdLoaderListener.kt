/*
 * Ties the generic ad-load callback to app-open ads, adding no members.
 */
package droom.daro.core.listener

import droom.daro.core.model.DaroAppOpenAd

interface DaroAppOpenAdLoaderListener: DaroAdLoadListener<DaroAppOpenAd>
