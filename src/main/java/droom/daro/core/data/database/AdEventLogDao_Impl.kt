/*
 * Room DAO over the AdEventLogEntity queue. Each method runs its SQL through performSuspending,
 * with the read-only and transaction flags set to false/true for writes and true/false for reads.
 * The ids come from autoincrement and are read in ascending order, so lower ids are older events.
 * Row reads share readEntities, single values share singleLong, and bulk deletes share
 * changedRows, which returns the connection's count of changed rows. An insert replaces any row
 * with the same id.
 */
package droom.daro.core.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

public class AdEventLogDao_Impl(
  __db: RoomDatabase,
) : AdEventLogDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAdEventLogEntity: EntityInsertAdapter<AdEventLogEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfAdEventLogEntity = object : EntityInsertAdapter<AdEventLogEntity>() {
      // nullif(?, 0) turns the default id 0 into NULL so that SQLite assigns a fresh id. A nonzero
      // id replaces the row that already has that id.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AdEventLogEntity` (`id`,`eventJson`) VALUES (nullif(?, 0),?)"

      protected override fun bind(statement: SQLiteStatement, entity: AdEventLogEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.eventJson)
      }
    }
  }

  public override suspend fun insert(entity: AdEventLogEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfAdEventLogEntity.insert(_connection, entity)
  }

  /**
   * Returns the oldest rows first. SQLite treats a negative LIMIT as no limit.
   */
  public override suspend fun getOldest(limit: Int): List<AdEventLogEntity> {
    val _sql: String = "SELECT * FROM AdEventLogEntity ORDER BY id ASC LIMIT ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, limit.toLong())
        readEntities(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The offset counts rows, so deleting rows between calls shifts which rows later pages return.
   */
  public override suspend fun getPage(limit: Int, offset: Int): List<AdEventLogEntity> {
    val _sql: String = "SELECT * FROM AdEventLogEntity ORDER BY id ASC LIMIT ? OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, limit.toLong())
        _stmt.bindLong(2, offset.toLong())
        readEntities(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAll(): List<AdEventLogEntity> {
    // There is no ORDER BY, so this query fixes no row order.
    val _sql: String = "SELECT * FROM AdEventLogEntity"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readEntities(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Adds one placeholder per id and returns nothing, so it does not report how many rows were
   * removed.
   */
  public override suspend fun deleteByIds(ids: List<Long>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM AdEventLogEntity WHERE id IN (")
    val _inputSize: Int = ids.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // SQLite parameters start at 1 and are bound in list order.
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the number of rows removed.
   */
  public override suspend fun deleteAll(): Int = changedRows("DELETE FROM AdEventLogEntity") { }

  /**
   * COUNT(*) always returns one row, so singleLong cannot fail here.
   */
  public override suspend fun getCount(): Int = singleLong("SELECT COUNT(*) FROM AdEventLogEntity").toInt()

  /**
   * On an empty table no row comes back, and singleLong throws IllegalStateException.
   */
  public override suspend fun getLatestId(): Long =
      singleLong("SELECT id FROM AdEventLogEntity ORDER BY id DESC LIMIT 1")

  /**
   * The subquery finds the id of the (keepCount+1)-th newest row and deletes that row and
   * everything older. With ids 1 to 10 and keepCount 3, OFFSET 3 picks 7 and deletes ids 1 to 7,
   * keeping 8, 9 and 10. With keepCount rows or fewer, the subquery is NULL, nothing matches, and
   * 0 is returned.
   */
  public override suspend fun deleteOldestKeeping(keepCount: Int): Int =
      changedRows("DELETE FROM AdEventLogEntity WHERE id <= (SELECT id FROM AdEventLogEntity ORDER BY id DESC LIMIT 1 OFFSET ?)") {
    it.bindLong(1, keepCount.toLong())
  }

  /**
   * The comparison is strict, so the row with id maxId itself is kept.
   */
  public override suspend fun deleteOlderThan(maxId: Long): Int =
      changedRows("DELETE FROM AdEventLogEntity WHERE id < ?") { it.bindLong(1, maxId) }

  /**
   * Binds, steps once, then reads the connection's change count, all inside one write transaction.
   */
  private suspend fun changedRows(_sql: String, bind: (SQLiteStatement) -> Unit): Int =
      performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      bind(_stmt)
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the first column of the first row and throws when there is no row.
   */
  private suspend fun singleLong(_sql: String): Long = performSuspending(__db, true, false) {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      if (_stmt.step()) _stmt.getLong(0) else error("Query returned empty result set: $_sql")
    } finally {
      _stmt.close()
    }
  }

  /**
   * Column indexes are looked up by name once, so the column order of SELECT * does not matter. A
   * missing column throws.
   */
  private fun readEntities(_stmt: SQLiteStatement): List<AdEventLogEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfEventJson: Int = getColumnIndexOrThrow(_stmt, "eventJson")
    val _result: MutableList<AdEventLogEntity> = mutableListOf()
    while (_stmt.step()) {
      _result.add(AdEventLogEntity(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfEventJson)))
    }
    return _result
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
