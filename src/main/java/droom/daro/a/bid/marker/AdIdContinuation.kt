package droom.daro.a.bid.marker

import android.content.Context
import droom.daro.ad.util.DeviceInfoUtil

// Fetches the advertising id for the given context.
suspend fun loadAdId(context: Context) =
    DeviceInfoUtil.getAdId(context)
