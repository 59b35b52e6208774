/*
 * Builds the Room open helper for a two-table schema at version 3 and hands out one lazily created
 * DAO of each kind. createOpenHelper wires a delegate into the configured SQLite factory. Room
 * calls createAllTables or the migration hooks, then onValidateSchema, then onOpen, which stores
 * the database and starts the invalidation tracker. The tracker watches the same two tables, so
 * DAO flows can re-query when those tables change. clearAllTables empties both tables in one
 * transaction.
 */
package com.melrivo.darkstore.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.database.dao.ProductDao_Impl
import com.melrivo.darkstore.database.dao.RecentSearchDao
import com.melrivo.darkstore.database.dao.RecentSearchDao_Impl

/**
 * Written by hand in the shape room-compiler 2.6 generates (no annotation processing in this
 * build). Schema version 3: the `products` cart table and the `recent_search_keywords` table.
 */
class AppDatabase_Impl : AppDatabase() {

    /**
     * Volatile so the unlocked first read in productDao() sees an instance another thread has
     * published; recentSearchDaoInstance below works the same way.
     */
    @Volatile
    private var productDaoInstance: ProductDao? = null

    @Volatile
    private var recentSearchDaoInstance: RecentSearchDao? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate's 3 is the schema version; the two hashes passed after it let
        // RoomOpenHelper compare the identity stored in room_master_table and detect a schema that
        // does not match this code.
        val openHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(3) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL(CREATE_PRODUCTS)
                db.execSQL(CREATE_RECENT_SEARCHES)
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // The single master row stores the identity hash, which later opens compare
                // against.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `products`")
                db.execSQL("DROP TABLE IF EXISTS `recent_search_keywords`")
                // Callbacks hear of a destructive migration only after both tables are gone; the
                // safe call covers the case where no callbacks were registered.
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase must be set before internalInitInvalidationTracker, which uses the
                // open database to set up change tracking.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onPostMigrate(db: SupportSQLiteDatabase) = Unit

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Each expected column carries its type affinity, NOT NULL flag and primary-key
                // position; only id is in the key, is_recommended is the one nullable column, and
                // the two empty sets mean no foreign keys or indices are expected.
                val products = TableInfo(
                    "products",
                    mapOf(
                        column("id", "INTEGER", true, 1),
                        column("product_id", "TEXT", true),
                        column("quantity", "INTEGER", true),
                        column("total", "REAL", true),
                        column("grandTotal", "REAL", true),
                        column("is_recommended", "INTEGER", false),
                        column("discountItem", "TEXT", true),
                        column("product", "TEXT", true)
                    ),
                    emptySet(),
                    emptySet()
                )
                val existingProducts = TableInfo.read(db, "products")
                // On a mismatch the result is invalid and its message shows the expected and found
                // layouts; RoomOpenHelper then raises an error rather than opening.
                if (products != existingProducts) {
                    return RoomOpenHelper.ValidationResult(
                        false,
                        "products(com.melrivo.darkstore.database.entities.EntityProduct).\n Expected:\n$products\n Found:\n$existingProducts"
                    )
                }
                val searches = TableInfo(
                    "recent_search_keywords",
                    mapOf(column("id", "INTEGER", true, 1), column("keyword", "TEXT", true)),
                    emptySet(),
                    emptySet()
                )
                val existingSearches = TableInfo.read(db, "recent_search_keywords")
                if (searches != existingSearches) {
                    return RoomOpenHelper.ValidationResult(
                        false,
                        "recent_search_keywords(com.melrivo.darkstore.database.entities.EntityRecentSearchKeyword).\n Expected:\n$searches\n Found:\n$existingSearches"
                    )
                }
                // Both tables matched, so opening proceeds.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, IDENTITY_HASH, LEGACY_HASH)
        // The RoomOpenHelper is the SQLite callback, so its create, upgrade and open hooks drive
        // the delegate above; the file name comes from the Room configuration.
        val sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(openHelper)
            .build()
        return config.sqliteOpenHelperFactory.create(sqliteConfig)
    }

    /**
     * The two empty maps mean no shadow tables and no views; the listed names are the tables whose
     * writes notify observers.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "products", "recent_search_keywords")

    override fun clearAllTables() {
        // Deleting and vacuuming are rejected on the main thread.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            // Both deletes share one transaction, so either both tables are emptied or neither is.
            beginTransaction()
            db.execSQL("DELETE FROM `products`")
            db.execSQL("DELETE FROM `recent_search_keywords`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // After the transaction ends, a full WAL checkpoint and then VACUUM reclaim the freed
            // space; VACUUM is skipped while an outer transaction is still open, because it cannot
            // run inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = emptyList()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = emptySet()

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = mapOf(
        ProductDao::class.java to ProductDao_Impl.getRequiredConverters(),
        RecentSearchDao::class.java to RecentSearchDao_Impl.getRequiredConverters()
    )

    /**
     * Double-checked locking: the outer read avoids locking once the DAO exists, and the inner
     * read stops two threads from each building one.
     */
    override fun productDao(): ProductDao =
        productDaoInstance ?: synchronized(this) {
            productDaoInstance ?: ProductDao_Impl(this).also { productDaoInstance = it }
        }

    override fun recentSearchDao(): RecentSearchDao =
        recentSearchDaoInstance ?: synchronized(this) {
            recentSearchDaoInstance ?: RecentSearchDao_Impl(this).also { recentSearchDaoInstance = it }
        }

    private companion object {
        const val IDENTITY_HASH = "5d0f2c1e8b7a4c3d9e6f1a2b3c4d5e6f"
        const val LEGACY_HASH = "a1b2c3d4e5f60718293a4b5c6d7e8f90"
        /**
         * These DDL strings must agree with the TableInfo built in onValidateSchema, or a freshly
         * created database would fail its own validation.
         */
        const val CREATE_PRODUCTS =
            "CREATE TABLE IF NOT EXISTS `products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` TEXT NOT NULL, `quantity` INTEGER NOT NULL, `total` REAL NOT NULL, `grandTotal` REAL NOT NULL, `is_recommended` INTEGER, `discountItem` TEXT NOT NULL, `product` TEXT NOT NULL)"
        const val CREATE_RECENT_SEARCHES =
            "CREATE TABLE IF NOT EXISTS `recent_search_keywords` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyword` TEXT NOT NULL)"

        /**
         * Pairs a name with its expected column; a primaryKeyPosition of 0 means the column is not
         * in the key, and the null default matches columns created without a DEFAULT clause.
         */
        fun column(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int = 0) =
            name to TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY)
    }
}
