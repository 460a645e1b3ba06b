/*
 * Exposes native ads to Jetpack Compose in two ways: a template overload that hosts the ad in an
 * AndroidView, and a content overload that places a NativeAdHelper in LocalBindHelper for the
 * body, title, call-to-action, icon and media composables inside its content. Each element
 * composable throws IllegalStateException when LocalBindHelper resolves to null, so it is meant to
 * run inside the content overload. Each one starts its helper work in a LaunchedEffect and then
 * reads the helper's views again on every recomposition. In inspection mode neither overload
 * touches the ad unit.
 */
package droom.daro.compose

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import droom.daro.core.adunit.DaroNativeAdUnit
import droom.daro.core.model.nativetemplate.DaroNativeAdTemplate
import droom.daro.mediation.sdk.compose.AddViewLambda
import droom.daro.mediation.sdk.compose.CtaBinder
import droom.daro.mediation.sdk.compose.CtaIdReader
import droom.daro.mediation.sdk.compose.GetViewIdLambda
import droom.daro.mediation.sdk.compose.IconDrawableSync
import droom.daro.mediation.sdk.compose.IconImageUpdater
import droom.daro.mediation.sdk.compose.IconViewCreator
import droom.daro.mediation.sdk.compose.ImageViewFactory
import droom.daro.mediation.sdk.compose.AddHiddenTextViewSuspend
import droom.daro.mediation.sdk.compose.MediaChildSync
import droom.daro.mediation.sdk.compose.MediaContainerCreator
import droom.daro.mediation.sdk.compose.MediaViewAttacher
import droom.daro.mediation.sdk.compose.MediaViewFactory
import droom.daro.mediation.sdk.compose.NativeAdHelper
import droom.daro.mediation.sdk.compose.NativeContent
import droom.daro.mediation.sdk.compose.NativeTemplateViewUpdater
import droom.daro.mediation.sdk.compose.NullProvider
import droom.daro.mediation.sdk.compose.TitleBinder
import droom.daro.mediation.sdk.compose.TitleIdReader
import droom.daro.mediation.sdk.compose.WebViewClients
import droom.daro.view.DaroAdViewListener

// Gives the native ad element composables access to the bind helper of the enclosing DaroNative.
private val LocalBindHelper = staticCompositionLocalOf<NativeAdHelper?>(NullProvider)

@Composable
fun DaroNative(
    adUnit: DaroNativeAdUnit,
    modifier: Modifier = Modifier,
    listener: DaroAdViewListener? = null,
    template: DaroNativeAdTemplate,
) {
    val inspectionMode = LocalInspectionMode.current

    // In a preview the ad unit is never used; a half-transparent green box with a centered label
    // is drawn instead.
    if (inspectionMode) {
        Box(modifier, contentAlignment = Alignment.TopStart) {
            Box(
                modifier = Modifier.background(Color.Green.copy(alpha = 0.5f)),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = "Daro Ads preview native.",
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                )
            }
        }
    } else {
        // The holder is remembered, so the ad view it stores survives recomposition and is still
        // reachable when the disposal below runs.
        val adHolder = remember { DaroAdViewHolder() }
        // Passing State objects rather than plain values lets the updater read the newest listener
        // and template when it runs, even if the caller has recomposed with different arguments
        // since.
        val currentListener = rememberUpdatedState(listener)
        val currentTemplate = rememberUpdatedState(template)

        // Keyed on Unit, so this effect is set up once and disposes only when DaroNative leaves
        // composition; runCatching keeps an exception from destroy out of disposal.
        DisposableEffect(Unit) {
            onDispose {
                runCatching { adHolder.adView?.destroy() }
            }
        }
        AndroidView(
            factory = WebViewClients.factory,
            modifier = modifier,
            update = NativeTemplateViewUpdater(
                adHolder = adHolder,
                adUnit = adUnit,
                currentListener = currentListener,
                currentTemplate = currentTemplate,
            ),
        )
    }
}

