/*
 * Value object for a reward, defaulting to one unit of type "reward".
 */
package droom.daro.ad.rewarded

data class DaroRewardItem(
    val amount: Int = 1,
    val type: String = "reward",
)
