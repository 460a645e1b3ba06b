/*
 * Abstract factory for one mediation type. It exposes that type, a log name and its network
 * adapters, and it handles SDK setup, the user id, muting and the debugger. It also builds one
 * AdLoader2 per ad format. buildInternalSingleLoader is the shared entry point: it checks the
 * unit's concrete type, calls the matching format builder, and turns any exception from that
 * builder into null. Callers therefore get either a loader or nothing, never the error.
 */
package droom.daro.mediation.sdk.adapter

import android.app.Application
import android.content.Context

import droom.daro.SDKConfig
import droom.daro.core.adunit.DaroAppOpenAdUnit
import droom.daro.core.adunit.DaroBannerAdUnit
import droom.daro.core.adunit.DaroDefaultAdUnit
import droom.daro.core.adunit.DaroInterstitialAdUnit
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.adunit.DaroRewardedAdUnit
import droom.daro.core.model.DaroMediationType
import droom.daro.core.model.DaroNativeAdChoicePlacement
import droom.daro.mediation.sdk.consent.NetworkAdapter

abstract class AdLoaderFactory {
    abstract val mediationType: DaroMediationType
    abstract val logName: String
    abstract val networks: List<NetworkAdapter>

    /**
     * Defaults to false; only a subclass override changes it.
     */
    open val shouldRefreshWhenImpressionFailed: Boolean = false

    abstract fun initializeSdk(application: Application, config: SDKConfig)
    /**
     * Does nothing by default, so a caller suspending on it resumes at once unless a subclass
     * supplies its own wait.
     */
    open suspend fun awaitInitialized() {}

    abstract fun setUserId(context: Context, userId: String)
    abstract fun setAppMuted(muted: Boolean)
    abstract fun openDebugger(context: Context)
    abstract fun buildInternalBannerSingleLoader(
        context: Context,
        unit: DaroBannerAdUnit,
        mediationAdUnitId: String,
        timeoutMillis: Long? = null
    ): AdLoader2
    abstract fun buildInternalInterstitialSingleLoader(
        context: Context,
        unit: DaroInterstitialAdUnit,
        mediationAdUnitId: String,
        timeoutMillis: Long? = null
    ): AdLoader2
    abstract fun buildInternalNativeSingleLoader(
        context: Context,
        unit: DaroNativeAdUnit,
        mediationAdUnitId: String,
        placement: DaroNativeAdChoicePlacement = DaroNativeAdChoicePlacement.BOTTOM_RIGHT,
        timeoutMillis: Long? = null
    ): AdLoader2
    abstract fun createRewardedAdLoader(
        context: Context,
        unit: DaroRewardedAdUnit,
        mediationAdUnitId: String,
        timeoutMillis: Long? = null
    ): AdLoader2
    abstract fun buildAppOpenAdLoader(
        context: Context,
        unit: DaroAppOpenAdUnit,
        mediationAdUnitId: String,
        timeoutMillis: Long? = null
    ): AdLoader2

    /**
     * Passes context, mediationAdUnitId and timeoutMillis through unchanged, and a null timeout
     * stays null for the builder to handle. Because of the catch below, a null result carries no
     * cause, so the caller cannot tell which builder failed or why.
     */
    internal fun buildInternalSingleLoader(
        context: Context,
        adUnit: DaroDefaultAdUnit,
        mediationAdUnitId: String,
        timeoutMillis: Long? = null
    ): AdLoader2? = try {
        // The unit's runtime type picks the builder; for example, a DaroRewardedAdUnit goes to
        // createRewardedAdLoader and a DaroAppOpenAdUnit to buildAppOpenAdLoader.
        when (adUnit) {
            is DaroBannerAdUnit -> {
                buildInternalBannerSingleLoader(
                    context,
                    adUnit,
                    mediationAdUnitId,
                    timeoutMillis
                )
            }

            is DaroNativeAdUnit -> {
                // timeoutMillis must be named here because placement comes before it in the
                // signature; placement therefore keeps its BOTTOM_RIGHT default.
                buildInternalNativeSingleLoader(
                    context,
                    adUnit,
                    mediationAdUnitId,
                    timeoutMillis = timeoutMillis
                )
            }

            is DaroInterstitialAdUnit -> {
                buildInternalInterstitialSingleLoader(
                    context,
                    adUnit,
                    mediationAdUnitId,
                    timeoutMillis
                )
            }

            is DaroAppOpenAdUnit -> {
                buildAppOpenAdLoader(
                    context,
                    adUnit,
                    mediationAdUnitId,
                    timeoutMillis
                )
            }

            is DaroRewardedAdUnit -> {
                createRewardedAdLoader(
                    context,
                    adUnit,
                    mediationAdUnitId,
                    timeoutMillis
                )
            }
        }
    } catch (e: Exception) {
        // Only Exception is caught, so an Error thrown by a builder still propagates to the
        // caller.
        null
    }
}
