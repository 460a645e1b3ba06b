/*
 * Lists the three units a size value can be measured in.
 */
package com.cynetia.rtbcore.request

enum class DaroSizeUnit {
    PIXEL,
    DENSITY_INDEPENDENT,
    POINT,
}
