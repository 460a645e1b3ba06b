/*
 * Ensures a NativeAdHelper has a text view. When the condition lambda returns null for the helper,
 * a new TextView with a generated id goes to the view lambda and is then made fully transparent.
 */
package droom.daro.mediation.sdk.compose

import android.content.Context
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope

internal class AddHiddenTextViewSuspend(
    private val condition: Function1<NativeAdHelper, Any?>,
    private val wrapper: NativeAdHelper,
    private val wrapperContext: Context,
    private val view: Function2<NativeAdHelper, TextView, Unit>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A non-null result means a view already exists, so nothing is added.
        if (condition.invoke(wrapper) != null) {
            return
        }
        // No view registered yet: add an invisible placeholder text view
        val textView = TextView(wrapperContext)
        // The id is set before the view lambda runs, because a lambda such as AddViewLambda stores
        // textView.id.
        textView.id = View.generateViewId()
        view.invoke(wrapper, textView)
        textView.alpha = 0.0f
    }
}
