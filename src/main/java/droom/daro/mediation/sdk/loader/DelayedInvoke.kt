package droom.daro.mediation.sdk.loader

import kotlinx.coroutines.delay

/**
 * 지정된 시간 후에 람다를 실행하는 suspend 함수
 */
internal suspend fun delayedInvoke(millis: Long, runnable: LoaderRunnable) {
  // Cancelling the coroutine during the delay means performLoad never runs.
  delay(millis)
  runnable.invoke()
}
