/*
 * Room database version 1, holding only the AdUnitInfoEntity table, reached through one
 * process-wide instance that is built lazily.
 */
package droom.daro.core.data.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [AdUnitInfoEntity::class], version = 1)
internal abstract class AdUnitInfoDatabase : RoomDatabase() {
    abstract fun adUnitInfoEntityDao(): AdUnitInfoEntityDao

    companion object {
        @Volatile
        private var INSTANCE: AdUnitInfoDatabase? = null

        fun getInstance(context: Context): AdUnitInfoDatabase {
            // The volatile read is re-checked inside synchronized, so racing threads build only
            // one instance. Because of fallbackToDestructiveMigration, a version change with no
            // migration drops the stored rows.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AdUnitInfoDatabase::class.java,
                    "ad_unit_info_database"
                )
                    .fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
