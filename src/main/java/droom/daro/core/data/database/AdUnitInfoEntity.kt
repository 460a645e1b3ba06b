package droom.daro.core.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One ad unit of the init response, cached for start-up without the init API. */
@Entity
public data class AdUnitInfoEntity(
    @PrimaryKey
    val daroAdUnitId: String,
    val sdkKey: String?,
    val mediationAdUnitId: String,
    val refreshInterval: Int?,
    val type: String?,
)
