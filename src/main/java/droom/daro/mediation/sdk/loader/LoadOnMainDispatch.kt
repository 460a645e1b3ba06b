package droom.daro.mediation.sdk.loader

import droom.daro.loader.DaroAdLoader
import kotlinx.coroutines.Dispatchers

/**
 * 메인 디스패처에서 광고 로딩을 실행하는 suspend 함수
 */
internal suspend fun loadOnMainDispatch(loader: DaroAdLoader) {
  // The whole prepare, log and load sequence runs on the main thread; the caller suspends until it
  // finishes.
  kotlinx.coroutines.withContext(Dispatchers.Main) {
    prepareAndLoad(loader)
  }
}
