/*
 * Loads a bid through the loader's repository, then checks its markup, picks a size and turns the
 * markup into HTML. That HTML becomes a render plan, and the result goes to the callback as one
 * success or one error. The success carries the plan, the bid, the size and a skip time in
 * seconds. Within one load call the callback fires at most once, because of the reported flag and
 * the catch block.
 */
package droom.daro.ad.interstitial

import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.repository.model.VideoAdResult
import kotlin.coroutines.cancellation.CancellationException

/** Loads a video ad for the unit and reports the render plan or an error to the callback. */
internal class VideoAdLoadContinuation(
  private val loader: FullscreenAdLoader,
  private val adUnitId: String,
  private val forceRefresh: Boolean,
  private val callback: (FullscreenAdLoadResult) -> Unit,
) {
  suspend fun load() {
    // Tells the catch block whether the callback already ran, so an exception thrown from inside
    // the callback is not followed by a second, PARSING_ERROR report.
    var reported = false
    val report: (FullscreenAdLoadResult) -> Unit = { reported = true; callback(it) }
    try {
      // Cancellation and exceptions raised once a result was reported (including from callback)
      // are rethrown; any other exception is reported as PARSING_ERROR.
      val result = loader.repository.loadVideoAd(loader.context, adUnitId, forceRefresh)
      when (result) {
        is VideoAdResult.Error -> {
          report(FullscreenAdLoadResult.Error(result.error))
          return
        }
        is VideoAdResult.Success -> {
          val markup = result.selectedBid.bid.adMarkup
          // Null or whitespace-only markup is rejected before the markup resolver or the planner
          // runs.
          if (markup.isNullOrBlank()) {
            report(FullscreenAdLoadResult.Error(DaroAdError.INVALID_MARKUP))
            return
          }
          val metrics = loader.context.resources.displayMetrics
          // Size precedence is candidate size, then bid size, then screen pixels; for example,
          // with no candidate size and a bid width of 320, width is 320.
          val width =
            result.selectedBid.candidate.size?.width
              ?: result.selectedBid.bid.width
              ?: metrics.widthPixels
          val height =
            result.selectedBid.candidate.size?.height
              ?: result.selectedBid.bid.height
              ?: metrics.heightPixels
          val html = loader.markupResolver(loader.context, markup, result.privacySignals)
          // The forceRefresh flag passed to the repository is also passed here, and in the success
          // below, as the rewarded flag.
          val plan =
            DaroFullscreenRenderPlanner.plan(
              adMarkup = html,
              width = width,
              height = height,
              rewarded = forceRefresh,
            )
          // A null plan means the resolved HTML could not be planned, and it is reported the same
          // way as blank markup.
          if (plan == null) {
            report(FullscreenAdLoadResult.Error(DaroAdError.INVALID_MARKUP))
          } else {
            // The bid's skip time is converted against the plan's video duration.
            val skipSeconds =
              result.selectedBid.bid.skipTime.toFullscreenSkipTimeSeconds(
                plan.videoDurationSeconds(),
              )
            report(
              FullscreenAdLoadResult.Success(
                renderPlan = plan,
                adUnitId = adUnitId,
                response = result.response,
                selectedBid = result.selectedBid,
                width = width,
                height = height,
                rewarded = forceRefresh,
                skipTimeSeconds = skipSeconds,
              )
            )
          }
        }
      }
    } catch (e: Exception) {
      if (e is CancellationException || reported) throw e
      // Only failures raised before any report reach this line, so calling the callback directly
      // cannot double-report.
      callback(FullscreenAdLoadResult.Error(DaroAdError.PARSING_ERROR))
    }
  }
}
