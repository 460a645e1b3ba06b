package com.cynetia.rtbcore.provider

/**
 * Device class with its OpenRTB device type code.
 *
 * @property ortbValue The OpenRTB numeric value of this device type.
 */
enum class DaroDeviceType(val ortbValue: Int) {
    PHONE(4),
    TABLET(5),
}
