package droom.daro.ad.core

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Shared base class for SDK-managed ad views. */
abstract class DaroAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
