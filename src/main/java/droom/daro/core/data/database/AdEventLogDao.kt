package droom.daro.core.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
public interface AdEventLogDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insert(entity: AdEventLogEntity)

    /**
     * Ids come from AUTOINCREMENT, so ascending id order is insertion order and the oldest rows
     * come first.
     */
    @Query("SELECT * FROM AdEventLogEntity ORDER BY id ASC LIMIT :limit")
    public suspend fun getOldest(limit: Int): List<AdEventLogEntity>

    @Query("SELECT * FROM AdEventLogEntity ORDER BY id ASC LIMIT :limit OFFSET :offset")
    public suspend fun getPage(limit: Int, offset: Int): List<AdEventLogEntity>

    @Query("SELECT * FROM AdEventLogEntity")
    public suspend fun getAll(): List<AdEventLogEntity>

    @Query("DELETE FROM AdEventLogEntity WHERE id IN (:ids)")
    public suspend fun deleteByIds(ids: List<Long>)

    @Query("DELETE FROM AdEventLogEntity")
    public suspend fun deleteAll(): Int

    @Query("SELECT COUNT(*) FROM AdEventLogEntity")
    public suspend fun getCount(): Int

    /**
     * On an empty table the query returns no row, and a non-null Long return then cannot be
     * produced.
     */
    @Query("SELECT id FROM AdEventLogEntity ORDER BY id DESC LIMIT 1")
    public suspend fun getLatestId(): Long

    /**
     * Deletes all but the newest keepCount rows: e.g. ids 1..10 with keepCount 3 takes the id at
     * offset 3 from the newest, which is 7, and removes ids 1 to 7. With keepCount at or above the
     * row count, the subquery is NULL and nothing is deleted.
     */
    @Query("DELETE FROM AdEventLogEntity WHERE id <= (SELECT id FROM AdEventLogEntity ORDER BY id DESC LIMIT 1 OFFSET :keepCount)")
    public suspend fun deleteOldestKeeping(keepCount: Int): Int

    /**
     * Strictly less than, so the row with maxId itself is kept.
     */
    @Query("DELETE FROM AdEventLogEntity WHERE id < :maxId")
    public suspend fun deleteOlderThan(maxId: Long): Int
}
