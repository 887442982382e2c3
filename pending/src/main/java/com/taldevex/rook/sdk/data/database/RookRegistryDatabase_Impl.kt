package com.taldevex.rook.sdk.data.database

import android.content.Context
import com.google.android.gms.internal.cast.u1_2
import i9.h_2
import i9.m_2
import i9.x_2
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
  private val _syncRegistryDao: Lazy<RegistryDao> = lazy {
    RegistryDao(this)
  }

  private val _dailyStepsDao: Lazy<DailyStepsDao2> = lazy {
    DailyStepsDao2(this)
  }

  override fun e(configuration: h_2): n9.c_2 {
    // The first hash is the same value that a writes into room_master_table.
    val _openCallback = x_2(configuration, object : x_2.a_2(1) {
      override fun a(db: o9.c_2) {
        // IF NOT EXISTS makes a rerun on an existing database a no-op. The unique index allows at
        // most one row per data_type and date.
        rg.a_2.d(db,
            "CREATE TABLE IF NOT EXISTS `tb_sync_registries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `data_type` TEXT NOT NULL, `date` INTEGER NOT NULL)",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_tb_sync_registries_data_type_date` ON `tb_sync_registries` (`data_type`, `date`)",
            "CREATE TABLE IF NOT EXISTS `tb_rook_daily_steps` (`date` INTEGER NOT NULL, `steps` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, PRIMARY KEY(`date`))",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row with id 42, so a rerun replaces the hash instead of
        // failing on the primary key.
        db.n("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64f7ed9605e0fc80c23d62dc152bf609')")
      }

      // Drops both tables, which loses every stored sync registry and daily steps row.
      override fun b(db: o9.c_2) {
        db.n("DROP TABLE IF EXISTS `tb_sync_registries`")
        db.n("DROP TABLE IF EXISTS `tb_rook_daily_steps`")
        val _callbacks = this@RookRegistryDatabase_Impl.g
        if (_callbacks != null) {
          for (i in 0 until _callbacks.size) {
            _callbacks[i].javaClass
          }
        }
      }

      override fun c(db: o9.c_2) {
        val _callbacks = this@RookRegistryDatabase_Impl.g
        if (_callbacks != null) {
          for (i in 0 until _callbacks.size) {
            _callbacks[i].javaClass
          }
        }
      }

      override fun d(db: o9.c_2) {
        // Field a is assigned before l runs and before any callback's a is called.
        this@RookRegistryDatabase_Impl.a = db
        this@RookRegistryDatabase_Impl.l(db)
        val _callbacks = this@RookRegistryDatabase_Impl.g
        if (_callbacks != null) {
          for (i in 0 until _callbacks.size) {
            _callbacks[i].a(db)
          }
        }
      }

      override fun e() {
      }

      override fun f(db: o9.c_2) {
        k9.b_2.b(db)
      }

      // Compares each table's expected columns and indices with what the database reports. The
      // first mismatch returns a failed result naming the table with expected and found values.
      // Success requires both tables to match.
      override fun g(db: o9.c_2): x_2.b_2 {
        val _columnsSyncRegistryDbModel = HashMap<String, k9.d_2.a_2>(3)
        _columnsSyncRegistryDbModel.put("id", k9.d_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsSyncRegistryDbModel.put("data_type", k9.d_2.a_2(0, 1, "data_type", "TEXT", null, true))
        _columnsSyncRegistryDbModel.put("date", k9.d_2.a_2(0, 1, "date", "INTEGER", null, true))
        val _indicesSyncRegistryDbModel = HashSet<k9.d_2.d_3>(1)
        _indicesSyncRegistryDbModel.add(k9.d_2.d_3("index_tb_sync_registries_data_type_date",
            true, Arrays.asList("data_type", "date"), Arrays.asList("ASC", "ASC")))
        val _infoSyncRegistryDbModel = k9.d_2("tb_sync_registries",
            _columnsSyncRegistryDbModel, HashSet(0),
            _indicesSyncRegistryDbModel)
        val _existingSyncRegistryDbModel = k9.d_2.a(db, "tb_sync_registries")
        if (!_infoSyncRegistryDbModel.equals(_existingSyncRegistryDbModel)) {
          return x_2.b_2(u1_2.d("tb_sync_registries(com.taldevex.rook.sdk.data.database.model.SyncRegistryDbModel).\n Expected:\n",
              _infoSyncRegistryDbModel, _existingSyncRegistryDbModel), false)
        }
        val _columnsRookDailyStepsDbModel = HashMap<String, k9.d_2.a_2>(3)
        _columnsRookDailyStepsDbModel.put("date", k9.d_2.a_2(1, 1, "date", "INTEGER", null, true))
        _columnsRookDailyStepsDbModel.put("steps", k9.d_2.a_2(0, 1, "steps", "INTEGER", null, true))
        _columnsRookDailyStepsDbModel.put("uploaded", k9.d_2.a_2(0, 1, "uploaded", "INTEGER", null, true))
        // The sets are empty because this table declares no index beyond PRIMARY KEY(date).
        val _infoRookDailyStepsDbModel = k9.d_2("tb_rook_daily_steps",
            _columnsRookDailyStepsDbModel, HashSet(0), HashSet(0))
        val _existingRookDailyStepsDbModel = k9.d_2.a(db, "tb_rook_daily_steps")
        if (!_infoRookDailyStepsDbModel.equals(_existingRookDailyStepsDbModel)) {
          return x_2.b_2(u1_2.d("tb_rook_daily_steps(com.taldevex.rook.sdk.data.database.model.RookDailyStepsDbModel).\n Expected:\n",
              _infoRookDailyStepsDbModel, _existingRookDailyStepsDbModel), false)
        }
        return x_2.b_2(null, true)
      }
    }, "64f7ed9605e0fc80c23d62dc152bf609", "19173b214b4531a8131fb294106a5ecb")
    val _context: Context = configuration.a
    val _name = configuration.b
    val _helperConfig = n9.c_2.b_2(_context, _name, _openCallback, false, false)
    return configuration.c.a(_helperConfig)
  }

  override fun d(): m_2 {
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    // Adding a table means listing it here as well as in the CREATE statements and in the checks
    // in g.
    return m_2(this, _shadowTablesMap, _viewTables, "tb_sync_registries",
        "tb_rook_daily_steps")
  }

  override fun j(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(SyncRegistryDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DailyStepsDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  override fun i(): Set<Class<Any>> {
    return HashSet()
  }

  override fun g(autoMigrationSpecs: LinkedHashMap<*, *>): List<j9.a_2> {
    return Arrays.asList(*emptyArray<j9.a_2>())
  }

  /**
   * Kotlin's lazy is synchronized by default, so concurrent first calls share one DAO instance.
   */
  override fun syncRegistryDao(): RegistryDao = _syncRegistryDao.value

  override fun dailyStepsDao(): DailyStepsDao2 = _dailyStepsDao.value
}
