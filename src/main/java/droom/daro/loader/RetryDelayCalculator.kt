package droom.daro.loader

/**
 * 재시도 지연 시간 계산 전략.
 */
fun interface RetryDelayCalculator {
    /**
     * @param retryCount 현재까지 재시도 횟수 (1부터 시작)
     * @return 다음 재시도까지 대기할 밀리초
     */
    fun calculateDelay(retryCount: Int): Long
}
