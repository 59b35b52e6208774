/*
 * Writes and reads EntityStoreCategory rows in store_category, with one plain column for each
 * property. insertAll uses CONFLICT_IGNORE, unlike the other DAOs here. A row whose insert would
 * conflict, such as one with a repeated primary key, is skipped and the stored values stay. New
 * values for an existing row therefore only land after clear.
 */
package com.melrivo.express_common.database.dao

import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import com.melrivo.express_common.database.entities.EntityStoreCategory

/** SectionDao on the store_category table of AppDatabase schema 27. */
class StoreCategoryDaoImpl(private val db: RoomDatabase) : SectionDao {

    override suspend fun insertAll(list: List<EntityStoreCategory>) = db.write {
        // All inserts run inside the single transaction opened by write. An empty list writes
        // nothing.
        list.forEach { category ->
            insert("store_category", SQLiteDatabase.CONFLICT_IGNORE, contentValuesOf(
                "id" to category.id, "name" to category.name, "image" to category.image,
                "currencySymbol" to category.currencySymbol, "withSubCategories" to category.withSubCategories))
        }
    }

    /**
     * withSubCategories is read back with flag, so any nonzero value gives true.
     */
    override suspend fun getById(id: String): EntityStoreCategory? =
        db.read("SELECT * FROM store_category WHERE id = ?", id) { cursor ->
            cursor.first { EntityStoreCategory(text("id"), text("name"), text("image"), text("currencySymbol"), flag("withSubCategories")) }
        }

    override suspend fun clear() = db.write { delete("store_category", null, null); Unit }

    /**
     * Reports no converter classes, because every column here is a plain value.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
