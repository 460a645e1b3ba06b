/*
 * Turns a MaxAd's revenue into whole micros and a numeric precision code, logs them only when
 * logging is enabled, then forwards them in USD with the ad info to the tracker, skipping the
 * report when the tracker is null.
 */
package droom.daro.mediation.sdk.revenue

import com.applovin.mediation.MaxAd
import droom.daro.mediation.sdk.adinfo.MaxAdInfo
import droom.daro.mediation.sdk.logging.Logger2
import droom.daro.mediation.sdk.revenue2.PaidRevenueTracker
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

/**
 * Ad impression revenue를 micros 단위로 변환하고 precision 코드와 함께 revenue tracker로 전달하는 Reporter.
 */
internal abstract class PaidEventReporter {

    companion object {
        @JvmStatic
        fun reportPaidEvent(ad: MaxAd, revenueTracker: PaidRevenueTracker?, adInfo: MaxAdInfo) {
            val rawRevenue = ad.revenue
            // The abs check is false for NaN and both infinities, so those report 0; for example,
            // 0.0012345 becomes 1234.5 micros and rounds half-up to 1235.
            val valueMicros = if (abs(rawRevenue) <= Double.MAX_VALUE) {
                BigDecimal.valueOf(rawRevenue)
                    .movePointRight(6)
                    .setScale(0, RoundingMode.HALF_UP)
                    .toLong()
            } else {
                0L
            }
            // Precision strings match exactly and case-sensitively, so the logged code is the same
            // one sent to the tracker.
            val precisionCode = when (ad.revenuePrecision) {
                "estimated" -> 1
                "publisher_defined" -> 2
                "exact" -> 3
                else -> 0  // unrecognized precision
            }

            // 로그가 활성화된 경우에만 수익 정보 기록
            if (Logger2.getEnabled()) {
                Logger2.logTagged(
                    "PaidEvent",
                    "format=${ad.format.label}, revenue=${ad.revenue}, valueMicros=$valueMicros, currency=USD, precision=${ad.revenuePrecision}($precisionCode)"
                )
            }
            revenueTracker?.reportRevenue(valueMicros, "USD", precisionCode, adInfo)
        }
    }
}
