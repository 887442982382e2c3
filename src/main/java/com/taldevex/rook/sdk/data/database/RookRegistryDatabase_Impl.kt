/*
 * Implements the schema of RookRegistryDatabase for Room. The open helper creates two tables when
 * the file is first made, checks the stored schema against the expected columns and index, and
 * forwards create and open events to registered callbacks. DAO instances are built lazily, one per
 * database, and returned from the abstract accessors. clearAllTables empties both tables in one
 * transaction and then compacts the file.
 */
package com.taldevex.rook.sdk.data.database

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import health.data.DailyStepsDao2
import health.data.SyncRegistryDao
import health.data.DailyStepsDao
import app.binding4.RegistryDao
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName")
class RookRegistryDatabase_Impl : RookRegistryDatabase() {
  /**
   * Created on the first syncRegistryDao call and reused afterward. The same holds for the steps
   * DAO below.
   */
  private val _syncRegistryDao: Lazy<RegistryDao> = lazy {
    RegistryDao(this)
  }

  private val _dailyStepsDao: Lazy<DailyStepsDao2> = lazy {
    DailyStepsDao2(this)
  }

  override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema version 1. RoomOpenHelper calls the delegate's hooks as the file is created, opened,
    // migrated or validated.
    val _openCallback = RoomOpenHelper(configuration, object : RoomOpenHelper.Delegate(1) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // The unique index allows at most one registry row per data type and date. Daily steps use
        // the date itself as primary key, so each date has a single row.
        execSQL(db,
            "CREATE TABLE IF NOT EXISTS `tb_sync_registries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_type` TEXT NOT NULL, `date` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_sync_registries_data_type_date` ON `tb_sync_registries` (`data_type`, `date`)",
            "CREATE TABLE IF NOT EXISTS `tb_rook_daily_steps` (`date` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, PRIMARY KEY(`date`))",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The stored hash must match the identity hash passed to RoomOpenHelper below, which Room
        // compares on later opens to detect a changed schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64f7ed9605e0fc80c23d62dc152bf609')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `tb_sync_registries`")
        db.execSQL("DROP TABLE IF EXISTS `tb_rook_daily_steps`")
        val _callbacks = this@RookRegistryDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (i in 0 until _callbacks.size) {
            _callbacks[i].javaClass
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = this@RookRegistryDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (i in 0 until _callbacks.size) {
            _callbacks[i].onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // The database reference and the invalidation tracker are set up before any callback runs,
        // so callbacks see an opened database.
        this@RookRegistryDatabase_Impl.mDatabase = db
        this@RookRegistryDatabase_Impl.internalInitInvalidationTracker(db)
        val _callbacks = this@RookRegistryDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (i in 0 until _callbacks.size) {
            _callbacks[i].onOpen(db)
          }
        }
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Builds the expected TableInfo for each table, reads the actual one from the file and
      // compares the two. The first table that differs ends the check with a message holding both.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsSyncRegistryDbModel = HashMap<String, TableInfo.Column>(3)
        // The third argument marks each column NOT NULL. The fourth is the primary key position: 1
        // for id and 0 for the columns outside the key.
        _columnsSyncRegistryDbModel.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsSyncRegistryDbModel.put("data_type", TableInfo.Column("data_type", "TEXT", true, 0, null, 1))
        _columnsSyncRegistryDbModel.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, 1))
        val _indicesSyncRegistryDbModel = HashSet<TableInfo.Index>(1)
        _indicesSyncRegistryDbModel.add(TableInfo.Index("index_tb_sync_registries_data_type_date",
            true, Arrays.asList("data_type", "date"), Arrays.asList("ASC", "ASC")))
        // The empty set stands for no foreign keys. The steps table below also has no indices.
        val _infoSyncRegistryDbModel = TableInfo("tb_sync_registries",
            _columnsSyncRegistryDbModel, HashSet(0),
            _indicesSyncRegistryDbModel)
        val _existingSyncRegistryDbModel = TableInfo.read(db, "tb_sync_registries")
        if (!_infoSyncRegistryDbModel.equals(_existingSyncRegistryDbModel)) {
          return RoomOpenHelper.ValidationResult(false, tableInfoMismatch("tb_sync_registries(com.taldevex.rook.sdk.data.database.model.SyncRegistryDbModel).\n Expected:\n",
              _infoSyncRegistryDbModel, _existingSyncRegistryDbModel))
        }
        val _columnsRookDailyStepsDbModel = HashMap<String, TableInfo.Column>(3)
        _columnsRookDailyStepsDbModel.put("date", TableInfo.Column("date", "INTEGER", true, 1, null, 1))
        _columnsRookDailyStepsDbModel.put("steps", TableInfo.Column("steps", "INTEGER", true, 0, null, 1))
        _columnsRookDailyStepsDbModel.put("uploaded", TableInfo.Column("uploaded", "INTEGER", true, 0, null, 1))
        val _infoRookDailyStepsDbModel = TableInfo("tb_rook_daily_steps",
            _columnsRookDailyStepsDbModel, HashSet(0), HashSet(0))
        val _existingRookDailyStepsDbModel = TableInfo.read(db, "tb_rook_daily_steps")
        if (!_infoRookDailyStepsDbModel.equals(_existingRookDailyStepsDbModel)) {
          return RoomOpenHelper.ValidationResult(false, tableInfoMismatch("tb_rook_daily_steps(com.taldevex.rook.sdk.data.database.model.RookDailyStepsDbModel).\n Expected:\n",
              _infoRookDailyStepsDbModel, _existingRookDailyStepsDbModel))
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "64f7ed9605e0fc80c23d62dc152bf609", "19173b214b4531a8131fb294106a5ecb")
    // The file name comes from the configuration, which getInstance builds with
    // rook_registry_database. The helper factory from that configuration opens the file.
    val _context: Context = configuration.context
    val _name = configuration.name
    val _helperConfig = SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false)
    return configuration.sqliteOpenHelperFactory.create(_helperConfig)
  }

  /**
   * Changes to either table are tracked, so observers of queries on them are notified. No shadow
   * or view tables exist.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "tb_sync_registries",
        "tb_rook_daily_steps")
  }

  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(SyncRegistryDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DailyStepsDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    return HashSet()
  }

  /**
   * Returns an empty list, so no automatic migration steps run.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    return Arrays.asList(*emptyArray<Migration>())
  }

  override fun syncRegistryDao(): RegistryDao = _syncRegistryDao.value

  override fun dailyStepsDao(): DailyStepsDao2 = _dailyStepsDao.value

  override fun clearAllTables() {
    // Throws when called on the main thread, before any write begins.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `tb_sync_registries`")
      _db.execSQL("DELETE FROM `tb_rook_daily_steps`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The full checkpoint moves write-ahead log pages into the main file. VACUUM then runs only
      // outside any enclosing transaction, since SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }
}

/** Runs each statement in turn. */
private fun execSQL(db: SupportSQLiteDatabase, vararg statements: String) {
  // Statements run in the given order, so a table exists before its index is created.
  for (statement in statements) db.execSQL(statement)
}

/** The message of a failed schema check: what the table should hold and what was found. */
private fun tableInfoMismatch(table: String, expected: TableInfo, found: TableInfo): String =
  table + expected + "\n Found:\n" + found
