/*
 * Turns a set of colors into a ready-to-bind native ad view. Each template reads the shared
 * placeholder ids from PlaceholderHolder, inflates its own layout and paints the views those ids
 * point to. It then hands the view to DaroNativeAdBinder.Builder along with the ids the binder
 * should fill. Line and LineCenter run the same steps against different layouts, while Banner uses
 * more colors and also registers icon and body views. The placeholder must be set before any build
 * call; otherwise the template logs a warning and returns null.
 */
package droom.daro.core.model.nativetemplate

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt

import droom.daro.core.model.DaroNativeAdBinder
import droom.daro.mediation.sdk.cache.PlaceholderHolder

sealed class DaroNativeAdTemplate {

  /**
   * Each call inflates a new view, so every returned binder wraps its own view; null means the
   * placeholder ids are not available yet.
   */
  internal abstract fun buildNativeAdBinder(context: Context): DaroNativeAdBinder?

  class Line(
    @ColorInt private val backgroundColor: Int,
    @ColorInt private val contentColor: Int,
    @ColorInt private val adMarkLabelBackgroundColor: Int,
    @ColorInt private val adMarkLabelTextColor: Int,
  ) : DaroNativeAdTemplate() {

    // InflateParams covers inflating with a null root in Context.inflate;
    // UseCompatLoadingForDrawables covers the direct context.getDrawable call for the badge.
    @SuppressLint("InflateParams", "UseCompatLoadingForDrawables")
    override fun buildNativeAdBinder(context: Context): DaroNativeAdBinder? {
      // Reading the holder once into a local lets the null check smart-cast it and keeps every id
      // below coming from the same placeholder object.
      val daroPlaceHolder = PlaceholderHolder.placeholder

      if (daroPlaceHolder == null) {
        Log.w("DARO SDK", "DaroResources not initialized. Please call Daro.init() first.")
        return null
      }

      val view = context.inflate(daroPlaceHolder.lineAdLayoutId)

      // Each lookup ends in !!, so a layout missing any of these ids throws a NullPointerException
      // instead of returning null.
      view.findViewById<View>(daroPlaceHolder.backgroundViewId)!!
        .setBackgroundColor(backgroundColor)
      view.findViewById<TextView>(daroPlaceHolder.titleViewId)!!
        .setTextColor(contentColor)
      view.findViewById<View>(daroPlaceHolder.dividerViewId)!!
        .setBackgroundColor(contentColor)
      view.findViewById<TextView>(daroPlaceHolder.buttonTextViewId)!!
        .setTextColor(contentColor)
      view.findViewById<ImageView>(daroPlaceHolder.buttonArrowIconViewId)!!
        .setColorFilter(contentColor)
      view.findViewById<TextView>(daroPlaceHolder.adMarkLabelViewId)!!
        .setTextColor(adMarkLabelTextColor)
      // The badge view gets both a text color and a tinted background; mutate() gives this
      // drawable its own state, so the tint does not spread to other views loaded from the same
      // resource.
      view.findViewById<View>(daroPlaceHolder.adMarkLabelViewId)!!
        .background = context.getDrawable(daroPlaceHolder.adBadgeBackgroundId)
        ?.mutate()?.apply { setTint(adMarkLabelBackgroundColor) }

      // Only the title and call-to-action ids are registered; the background, divider and arrow
      // are painted here but not bound.
      return DaroNativeAdBinder.Builder(view)
        .setTitleViewId(daroPlaceHolder.titleViewId)
        .setCallToActionViewId(daroPlaceHolder.buttonTextViewId)
        .build()
    }
  }

