package droom.daro.ad.core.model

/** Parameters associated with a specific ad format. */
sealed interface DaroAdType {
    val formatName: String
    /**
     * Null width or height means the format does not fix that dimension.
     */
    val width: Int?
    val height: Int?
}
