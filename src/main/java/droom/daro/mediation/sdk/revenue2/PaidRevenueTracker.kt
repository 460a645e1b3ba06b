/*
 * Handles a paid-revenue callback in three steps. It takes a fee rate off the raw payout to get a
 * net amount, sends an AdRevenueEvent holding both amounts through RevenueReporter, and then hands
 * the net amount to paidEventListener. adUnit and paidEventListener are volatile, so a new value
 * set on one thread is seen by whichever thread reports next.
 */
package droom.daro.mediation.sdk.revenue2

import droom.daro.core.adunit.DaroAdUnit
import droom.daro.core.data.network.model.EventPayloadDto.AdRevenueEvent
import droom.daro.core.listener.DaroPaidEventListener
import droom.daro.core.model.DaroAdInfo
import droom.daro.core.model.DaroAdRevenue
import droom.daro.core.model.DaroMediationType

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.abs

internal class PaidRevenueTracker(
    @Volatile var adUnit: DaroAdUnit,
    private val mediationType: DaroMediationType?
) {
    private val reporter: Marker = RevenueReporter()

    @Volatile
    var paidEventListener: DaroPaidEventListener? = null
    private val feeRateResolver: (DaroAdUnit)->Float = FeeRateReference()

    fun reportRevenue(
        payoutAmount: Long,
        currencyCode: String,
        precisionType: Int,
        adInfo: DaroAdInfo?
    ) {
        val payout = payoutAmount.coerceAtLeast(0L)
        val feeRate = feeRateResolver.invoke(adUnit)
        // abs of an infinite rate or NaN fails this check, so such a rate becomes 0 and no fee is
        // taken.
        val finalFeeRate = if (abs(feeRate) <= Float.MAX_VALUE) feeRate else 0.0f

        // The rate goes through its String form so that BigDecimal gets the short decimal (0.1f
        // becomes 0.1). For example, a payout of 1005 at rate 0.1 gives 904.5, which HALF_UP
        // rounds to 905. A rate above 1 makes the product negative, and the clamp raises that to
        // 0.
        val paidPayoutAmount =
            payout
                .toBigDecimal()
                .multiply(BigDecimal.ONE.subtract(BigDecimal(finalFeeRate.toString())))
                .setScale(0, RoundingMode.HALF_UP)
                .toLong()
                .coerceAtLeast(0L)

        // The cast holds because reporter is a private val initialized to a RevenueReporter and
        // never reassigned.
        val revenueReporter = reporter as RevenueReporter
        // A null adInfo sends the network name as an empty string, and a null mediationType falls
        // back to the logger's platform name read at this moment.
        val event = AdRevenueEvent(
            adUnit.key,
            adUnit.format.logName,
            adInfo?.adNetworkName ?: "",
            currencyCode,
            finalFeeRate,
            payout,
            paidPayoutAmount,
            mediationType?.mediationPlatformName ?: revenueReporter.fallbackMediationPlatform(),
            precisionType
        )

        revenueReporter.send(event)
        // The listener receives the net amount, not the raw payout. It runs after send returns,
        // which can be before the log write has finished.
        paidEventListener?.onPaidEvent(
            DaroAdRevenue(
                paidPayoutAmount,
                currencyCode,
                precisionType
            )
        )
    }
}
