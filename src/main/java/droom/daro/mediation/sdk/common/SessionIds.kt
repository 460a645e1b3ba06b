package droom.daro.mediation.sdk.common

import java.util.UUID

/**
 * SessionIds
 *
 * 프로세스 동안 유지되는 전역 식별자를 제공하는 싱글턴 객체입니다.
 *
 * ## 특징
 * - **싱글턴 패턴**: Kotlin object로 프로세스당 단일 인스턴스
 * - **Thread-Safe**: 클래스 초기화 시 한 번만 생성
 * - **불변성**: 프로세스 생애주기 동안 값 변경 없음
 *
 * ## 초기화 시점
 * - object 클래스 첫 접근 시 즉시 초기화
 * - sessionId는 프로세스당 단일 값 보장
 */
internal object SessionIds {
  /**
   * 세션 고유 식별자
   *
   * 첫 접근 시 생성되는 UUID로, 프로세스당 단일 값입니다.
   *
   * ## 생명주기
   * - **생성**: 첫 접근 시
   * - **유지**: 프로세스 종료까지 불변
   * - **소멸**: 프로세스 종료 시
   *
   * ## 형식
   * - UUID v4 형식 (예: "550e8400-e29b-41d4-a716-446655440000")
   * - 충돌 확률 극히 낮음 (2^122 가능성)
   *
   * @note 백그라운드 복귀 시에도 동일한 sessionId 유지
   */
  val sessionId: String = UUID.randomUUID().toString()
}
