/*
 * Room database for the coupon and activeService tables at schema version 6. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops and validates both tables and passes
 * lifecycle events to registered callbacks. The identity hash written into room_master_table must
 * equal the first hash given to RoomOpenHelper, or opening fails. Each DAO is built on first
 * request and cached in a volatile field behind double-checked locking. Three migration objects
 * and empty converter and spec sets are handed to Room. clearAllTables deletes all rows in one
 * transaction and then checkpoints and vacuums the file.
 */
package com.melrivo.storage.notificationCenter;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.melrivo.storage.activeService.dao.ActiveServiceDao;
import com.melrivo.storage.activeService.dao.ActiveServiceDaoImpl;
import com.melrivo.storage.notificationCenter.db.CouponDao;
import com.melrivo.storage.notificationCenter.db.CouponDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationCenterDatabase_Impl extends NotificationCenterDatabase {
    // volatile, so a thread that reads it without the lock sees a fully built DAO. It stays null
    // until the first couponDao call.
    public volatile CouponDao _couponDao;

    // Same publication rule as _couponDao, filled by the first activeServiceDao call.
    public volatile ActiveServiceDao _activeServiceDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // 6 is the schema version. RoomOpenHelper compares it with the file's stored version to
        // choose between creating, migrating or opening as is.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(final SupportSQLiteDatabase db) {
                // Every column and nullability here must match the expected map in
                // onValidateSchema, or the next open fails validation. IF NOT EXISTS keeps a rerun
                // from failing on an existing table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `coupon` (`id` TEXT NOT NULL, `code_name` TEXT NOT NULL, `start_date` TEXT, `end_date` TEXT, `max_price` REAL, `source` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `is_flash_coupon` INTEGER NOT NULL, `is_expiry_date_visible` INTEGER NOT NULL, `flatAmount` INTEGER, `percentage` REAL, `currency` TEXT, `serviceType` TEXT, `displayInPromosFilter` INTEGER, `min_price` REAL, `current_usage` INTEGER, `title_ar` TEXT, `title_en` TEXT, `title_fr` TEXT, `body_ar` TEXT, `body_en` TEXT, `body_fr` TEXT, `url_ar` TEXT, `url_en` TEXT, `url_fr` TEXT, `conditionsText_ar` TEXT, `conditionsText_en` TEXT, `conditionsText_fr` TEXT, `moreInfoLink_ar` TEXT, `moreInfoLink_en` TEXT, `moreInfoLink_fr` TEXT, `shareText_ar` TEXT, `shareText_en` TEXT, `shareText_fr` TEXT, `shortDescription_ar` TEXT, `shortDescription_en` TEXT, `shortDescription_fr` TEXT, `thumbnailImageUrl_ar` TEXT, `thumbnailImageUrl_en` TEXT, `thumbnailImageUrl_fr` TEXT, `ar` TEXT, `en` TEXT, `fr` TEXT, PRIMARY KEY(`id`))");
                // AUTOINCREMENT makes SQLite keep a sqlite_sequence row for activeService, which
                // the DAO's reset statement sets back to 0.
                db.execSQL("CREATE TABLE IF NOT EXISTS `activeService` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `service` TEXT NOT NULL, `displayInPromosFilter` INTEGER NOT NULL, `name_ar` TEXT, `name_en` TEXT, `name_fr` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // On each open this stored hash is compared with the hash passed to
                // RoomOpenHelper, so changing the schema means changing both.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2f03d7a2907c872c6a30c688ffb46b89')");
            }

            // Runs during destructive migration. Callbacks are told only after both tables are
            // gone.
            @Override
            public void dropAllTables(final SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `coupon`");
                db.execSQL("DROP TABLE IF EXISTS `activeService`");
                // mCallbacks is null when no callback was registered, hence the check before
                // looping.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // Called for a new database file after createAllTables, so callbacks see both tables
            // already present.
            @Override
            public void onCreate(final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(final SupportSQLiteDatabase db) {
                // mDatabase is set before the invalidation tracker starts, so the tracker and the
                // callbacks below all use this connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (final RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(final SupportSQLiteDatabase db) {
                // Removes Room's FTS content-sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Compares the expected layout of each table with what TableInfo.read finds in the
            // file. The first mismatch returns failure with both descriptions. coupon is checked
            // first, so a broken activeService is reported only once coupon passes.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Capacity 43 equals the number of coupon columns put below.
                final HashMap<String, TableInfo.Column> _columnsCoupon = new HashMap<String, TableInfo.Column>(43);
                // Column arguments are name, type, not-null, primary-key position, default and
                // created-from. id is the only coupon column with position 1, making it the sole
                // key.
                _columnsCoupon.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsCoupon.put("code_name", new TableInfo.Column("code_name", "TEXT", true, 0, null, 1));
                _columnsCoupon.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("max_price", new TableInfo.Column("max_price", "REAL", false, 0, null, 1));
                _columnsCoupon.put("source", new TableInfo.Column("source", "INTEGER", true, 0, null, 1));
                _columnsCoupon.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
                _columnsCoupon.put("is_flash_coupon", new TableInfo.Column("is_flash_coupon", "INTEGER", true, 0, null, 1));
                _columnsCoupon.put("is_expiry_date_visible", new TableInfo.Column("is_expiry_date_visible", "INTEGER", true, 0, null, 1));
                _columnsCoupon.put("flatAmount", new TableInfo.Column("flatAmount", "INTEGER", false, 0, null, 1));
                _columnsCoupon.put("percentage", new TableInfo.Column("percentage", "REAL", false, 0, null, 1));
                _columnsCoupon.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("serviceType", new TableInfo.Column("serviceType", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("displayInPromosFilter", new TableInfo.Column("displayInPromosFilter", "INTEGER", false, 0, null, 1));
                _columnsCoupon.put("min_price", new TableInfo.Column("min_price", "REAL", false, 0, null, 1));
                _columnsCoupon.put("current_usage", new TableInfo.Column("current_usage", "INTEGER", false, 0, null, 1));
                _columnsCoupon.put("title_ar", new TableInfo.Column("title_ar", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("title_en", new TableInfo.Column("title_en", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("title_fr", new TableInfo.Column("title_fr", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("body_ar", new TableInfo.Column("body_ar", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("body_en", new TableInfo.Column("body_en", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("body_fr", new TableInfo.Column("body_fr", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("url_ar", new TableInfo.Column("url_ar", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("url_en", new TableInfo.Column("url_en", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("url_fr", new TableInfo.Column("url_fr", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("conditionsText_ar", new TableInfo.Column("conditionsText_ar", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("conditionsText_en", new TableInfo.Column("conditionsText_en", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("conditionsText_fr", new TableInfo.Column("conditionsText_fr", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("moreInfoLink_ar", new TableInfo.Column("moreInfoLink_ar", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("moreInfoLink_en", new TableInfo.Column("moreInfoLink_en", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("moreInfoLink_fr", new TableInfo.Column("moreInfoLink_fr", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("shareText_ar", new TableInfo.Column("shareText_ar", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("shareText_en", new TableInfo.Column("shareText_en", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("shareText_fr", new TableInfo.Column("shareText_fr", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("shortDescription_ar", new TableInfo.Column("shortDescription_ar", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("shortDescription_en", new TableInfo.Column("shortDescription_en", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("shortDescription_fr", new TableInfo.Column("shortDescription_fr", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("thumbnailImageUrl_ar", new TableInfo.Column("thumbnailImageUrl_ar", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("thumbnailImageUrl_en", new TableInfo.Column("thumbnailImageUrl_en", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("thumbnailImageUrl_fr", new TableInfo.Column("thumbnailImageUrl_fr", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("ar", new TableInfo.Column("ar", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("en", new TableInfo.Column("en", "TEXT", false, 0, null, 1));
                _columnsCoupon.put("fr", new TableInfo.Column("fr", "TEXT", false, 0, null, 1));
                // Empty sets mean no foreign keys or indices are expected. Adding an index in a
                // migration without listing it here fails validation.
                final HashSet<TableInfo.ForeignKey> _foreignKeysCoupon = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCoupon = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCoupon = new TableInfo("coupon", _columnsCoupon, _foreignKeysCoupon, _indicesCoupon);
                final TableInfo _existingCoupon = TableInfo.read(db, "coupon");
                // TableInfo.equals compares columns, foreign keys and indices, so a type or
                // nullability change in any column counts as a mismatch.
                if (!_infoCoupon.equals(_existingCoupon)) {
                    return new RoomOpenHelper.ValidationResult(false, "coupon(com.melrivo.storage.notificationCenter.model.CouponDAO).\n"
                            + " Expected:\n" + _infoCoupon + "\n"
                            + " Found:\n" + _existingCoupon);
                }
                final HashMap<String, TableInfo.Column> _columnsActiveService = new HashMap<String, TableInfo.Column>(6);
                // Not-null integer at key position 1, matching the AUTOINCREMENT primary key in
                // createAllTables.
                _columnsActiveService.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsActiveService.put("service", new TableInfo.Column("service", "TEXT", true, 0, null, 1));
                _columnsActiveService.put("displayInPromosFilter", new TableInfo.Column("displayInPromosFilter", "INTEGER", true, 0, null, 1));
                _columnsActiveService.put("name_ar", new TableInfo.Column("name_ar", "TEXT", false, 0, null, 1));
                _columnsActiveService.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0, null, 1));
                _columnsActiveService.put("name_fr", new TableInfo.Column("name_fr", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActiveService = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActiveService = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoActiveService = new TableInfo("activeService", _columnsActiveService, _foreignKeysActiveService, _indicesActiveService);
                final TableInfo _existingActiveService = TableInfo.read(db, "activeService");
                if (!_infoActiveService.equals(_existingActiveService)) {
                    return new RoomOpenHelper.ValidationResult(false, "activeService(com.melrivo.storage.activeService.model.ServiceLocal).\n"
                            + " Expected:\n" + _infoActiveService + "\n"
                            + " Found:\n" + _existingActiveService);
                }
                // Reached only when both tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Nothing runs after migrations.
            @Override
            public void onPostMigrate(final SupportSQLiteDatabase db) {
            }
        }, "2f03d7a2907c872c6a30c688ffb46b89", "d7398f4f00b2e024dcc846e34b349720");
        // The file name comes from the Room configuration. A null name gives an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openHelper)
        .build();
        // The factory from the configuration builds the helper, with _openHelper as its callback
        // for create, upgrade and open events.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Watches both tables so observers are told when either changes. There are no FTS shadow
        // tables or views, hence the empty maps.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "coupon","activeService");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // Both deletes share one transaction, so either both tables are emptied or neither is.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `coupon`");
            _db.execSQL("DELETE FROM `activeService`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the deletes fail, forcing WAL content back into the main file.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // The specs map is not read. The same three objects are returned on every call.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        _autoMigrations.add(new CouponPricingMigration());
        _autoMigrations.add(new CouponMigration4To6());
        _autoMigrations.add(new CouponMigration2To6());
        return _autoMigrations;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty: none of the returned migrations needs a spec.
        final Set<Class<? extends AutoMigrationSpec>> _requiredMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _requiredMigrationSpecs;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Both DAOs report empty converter lists.
        _typeConvertersMap.put(CouponDao.class, CouponDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ActiveServiceDao.class, ActiveServiceDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public CouponDao couponDao() {
        if (_couponDao != null) {
            return _couponDao;
        } else {
            synchronized(this) {
                if(_couponDao == null) {
                    _couponDao = new CouponDaoImpl(this);
                }
                return _couponDao;
            }
        }
    }

    @Override
    public ActiveServiceDao activeServiceDao() {
        if (_activeServiceDao != null) {
            return _activeServiceDao;
        } else {
            synchronized(this) {
                if(_activeServiceDao == null) {
                    _activeServiceDao = new ActiveServiceDaoImpl(this);
                }
                return _activeServiceDao;
            }
        }
    }
}
