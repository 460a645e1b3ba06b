package droom.daro.mediation.sdk.loader

import droom.daro.loader.DaroAdLoader

/**
 * DaroAdLoader의 로딩 작업을 감싸는 Function0 클래스입니다.
 *
 * ## 역할
 * 광고 로딩 작업을 지연 실행할 수 있도록 캡슐화합니다.
 *
 * ## 사용처
 * - `delayedInvoke()`: 지정된 시간 후 람다 실행
 *
 * @property loader 실행할 DaroAdLoader 인스턴스
 */
internal class LoaderRunnable(private val loader: DaroAdLoader) : Function0<Unit> {
  /**
   * DaroAdLoader의 performLoad()를 실행합니다.
   */
  override fun invoke() {
    // Each invocation starts another load on the same loader.
    loader.performLoad()
  }
}
