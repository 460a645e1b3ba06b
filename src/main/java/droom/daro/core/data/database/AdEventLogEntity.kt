package droom.daro.core.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One ad event waiting to be sent, kept as its JSON. */
@Entity
public data class AdEventLogEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val eventJson: String,
)
