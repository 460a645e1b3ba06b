/*
 * Wraps a loaded view ad as a light popup. On construction it copies the ad's ilrd, tags it with
 * the ad unit, and forwards the view ad's impression and click events first to the event-log
 * listener and then to the caller's listener. show places the ad view in a full-screen transparent
 * Dialog, wires the close button from the placeholder resources, and schedules an automatic close
 * 8000 ms after the dialog appears. Every close goes through dismissSafely, which moves to the
 * main thread and skips dismissing once the window or host activity is gone.
 */
package droom.daro.loader

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import droom.daro.core.adunit.DaroLightPopupAdUnit
import droom.daro.core.listener.DaroAdListener
import droom.daro.core.listener.DaroLightPopupAdListener
import droom.daro.core.model.DaroAdDisplayFailError
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroLightPopupAd
import droom.daro.core.model.DaroViewAd
import droom.daro.mediation.sdk.cache.PlaceholderHolder

internal data class DaroLightPopupAdImpl(
    val viewAd: DaroViewAd,
    val adUnit: DaroLightPopupAdUnit,
    val adInfo: DaroAdInfo,
    val adListenerForEventLog: DaroAdListener
) : DaroLightPopupAd() {
    /**
     * Null until setListener is called, so events before that reach only the event-log listener.
     */
    private var listener: DaroLightPopupAdListener? = null

    init {
        ilrd = viewAd.ilrd
        ilrd?.adUnit = adUnit

        viewAd.setListener(object : DaroAdListener {
            override fun onAdImpression(adInfo: DaroAdInfo) {
                adListenerForEventLog.onAdImpression(adInfo)
                listener?.onAdImpression(adInfo)
            }

            override fun onAdClicked(adInfo: DaroAdInfo) {
                adListenerForEventLog.onAdClicked(adInfo)
                listener?.onAdClicked(adInfo)
            }
        })
    }

    override fun setListener(listener: DaroLightPopupAdListener) {
        this.listener = listener
    }

    override fun show(activity: Activity) {
        try {
            val dialog = Dialog(activity)
            // Bound to the main looper, so the auto-close runnable runs on the UI thread whatever
            // thread called show.
            val handler = Handler(Looper.getMainLooper())
            val dismissRunnable = Runnable {
                if (dialog.isShowing) {
                    dismissSafely(dialog)
                }
            }

            val layout = viewAd.view
            dialog.setContentView(layout)

            // Runs on every layout pass, but setting the click listener again replaces the old
            // one, so one handler stays. Without placeholder resources only a warning is logged
            // and the close button does nothing.
            layout.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
                if (PlaceholderHolder.placeholder == null) {
                    Log.w("DARO SDK","DaroResources not initialized. Please call Daro.init() first.")
                }
                PlaceholderHolder.placeholder?.apply {
                    layout.findViewById<View>(closeButtonViewId)?.setOnClickListener {
                        dismissSafely(dialog)
                    }
                }
            }

            dialog.setOnShowListener {
                listener?.onShown(adInfo)
                // The timer starts when the dialog is shown, not when the ad is built, so the
                // popup stays up 8000 ms after it appears.
                handler.postDelayed(dismissRunnable, 8000)
            }

            dialog.setOnDismissListener {
                // Cancels the pending timer so it cannot fire after a manual close. onDismiss is
                // reported for every way the dialog closes.
                handler.removeCallbacks(dismissRunnable)
                listener?.onDismiss(adInfo)
            }

            dialog.show()

            // 다이얼로그 전체 화면 크기 설정
            dialog.window?.apply {
                // Removes the default dialog frame so only the ad layout's own background shows.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                decorView.setPadding(0, 0, 0, 0)
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        } catch(e : Exception) {
            // Any exception while building or showing the dialog is reported here, and a null
            // message becomes an empty string.
            listener?.onFailedToShow(
                adInfo = adInfo,
                DaroAdDisplayFailError(message = e.message ?: ""))
        }
    }

    /**
     * Called from a background thread, it posts itself to the main thread and returns. On the main
     * thread it dismisses only when the dialog is showing, has a window token, and its owner
     * activity is neither finishing nor destroyed. A null owner activity counts as alive.
     */
    private fun dismissSafely(dialog: Dialog) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { dismissSafely(dialog) }
            return
        }

        // Any exception while reading the token counts as having no token.
        val hasWindowToken = dialog.window?.let { window ->
            runCatching { window.decorView.windowToken != null }.getOrDefault(false)
        } ?: false
        val isHostDestroyed = runCatching {
            dialog.ownerActivity?.run { isFinishing || isDestroyed } ?: false
        }.getOrDefault(false)

        if (!dialog.isShowing || !hasWindowToken || isHostDestroyed) {
            return
        }

        try {
            dialog.dismiss()
        } catch (_: IllegalArgumentException) {
            // Window: View not attached to window manager 이미 detached 상태
        }
    }

    override fun destroy() {
        // Releases only the view ad and does not dismiss a dialog that is still showing.
        viewAd.destroy()
    }
}
