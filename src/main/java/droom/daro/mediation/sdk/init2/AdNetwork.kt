package droom.daro.mediation.sdk.init2

/**
 * The network flag of an ad unit key's payload: AdMob or AppLovin MAX.
 */
internal enum class AdNetwork {
    Admob,
    MaxMediation,
}
