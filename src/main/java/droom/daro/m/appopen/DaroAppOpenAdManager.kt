/*
 * Wraps the core app-open ad manager one-to-one. Every instance method forwards its call unchanged
 * to the held core manager, and the nested Builder forwards each setter to a core builder it
 * creates from the Application. Instances can only be made through Builder.build, which builds the
 * core manager and wraps it, so each facade always has a delegate.
 */
package droom.daro.m.appopen

import android.app.Activity
import android.app.Application

import droom.daro.core.adunit.DaroAppOpenAdUnit
import droom.daro.core.appopen.DaroAppOpenAdManager as CoreDaroAppOpenAdManager
import droom.daro.core.listener.DaroAppOpenAdListener
import droom.daro.core.listener.DaroAppOpenAdLoaderListener

@Deprecated(
    "Moved to droom.daro.core.appopen.DaroAppOpenAdManager. This facade only delegates and will be removed together with the deprecated app-a/app-m QA modules.",
    ReplaceWith("DaroAppOpenAdManager", "droom.daro.core.appopen.DaroAppOpenAdManager")
)
/**
 * The constructor is private, so Builder.build is the only way to get an instance; delegate is
 * public, so callers can still reach the core manager directly.
 */
class DaroAppOpenAdManager private constructor(
    val delegate: CoreDaroAppOpenAdManager
) {

    companion object {
        const val TAG = "AppOpenAdManager"
    }

    fun isAdAvailable(): Boolean {
        return delegate.isAdAvailable()
    }

    fun setAppOpenAdListener(listener: DaroAppOpenAdListener) {
        delegate.setAppOpenAdListener(listener)
    }

    fun setAppOpenAdLoaderListener(listener: DaroAppOpenAdLoaderListener) {
        delegate.setAppOpenAdLoaderListener(listener)
    }

    fun loadAd() {
        delegate.loadAd()
    }

    fun showIfAvailable(activity: Activity): Boolean {
        return delegate.showIfAvailable(activity)
    }

    fun isShowingAd(): Boolean {
        return delegate.isShowingAd()
    }

    fun destroy() {
        delegate.destroy()
    }

    @Deprecated(
        "Moved to droom.daro.core.appopen.DaroAppOpenAdManager.Builder. This facade only delegates and will be removed together with the deprecated app-a/app-m QA modules.",
        ReplaceWith("DaroAppOpenAdManager.Builder", "droom.daro.core.appopen.DaroAppOpenAdManager")
    )
    class Builder(application: Application) {
        /**
         * The core builder is created as soon as this builder is, so each setter goes straight
         * into it and build only has to wrap the result.
         */
        val delegate = CoreDaroAppOpenAdManager.Builder(application)

        /**
         * Each setter returns this wrapper builder through apply, so chained calls keep the facade
         * type rather than the core builder.
         */
        fun setAdUnit(adUnit: DaroAppOpenAdUnit) = apply {
            delegate.setAdUnit(adUnit)
        }

        fun setAppOpenAdListener(listener: DaroAppOpenAdListener) = apply {
            delegate.setAppOpenAdListener(listener)
        }

        fun setAppOpenAdLoaderListener(listener: DaroAppOpenAdLoaderListener) = apply {
            delegate.setAppOpenAdLoaderListener(listener)
        }

        /**
         * Each call builds a fresh core manager and wraps it in a new facade.
         */
        fun build(): DaroAppOpenAdManager {
            return DaroAppOpenAdManager(delegate.build())
        }
    }
}
