package droom.daro.mediation.sdk.loader

import droom.daro.loader.DaroAdLoader
import droom.daro.mediation.sdk.event.LoadStartEvent
import droom.daro.mediation.sdk.eventlog.RemoteAdEventLogger
import java.util.UUID

/**
 * `DaroAdLoader`의 광고 요청 준비 과정을 처리합니다.
 *
 * ## 역할
 * 1. **준비**: `prepareAttempt()`를 호출합니다.
 * 2. **로그 전송**: 로깅 설정이 활성화된 경우, '로드 시작 이벤트'를 로그로 전송합니다.
 * 3. **로딩 시작**: 실제 광고 로드를 시작하는 `loadAdOnceInternal()` 메서드를 호출합니다.
 *
 * @param loader 처리할 DaroAdLoader 인스턴스
 */
internal suspend fun prepareAndLoad(loader: DaroAdLoader) {
  // Preparation runs before the event is built, so routedMediation in the log reflects this
  // attempt's route.
  loader.prepareAttempt()
  if (loader.sendEventLog) {
    // Each load start event gets a fresh random loadId.
    RemoteAdEventLogger.logAdEvent(
      LoadStartEvent(
        adUnit = loader.adUnit,
        loadId = UUID.randomUUID().toString(),
        mediation = loader.routedMediation,
        loadTimestamp = System.currentTimeMillis()
      )
    )
  }
  // Loading starts only after the optional log call returns.
  loader.loadAdOnceInternal()
}