@Composable
fun DaroNative(
    adUnit: DaroNativeAdUnit,
    modifier: Modifier = Modifier,
    listener: DaroAdViewListener? = null,
    content: @Composable () -> Unit,
) {
    val inspectionMode = LocalInspectionMode.current

    // The preview draws the caller's content directly with no helper provided, so no element
    // composable is ever reached outside this branch.
    if (inspectionMode) {
        Box(modifier, contentAlignment = Alignment.TopStart) {
            content()
        }
    } else {
        val context = LocalContext.current
        val adHolder = remember { DaroAdViewHolder() }
        val currentListener = rememberUpdatedState(listener)
        val currentContent = rememberUpdatedState(content)
        // Built once with a FrameLayout from the first context; the content lambda reads
        // currentContent at call time, so later content passed by the caller reaches the helper
        // without rebuilding it.
        val bindHelper = remember { NativeAdHelper(rootView = FrameLayout(context), content = { currentContent.value() }) }
        // Starts false and is handed to NativeContent as shared state.
        val isContentPrepared = remember { mutableStateOf(false) }

        DisposableEffect(Unit) {
            onDispose {
                runCatching { adHolder.adView?.destroy() }
            }
        }

        // Every element composable inside content resolves LocalBindHelper to this helper.
        CompositionLocalProvider(LocalBindHelper provides bindHelper) {
            NativeContent(
                modifier = modifier,
                bindHelper = bindHelper,
                adHolder = adHolder,
                adUnit = adUnit,
                currentListener = currentListener,
                isContentPrepared = isContentPrepared,
                content = content,
            )
        }
    }
}

@Composable
fun DaroNativeAdBody(content: @Composable (text: String) -> Unit) {
    // Each text element differs only in the binder and id reader it hands to DaroNativeAdTextView.
    DaroNativeAdTextView(
        binderLambda = AddViewLambda,
        bodyViewIdLambda = GetViewIdLambda,
        content = content,
    )
}

@Composable
fun DaroNativeAdTitle(content: @Composable (text: String) -> Unit) {
    DaroNativeAdTextView(
        binderLambda = TitleBinder,
        bodyViewIdLambda = TitleIdReader,
        content = content,
    )
}

@Composable
fun DaroNativeCallToAction(content: @Composable (text: String) -> Unit) {
    DaroNativeAdTextView(
        binderLambda = CtaBinder,
        bodyViewIdLambda = CtaIdReader,
        content = content,
    )
}

@Composable
fun DaroNativeIcon(modifier: Modifier = Modifier) {
    // The same null check appears in every element composable.
    val bindHelper = LocalBindHelper.current
        ?: throw IllegalStateException("InternalNativeAdBindHelper null")

    val context = LocalContext.current

    // Keyed on Unit, the creator runs once each time this composable enters composition.
    LaunchedEffect(Unit) {
        IconViewCreator(bindHelper, context)
    }

    val iconView = bindHelper.iconView
    // Keyed on the icon view object, so when the helper holds a different view the state restarts
    // from that view's drawable, or null when there is no icon view yet.
    val iconDrawableState = remember(iconView) {
        mutableStateOf(iconView?.drawable)
    }

    // Restarts the sync whenever the icon view object changes, pairing it with the state created
    // above.
    LaunchedEffect(iconView) {
        IconDrawableSync(bindHelper, iconDrawableState)
    }

    AndroidView(factory = ImageViewFactory, modifier = modifier, update = IconImageUpdater(iconDrawableState))
}

@Composable
fun DaroNativeMedia(modifier: Modifier = Modifier) {
    val bindHelper = LocalBindHelper.current
        ?: throw IllegalStateException("InternalNativeAdBindHelper null")

    val context = LocalContext.current
    LaunchedEffect(Unit) {
        MediaContainerCreator(bindHelper, context)
    }
    // The media container is used as a key below: when it changes, media resets to null and the
    // sync restarts.
    val template = bindHelper.mediaContainer
    val media = remember(template) { mutableStateOf<FrameLayout?>(null) }
    LaunchedEffect(template) {
        MediaChildSync(bindHelper, media)
    }
    AndroidView(MediaViewFactory, modifier = modifier, update = MediaViewAttacher(media))
}

/**
 * Shared by the body, title and call-to-action composables: the binder and id reader are extension
 * lambdas on NativeAdHelper, so each caller chooses which of the helper's text views it reads.
 */
@Composable
fun DaroNativeAdTextView(
    binderLambda: NativeAdHelper.(context: Context) -> Unit,
    bodyViewIdLambda: NativeAdHelper.() -> Int?,
    content: @Composable (text: String) -> Unit,
) {
    val bindHelper =
        LocalBindHelper.current
        ?: throw IllegalStateException("InternalNativeAdBindHelper null")

    val context = LocalContext.current
    // Keyed on Unit, the hidden text view is added once per entry into composition; the text below
    // is read again on each recomposition.
    LaunchedEffect(Unit) {
        AddHiddenTextViewSuspend(
            bodyViewIdLambda,
            bindHelper,
            context,
            binderLambda
        )
    }
    // Runs on every recomposition: when the id is null, no view with that id is under rootView, or
    // its text is null, content receives an empty string.
    val textId = bodyViewIdLambda.invoke(bindHelper)
    val title =  textId?.let { bindHelper.rootView.findViewById<TextView>(it) }?.text?.toString()
    content(title ?: "")
}
