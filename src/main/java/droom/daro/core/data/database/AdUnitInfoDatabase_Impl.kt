/*
 * Room database for the AdUnitInfoEntity table. Its open delegate creates, drops and validates
 * that table, the invalidation tracker watches only that table, and one DAO instance is created
 * lazily. The identity hash appears three times: twice as arguments to RoomOpenDelegate and once
 * in the room_master_table insert. All three, the CREATE statement and the validation columns must
 * change together whenever the schema changes.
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
internal class AdUnitInfoDatabase_Impl : AdUnitInfoDatabase() {
  /**
   * A single DAO per database, created on the first adUnitInfoEntityDao call. Kotlin's default
   * lazy is synchronized.
   */
  private val daoProvider: Lazy<AdUnitInfoEntityDao> = lazy {
    AdUnitInfoEntityDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "7b9fa5c413c586b1519a9f8adb3ac12d", "7b9fa5c413c586b1519a9f8adb3ac12d") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // daroAdUnitId is the TEXT primary key and mediationAdUnitId is NOT NULL. sdkKey,
        // refreshInterval and type may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AdUnitInfoEntity` (`daroAdUnitId` TEXT NOT NULL, `sdkKey` TEXT, `mediationAdUnitId` TEXT NOT NULL, `refreshInterval` INTEGER, `type` TEXT, PRIMARY KEY(`daroAdUnitId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b9fa5c413c586b1519a9f8adb3ac12d')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Removes only the entity table.
        connection.execSQL("DROP TABLE IF EXISTS `AdUnitInfoEntity`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts the invalidation tracker on each opened connection.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears FTS sync triggers before migrating. This schema declares no FTS tables.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        // Each Column gives the name, the type, not-null, the position in the primary key (0 means
        // not part of it), the default and the source. These must match the CREATE statement
        // above.
        val _columnsAdUnitInfoEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAdUnitInfoEntity.put("daroAdUnitId", TableInfo.Column("daroAdUnitId", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAdUnitInfoEntity.put("sdkKey", TableInfo.Column("sdkKey", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAdUnitInfoEntity.put("mediationAdUnitId", TableInfo.Column("mediationAdUnitId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAdUnitInfoEntity.put("refreshInterval", TableInfo.Column("refreshInterval", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAdUnitInfoEntity.put("type", TableInfo.Column("type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAdUnitInfoEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAdUnitInfoEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAdUnitInfoEntity: TableInfo = TableInfo("AdUnitInfoEntity", _columnsAdUnitInfoEntity,
            _foreignKeysAdUnitInfoEntity, _indicesAdUnitInfoEntity)
        val _existingAdUnitInfoEntity: TableInfo = read(connection, "AdUnitInfoEntity")
        // A mismatch returns an invalid result that holds the expected and the found table
        // description.
        if (!_infoAdUnitInfoEntity.equals(_existingAdUnitInfoEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |AdUnitInfoEntity(droom.daro.core.data.database.AdUnitInfoEntity).
              | Expected:
              |""".trimMargin() + _infoAdUnitInfoEntity + """
              |
              | Found:
              |""".trimMargin() + _existingAdUnitInfoEntity)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The tracker watches only AdUnitInfoEntity and has no shadow or view tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AdUnitInfoEntity")
  }

  public override fun clearAllTables() {
    // false means no foreign keys have to be handled while the one table is cleared.
    super.performClear(false, "AdUnitInfoEntity")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Records whatever converters the DAO reports, keyed by the DAO interface.
    _typeConvertersMap.put(AdUnitInfoEntityDao::class, AdUnitInfoEntityDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // No auto-migration specs or auto-migrations are declared.
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun adUnitInfoEntityDao(): AdUnitInfoEntityDao = daoProvider.value
}
