package droom.daro.ad.core.model

/** Parameters associated with a specific ad format. */
interface DaroAdType {
    val formatName: String
    /**
     * Null width or height means the format does not fix that dimension.
     */
    val width: Int?
    val height: Int?
}
