/*
 * Wraps the core app-open ad manager behind the same public surface and forwards every call
 * unchanged to one delegate instance. Callers configure it through the nested Builder. That
 * Builder forwards each setter to a core Builder, and its build() wraps the core manager that
 * builder produces. The facade holds no state beyond the delegate reference, so behaviour, results
 * and any required call order all come from the core manager.
 */
package droom.daro.a.appopen

import android.app.Activity
import android.app.Application

import droom.daro.core.adunit.DaroAppOpenAdUnit
import droom.daro.core.listener.DaroAppOpenAdListener
import droom.daro.core.listener.DaroAppOpenAdLoaderListener
import droom.daro.core.appopen.DaroAppOpenAdManager as CoreDaroAppOpenAdManager

@Deprecated(
    message = "Moved to droom.daro.core.appopen.DaroAppOpenAdManager. This facade only delegates and will be removed together with the deprecated app-a/app-m QA modules.",
    replaceWith = ReplaceWith("DaroAppOpenAdManager", "droom.daro.core.appopen.DaroAppOpenAdManager")
)
/**
 * The constructor is private, so Builder.build() is the only way to get an instance, and the
 * delegate always comes from a core builder.
 */
class DaroAppOpenAdManager private constructor(
    private val delegate: CoreDaroAppOpenAdManager
) {

    fun isAdAvailable(): Boolean = delegate.isAdAvailable()

    /**
     * The value is read from the delegate on every access rather than cached, so it follows the
     * delegate's current state.
     */
    val isShowingAd: Boolean
        get() = delegate.isShowingAd()

    fun setAppOpenAdListener(listener: DaroAppOpenAdListener) {
        delegate.setAppOpenAdListener(listener)
    }

    fun setAppOpenAdLoaderListener(listener: DaroAppOpenAdLoaderListener) {
        delegate.setAppOpenAdLoaderListener(listener)
    }

    fun loadAd() {
        delegate.loadAd()
    }

    /**
     * The Boolean returned is whatever the core manager reports.
     */
    fun showIfAvailable(activity: Activity): Boolean =
        delegate.showIfAvailable(activity)

    fun destroy() {
        delegate.destroy()
    }

    @Deprecated(
        message = "Moved to droom.daro.core.appopen.DaroAppOpenAdManager.Builder. This facade only delegates and will be removed together with the deprecated app-a/app-m QA modules.",
        replaceWith = ReplaceWith("DaroAppOpenAdManager.Builder", "droom.daro.core.appopen.DaroAppOpenAdManager")
    )
    class Builder(application: Application) {

        private val delegate = CoreDaroAppOpenAdManager.Builder(application)

        fun setAdUnit(adUnit: DaroAppOpenAdUnit): Builder {
            delegate.setAdUnit(adUnit)
            return this
        }

        fun setAppOpenAdListener(listener: DaroAppOpenAdListener): Builder {
            delegate.setAppOpenAdListener(listener)
            return this
        }

        fun setAppOpenAdLoaderListener(listener: DaroAppOpenAdLoaderListener): Builder {
            delegate.setAppOpenAdLoaderListener(listener)
            return this
        }

        /**
         * Each call wraps whatever delegate.build() returns in a new facade instance.
         */
        fun build(): DaroAppOpenAdManager =
            DaroAppOpenAdManager(delegate.build())
    }

    companion object {
        const val TAG = "AppOpenAdManager"
    }
}