  /**
   * Same steps as Line, on lineCenterAdLayoutId; unlike Line, its colors are public properties.
   */
  class LineCenter(
    @ColorInt val backgroundColor: Int,
    @ColorInt val contentColor: Int,
    @ColorInt val adMarkLabelBackgroundColor: Int,
    @ColorInt val adMarkLabelTextColor: Int,
  ) : DaroNativeAdTemplate() {

    @SuppressLint("InflateParams", "UseCompatLoadingForDrawables")
    override fun buildNativeAdBinder(context: Context): DaroNativeAdBinder? {
      val daroPlaceHolder = PlaceholderHolder.placeholder

      if (daroPlaceHolder == null) {
        Log.w("DARO SDK", "DaroResources not initialized. Please call Daro.init() first.")
        return null
      }

      val view = context.inflate(
        daroPlaceHolder.lineCenterAdLayoutId
      )

      view.findViewById<View>(daroPlaceHolder.backgroundViewId)!!
        .setBackgroundColor(backgroundColor)
      view.findViewById<TextView>(daroPlaceHolder.titleViewId)!!
        .setTextColor(contentColor)
      view.findViewById<View>(daroPlaceHolder.dividerViewId)!!
        .setBackgroundColor(contentColor)
      view.findViewById<TextView>(daroPlaceHolder.buttonTextViewId)!!
        .setTextColor(contentColor)
      view.findViewById<ImageView>(daroPlaceHolder.buttonArrowIconViewId)!!
        .setColorFilter(contentColor)
      view.findViewById<TextView>(daroPlaceHolder.adMarkLabelViewId)!!
        .setTextColor(adMarkLabelTextColor)
      view.findViewById<View>(daroPlaceHolder.adMarkLabelViewId)!!
        .background = context.getDrawable(daroPlaceHolder.adBadgeBackgroundId)
        ?.mutate()?.apply { setTint(adMarkLabelBackgroundColor) }

      return DaroNativeAdBinder.Builder(view)
        .setTitleViewId(daroPlaceHolder.titleViewId)
        .setCallToActionViewId(daroPlaceHolder.buttonTextViewId)
        .build()
    }
  }

  /**
   * Banner has no divider or arrow and does not tint the badge background; its CTA gets separate
   * text and background colors.
   */
  class Banner(
    @ColorInt val backgroundColor: Int,
    @ColorInt val titleColor: Int,
    @ColorInt val descriptionColor: Int,
    @ColorInt val ctaBackgroundColor: Int,
    @ColorInt val ctaTextColor: Int,
    @ColorInt val adMarkLabelTextColor: Int,
  ) : DaroNativeAdTemplate() {

    @SuppressLint("InflateParams")
    override fun buildNativeAdBinder(context: Context): DaroNativeAdBinder? {
      val daroPlaceHolder = PlaceholderHolder.placeholder

      if (daroPlaceHolder == null) {
        Log.w("DARO SDK", "DaroResources not initialized. Please call Daro.init() first.")
        return null
      }

      val view = context.inflate(
        daroPlaceHolder.bannerAdLayoutId
      )

      view.findViewById<View>(daroPlaceHolder.backgroundViewId)!!
        .setBackgroundColor(backgroundColor)
      view.findViewById<TextView>(daroPlaceHolder.titleViewId)!!
        .setTextColor(titleColor)
      view.findViewById<TextView>(daroPlaceHolder.bodyViewId)!!
        .setTextColor(descriptionColor)
      view.findViewById<TextView>(daroPlaceHolder.ctaButtonId)!!
        .setTextColor(ctaTextColor)
      // setBackgroundColor replaces a non-color background from the layout with a plain
      // ColorDrawable, so any shape set on the CTA in XML does not survive.
      view.findViewById<TextView>(daroPlaceHolder.ctaButtonId)!!
        .setBackgroundColor(ctaBackgroundColor)
      view.findViewById<TextView>(daroPlaceHolder.adMarkLabelViewId)!!
        .setTextColor(adMarkLabelTextColor)

      // The icon is registered through iconViewId, not the arrow icon that Line tints.
      return DaroNativeAdBinder.Builder(view)
        .setTitleViewId(daroPlaceHolder.titleViewId)
        .setCallToActionViewId(daroPlaceHolder.ctaButtonId)
        .setIconViewId(daroPlaceHolder.iconViewId)
        .setBodyTextViewId(daroPlaceHolder.bodyViewId)
        .build()
    }
  }
}
