/*
 * Builds one Room AppDatabase on the first initDatabase call and hands out its two DAOs, each
 * cached after its first lookup. Either getter throws unless initDatabase ran first, because both
 * dereference the database with !!. The builder registers migrations, recreates the schema when no
 * migration path exists, and permits main-thread queries.
 */
package com.melrivo.darkstore.di.containers

import android.content.Context
import androidx.room.Room
import com.melrivo.darkstore.database.AppDatabase
import com.melrivo.darkstore.database.dao.RecentSearchDao
import com.melrivo.darkstore.database.dao.ProductDao

internal object DatabaseContainer {
    private var database: AppDatabase? = null
    private var dao: ProductDao? = null
    private var secondaryDao: RecentSearchDao? = null

    fun getDao(): ProductDao {
        return dao ?: database!!.productDao().also { dao = it }
    }

    fun getSecondaryDao(): RecentSearchDao {
        return secondaryDao ?: database!!.recentSearchDao().also {
            secondaryDao = it
        }
    }

    fun initDatabase(context: Context) {
        if (database == null) {
            database = Room.databaseBuilder(
                context,
                AppDatabase::class.java, "melrivo_dark_store.db"
            )
                .addMigrations(AppDatabase.roomDatabaseMigrations)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
        }
    }

    /**
     * Drops only the cached DAOs; the database stays open and the next getter fetches them from it
     * again.
     */
    fun clear() {
        dao = null
        secondaryDao = null
    }
}
