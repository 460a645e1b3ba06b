package droom.daro.loader

import droom.daro.mediation.sdk.logging.Logger2 as Logger

/**
 * 선형 백오프 (Linear Backoff) 전략.
 * delay = 1s + (retryCount - 1) * 0.5s, 최대 5s.
 */
class LinearRetryDelayCalculator : RetryDelayCalculator {
    /**
     * retryCount 1 gives 1000ms, 3 gives 2000ms, 9 and above stay at 5000ms.
     */
    override fun calculateDelay(retryCount: Int): Long {
        // Zero or negative counts are treated as 1, so the delay is never under 1000ms.
        val count = maxOf(1, retryCount) - 1  // 1부터 시작 → 0 기반
        val delay = minOf(1000L + count * 500L, 5000L)
        Logger.logTagged("RetryDelayCalculator", "retryCount=$retryCount → delay=${delay}ms")
        return delay
    }

    companion object
}
