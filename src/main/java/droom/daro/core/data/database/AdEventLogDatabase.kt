/*
 * Room database for the ad event log table, handed out as one shared instance per process.
 */
package droom.daro.core.data.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [AdEventLogEntity::class], version = 1)
internal abstract class AdEventLogDatabase : RoomDatabase() {
    abstract fun adEventLogDao(): AdEventLogDao

    companion object {
        @Volatile
        private var INSTANCE: AdEventLogDatabase? = null
        fun getInstance(context: Context): AdEventLogDatabase {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the recheck inside `synchronized` keeps concurrent first callers from building
            // two instances.
            return INSTANCE ?: synchronized(this) {
                // Building from `applicationContext` stops the singleton from holding an Activity.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AdEventLogDatabase::class.java,
                    "ad_event_log_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }

    }
}
