/*
 * Room access to the cached ad units. Calling deleteAll before insertAll replaces the whole cache,
 * REPLACE overwrites a row whose daroAdUnitId repeats, and getAll reads the cache back.
 */
package droom.daro.core.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
public interface AdUnitInfoEntityDao {
    @Query("DELETE FROM AdUnitInfoEntity")
    public suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertAll(vararg arg: AdUnitInfoEntity)

    @Query("SELECT * FROM AdUnitInfoEntity")
    public suspend fun getAll(): List<AdUnitInfoEntity>
}
