/*
 * Wraps the Daro interstitial loader in an RxJava Single and resubscribes after a fixed delay when
 * it fails. Every subscription, retries included, creates a new loader on the main thread. Its
 * result reaches the subscriber unless that subscriber has already unsubscribed, and it is
 * delivered on the main thread.
 */
package kr.co.talvatix.android.couple.feature.ad.interstitial

import android.content.Context
import android.util.Log

import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.listener.DaroInterstitialAdLoaderListener
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdLoadError
import droom.daro.core.model.DaroInterstitialAd
import droom.daro.loader.DaroInterstitialAdLoader

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Single
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

fun loadInterstitialAdWithRetry(
    context: Context,
    referrer: String,
    adUnitId: String,
    maxRetries: Int = 5,
    retryDelaySeconds: Long = 2,
): Single<DaroInterstitialAd> {
    return Single.create { subscriber: SingleSubscriber<in DaroInterstitialAd> ->
        DaroInterstitialAdLoader(
            context,
            DaroInterstitialAdUnit(adUnitId)
        ).apply { setListener(object : DaroInterstitialAdLoaderListener {
            override fun onAdLoadFail(error: DaroAdLoadError) {
                if (!subscriber.isUnsubscribed) {
                    // The SDK error becomes a plain Throwable carrying only its message.
                    subscriber.onError(Throwable(error.message))
                }
            }

            override fun onAdLoadSuccess(ad: DaroInterstitialAd, adInfo: DaroAdInfo) {
                if (!subscriber.isUnsubscribed) {
                    subscriber.onSuccess(ad)
                }
            }
        }) }.load()
    }
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(Schedulers.io())
        .retryWhen { errors: Observable<out Throwable?> ->
            val retryCount = Observable.range(1, maxRetries)
            // Each failure is paired with the next count from 1 to maxRetries. With the default of
            // 5, failures 1 to 4 lead to a retry and the fifth is rethrown, which ends the Single
            // with that error, so at most five loads run.
            errors.zipWith(retryCount) { error, currentRetry ->
                if (currentRetry >= maxRetries) {
                    throw error!!
                }
                currentRetry
            }.flatMap { retryCount: Int? ->
                Log.d("Ad", "Retrying to load interstitial ad: attempt $retryCount")
                // The single emission of this timer, after retryDelaySeconds (2 by default),
                // triggers the resubscription.
                Observable.timer(retryDelaySeconds, TimeUnit.SECONDS)
            }
        }
        .observeOn(AndroidSchedulers.mainThread())
}
