/*
 * Stores and reads ad unit rows in the `AdUnitInfoEntity` table through Room's connection API.
 * `insertAll` writes entities through an insert adapter whose `bind` maps each field to a numbered
 * placeholder. `getAll` maps result columns back into entities by looking them up by name. Both
 * write methods go through `performSuspending` with a writable connection inside a transaction,
 * while `getAll` asks for a read-only one without a transaction.
 */
package droom.daro.core.data.database

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

class AdUnitInfoEntityDao_Impl(
  __db: RoomDatabase,
) : AdUnitInfoEntityDao {
  private val db: RoomDatabase

  private val __insertAdapterOfAdUnitInfoEntity: EntityInsertAdapter<AdUnitInfoEntity>

  init {
    this.db = __db
    this.__insertAdapterOfAdUnitInfoEntity = object : EntityInsertAdapter<AdUnitInfoEntity>() {
      // OR REPLACE makes a row that clashes with an existing key overwrite it instead of failing
      // the insert.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AdUnitInfoEntity` (`daroAdUnitId`,`sdkKey`,`mediationAdUnitId`,`refreshInterval`,`type`) VALUES (?,?,?,?,?)"

      // Placeholder indexes are 1-based and follow the column order in `createQuery`; nullable
      // fields bind SQL NULL explicitly rather than skipping the slot.
      protected override fun bind(statement: SQLiteStatement, entity: AdUnitInfoEntity) {
        statement.bindText(1, entity.daroAdUnitId)
        val _tmpSdkKey: String? = entity.sdkKey
        if (_tmpSdkKey == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpSdkKey)
        }
        statement.bindText(3, entity.mediationAdUnitId)
        val _tmpRefreshInterval: Int? = entity.refreshInterval
        if (_tmpRefreshInterval == null) {
          statement.bindNull(4)
        } else {
          // SQLite integers are bound as 64-bit, so the Int is widened here.
          statement.bindLong(4, _tmpRefreshInterval.toLong())
        }
        val _tmpType: String? = entity.type
        if (_tmpType == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpType)
        }
      }
    }
  }

  /**
   * The flags request a writable connection inside a transaction; the finally block closes the
   * statement even when `step` throws.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM AdUnitInfoEntity")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Every entity in the array is written on the same connection and transaction.
   */
  public override suspend fun insertAll(arg: Array<out AdUnitInfoEntity>): Unit =
      performSuspending(db, false, true) { _connection ->
    __insertAdapterOfAdUnitInfoEntity.insert(_connection, arg)
  }

  public override suspend fun getAll(): List<AdUnitInfoEntity> {
    val _sql: String = "SELECT * FROM AdUnitInfoEntity"
    // Read-only connection and no transaction, unlike the two write methods.
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name and a missing one throws, so the column order of `SELECT *`
        // does not matter.
        val _columnIndexOfDaroAdUnitId: Int = getColumnIndexOrThrow(_stmt, "daroAdUnitId")
        val _columnIndexOfSdkKey: Int = getColumnIndexOrThrow(_stmt, "sdkKey")
        val _columnIndexOfMediationAdUnitId: Int = getColumnIndexOrThrow(_stmt, "mediationAdUnitId")
        val _columnIndexOfRefreshInterval: Int = getColumnIndexOrThrow(_stmt, "refreshInterval")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _result: MutableList<AdUnitInfoEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: AdUnitInfoEntity
          val _tmpDaroAdUnitId: String
          // Non-null columns are read directly, while nullable ones are checked with `isNull`
          // first.
          _tmpDaroAdUnitId = _stmt.getText(_columnIndexOfDaroAdUnitId)
          val _tmpSdkKey: String?
          if (_stmt.isNull(_columnIndexOfSdkKey)) {
            _tmpSdkKey = null
          } else {
            _tmpSdkKey = _stmt.getText(_columnIndexOfSdkKey)
          }
          val _tmpMediationAdUnitId: String
          _tmpMediationAdUnitId = _stmt.getText(_columnIndexOfMediationAdUnitId)
          val _tmpRefreshInterval: Int?
          if (_stmt.isNull(_columnIndexOfRefreshInterval)) {
            _tmpRefreshInterval = null
          } else {
            // Read back as Long and narrowed to Int, mirroring the widening in `bind`.
            _tmpRefreshInterval = _stmt.getLong(_columnIndexOfRefreshInterval).toInt()
          }
          val _tmpType: String?
          if (_stmt.isNull(_columnIndexOfType)) {
            _tmpType = null
          } else {
            _tmpType = _stmt.getText(_columnIndexOfType)
          }
          _item =
              AdUnitInfoEntity(_tmpDaroAdUnitId,_tmpSdkKey,_tmpMediationAdUnitId,_tmpRefreshInterval,_tmpType)
          _result.add(_item)
        }
        // An empty table yields an empty list.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Every column maps straight to String or Int, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
