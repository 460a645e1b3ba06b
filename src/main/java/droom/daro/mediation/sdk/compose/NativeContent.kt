/*
 * Renders a native ad slot in two phases chosen by expandedState. While the state is not loaded,
 * the caller's content is drawn inside a Box, and a launched NativeLoadEffect calls
 * setLoaded(true) on that same state. The next recomposition takes the other branch, which hosts a
 * FrameLayout through AndroidView. NativeViewUpdater then binds the ad view to that frame and
 * loads it.
 */
package droom.daro.mediation.sdk.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import droom.daro.compose.DaroAdViewHolder
import droom.daro.compose.isLoaded
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.view.DaroAdViewListener

class NativeContent(
    val modifier: Modifier,
    val binding: NativeAdHelper,
    val holder: DaroAdViewHolder,
    val adUnit: DaroNativeAdUnit,
    val stateOfListener: State<DaroAdViewListener?>,
    val expandedState: MutableState<Boolean>,
    val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // 처음에는 content 를 그리고 로드 상태로 바꾼 뒤, 이후에는 AndroidView 로 광고 뷰를 붙임
        if (!expandedState.isLoaded) {
            Box(modifier = modifier) {
                // remember keeps one NativeLoadEffect for as long as this branch stays in
                // composition, so recomposition does not create a new effect object.
                val loadEffect = remember { NativeLoadEffect(expandedState) }
                // Unit is the only key and loadEffect is the block, so the coroutine runs once
                // when the Box enters composition, not on each recomposition.
                LaunchedEffect(Unit, loadEffect)
                content()
            }
        } else {
            // The updater is rebuilt only when the holder, ad unit, listener state or binding
            // changes; otherwise AndroidView keeps receiving the same update function.
            val update = remember(holder, adUnit, stateOfListener, binding) {
                NativeViewUpdater(holder, adUnit, stateOfListener, binding)
            }
            // AndroidView calls update after creating the frame and again when state it reads
            // changes, so NativeViewUpdater must cope with repeated calls on the same container.
            AndroidView(factory = BannerFrameFactory, modifier = modifier, update = update)
        }
    }
}
