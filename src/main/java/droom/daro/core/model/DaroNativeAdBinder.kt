/*
 * Describes how a native ad maps onto a host view: which child view IDs hold the title, body,
 * call-to-action, icon and media, and where the ad-choice placement goes. Callers get one from a
 * template, or from the Builder, which takes a view or inflates a layout, gathers IDs through
 * chained setters and creates the binder in build(). Any ID never set stays null.
 */
package droom.daro.core.model

import android.content.Context
import android.content.MutableContextWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import droom.daro.core.model.nativetemplate.DaroNativeAdTemplate

class DaroNativeAdBinder private constructor(
    val view: View,
    @IdRes val titleViewId: Int?,
    @IdRes val bodyViewId: Int?,
    @IdRes val callToActionViewId: Int?,
    @IdRes val iconViewId: Int?,
    @IdRes val mediaViewGroupId: Int?,
    val adChoicePlacement: DaroNativeAdChoicePlacement
) {
    /**
     * True only when the Builder's setAdChoicePlacement was called, so internal code can tell a
     * chosen BOTTOM_RIGHT from the default one; only build() writes it.
     */
    internal var hasExplicitAdChoicePlacement: Boolean = false
        private set

    companion object {
        fun fromTemplate(
            context: Context,
            template: DaroNativeAdTemplate
        ): DaroNativeAdBinder? {
            // The context is wrapped in a MutableContextWrapper before the template builds the
            // binder; null comes back when the template returns none.
            return template.buildNativeAdBinder(MutableContextWrapper(context))
        }
    }

    class Builder(private val view: View) {
        /**
         * Used when setAdChoicePlacement is never called.
         */
        private var adChoicePlacement: DaroNativeAdChoicePlacement =
            DaroNativeAdChoicePlacement.BOTTOM_RIGHT
        private var hasExplicitAdChoicePlacement = false
        @IdRes
        private var titleViewId: Int? = null
        @IdRes
        private var bodyViewId: Int? = null
        @IdRes
        private var callToActionViewId: Int? = null
        @IdRes
        private var iconViewId: Int? = null
        @IdRes
        private var mediaViewGroupId: Int? = null

        /**
         * Inflates the layout with no parent, through an inflater cloned onto a
         * MutableContextWrapper, so the root's XML layout params are not applied.
         */
        constructor(context: Context, @LayoutRes layoutId: Int) : this(
            LayoutInflater.from(context)
                .cloneInContext(MutableContextWrapper(context))
                .inflate(
                    layoutId,
                    null
                )
        )

        fun setTitleViewId(@IdRes titleViewId: Int): Builder {
            this.titleViewId = titleViewId
            return this
        }

        fun setBodyTextViewId(@IdRes bodyViewId: Int): Builder {
            this.bodyViewId = bodyViewId
            return this
        }

        fun setCallToActionViewId(@IdRes callToActionViewId: Int): Builder {
            this.callToActionViewId = callToActionViewId
            return this
        }

        fun setIconViewId(@IdRes iconViewId: Int): Builder {
            this.iconViewId = iconViewId
            return this
        }

        fun setMediaViewGroupId(@IdRes mediaViewGroupId: Int): Builder {
            this.mediaViewGroupId = mediaViewGroupId
            return this
        }

        fun setAdChoicePlacement(adChoicePlacement: DaroNativeAdChoicePlacement): Builder {
            this.adChoicePlacement = adChoicePlacement
            hasExplicitAdChoicePlacement = true
            return this
        }

        fun build(): DaroNativeAdBinder {
            return DaroNativeAdBinder(
                view,
                titleViewId,
                bodyViewId,
                callToActionViewId,
                iconViewId,
                mediaViewGroupId,
                adChoicePlacement
            ).also {
                // Set after construction because the flag is not a constructor parameter.
                it.hasExplicitAdChoicePlacement = hasExplicitAdChoicePlacement
            }
        }
    }
}
