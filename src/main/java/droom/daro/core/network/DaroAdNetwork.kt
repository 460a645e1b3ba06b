/*
 * Lists the ad networks the SDK knows; @Keep stops shrinking from removing or renaming the
 * constants.
 */
package droom.daro.core.network

import androidx.annotation.Keep

@Keep
enum class DaroAdNetwork {
  ADMOB,
  APPLOVIN,
  DARO_BID,
  DT_EXCHANGE,
  INMOBI,
  IRON_SOURCE,
  LIFTOFF,
  LINE,
  META,
  MINTEGRAL,
  MOLOCO,
  OGURY,
  PANGLE,
  PUBMATIC,
  UNITY_ADS,
}
