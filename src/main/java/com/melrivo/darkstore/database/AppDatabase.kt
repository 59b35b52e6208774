/*
 * Declares the Room database over the products and recent-search tables. It registers Gson-based
 * converters for DiscountItem and Product columns and exposes the migration from schema 2 to 3.
 */
package com.melrivo.darkstore.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.melrivo.darkstore.database.converters.EntityDiscountTypeConverter
import com.melrivo.darkstore.database.converters.EntityProductTypeConverter
import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.database.dao.RecentSearchDao
import com.melrivo.darkstore.database.entities.EntityProduct
import com.melrivo.darkstore.database.entities.EntityRecentSearchKeyword

/**
 * Schema version 3 matches MIGRATION_2_3's end version. With exportSchema false, no schema JSON is
 * written at build time.
 */
@Database(
    entities = [
        EntityProduct::class,
        EntityRecentSearchKeyword::class,
    ],
    version = 3,
    exportSchema = false,
)
@TypeConverters(
    value = [
        EntityDiscountTypeConverter::class,
        EntityProductTypeConverter::class,
    ],
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun productDao(): ProductDao
    abstract fun recentSearchDao(): RecentSearchDao

    companion object {
        /**
         * Adds the is_recommended column that EntityProduct maps. Existing rows get 0, which Room
         * reads back as isRecommended = false.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE products ADD COLUMN is_recommended INTEGER DEFAULT 0;")
            }
        }
        /**
         * Exposes the single 2-to-3 step as one Migration, not an array.
         */
        val roomDatabaseMigrations: Migration
            get() = MIGRATION_2_3
    }
}
