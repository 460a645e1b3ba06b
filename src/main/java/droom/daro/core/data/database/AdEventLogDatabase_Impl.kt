/*
 * Room database implementation for the ad event log. Its open delegate creates, drops and
 * validates the `AdEventLogEntity` table and writes an identity row into `room_master_table`. Room
 * calls these hooks when it opens the database. An invalidation tracker watches the single table,
 * and the DAO is created lazily on first request.
 */
package droom.daro.core.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION"])
internal class AdEventLogDatabase_Impl : AdEventLogDatabase() {
  /**
   * `lazy` builds one `AdEventLogDao_Impl` per database, on the first `adEventLogDao` call, with
   * synchronized initialisation.
   */
  private val daoProvider: Lazy<AdEventLogDao> = lazy {
    AdEventLogDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the `@Database` annotation. The first hash string is the same one written
    // into `room_master_table` below, which Room checks on later opens.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "d3d6e7d4e94054cf1bb36b07e748b7dd", "c52c860b5b9227a65083296bf2b1ce46") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // `AUTOINCREMENT` ids are never reused, so ordering by id follows insertion order; the
        // DAO's oldest/newest queries and `deleteOldestKeeping` rely on this.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AdEventLogEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventJson` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Fixed row id 42 with `INSERT OR REPLACE` keeps exactly one identity row, however often
        // this runs.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3d6e7d4e94054cf1bb36b07e748b7dd')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `AdEventLogEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on every open, so observers of `AdEventLogEntity` are told when
        // it changes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Room helper run before any migration; `onPostMigrate` below does nothing.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected table: `id` is an INTEGER, not null, primary-key position 1;
      // `eventJson` is TEXT, not null, outside the key; there are no foreign keys or indices. This
      // is compared with what is read from the live table.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsAdEventLogEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAdEventLogEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAdEventLogEntity.put("eventJson", TableInfo.Column("eventJson", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAdEventLogEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAdEventLogEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAdEventLogEntity: TableInfo = TableInfo("AdEventLogEntity", _columnsAdEventLogEntity,
            _foreignKeysAdEventLogEntity, _indicesAdEventLogEntity)
        val _existingAdEventLogEntity: TableInfo = read(connection, "AdEventLogEntity")
        if (!_infoAdEventLogEntity.equals(_existingAdEventLogEntity)) {
          // On any mismatch, returns a failed result whose message lists the expected and found
          // table, so Room rejects the schema.
          return RoomOpenDelegate.ValidationResult(false, """
              |AdEventLogEntity(droom.daro.core.data.database.AdEventLogEntity).
              | Expected:
              |""".trimMargin() + _infoAdEventLogEntity + """
              |
              | Found:
              |""".trimMargin() + _existingAdEventLogEntity)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only `AdEventLogEntity` is tracked, with no shadow tables or views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AdEventLogEntity")
  }

  public override fun clearAllTables() {
    // The `false` argument says there are no foreign keys to handle while clearing the table.
    super.performClear(false, "AdEventLogEntity")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Registers the converters the DAO implementation declares it needs.
    _typeConvertersMap.put(AdEventLogDao::class, AdEventLogDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns empty, as does `createAutoMigrations`: version 1 has no automatic migrations.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun adEventLogDao(): AdEventLogDao = daoProvider.value
}
