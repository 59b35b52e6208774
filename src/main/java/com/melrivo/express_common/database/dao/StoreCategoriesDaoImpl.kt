/*
 * Stores one EntityStoreCategories for each id in store_categories, with the category list held as
 * a JSON array. insert replaces any row that has the same id. getById decodes the row and gives an
 * empty list where the JSON decodes to null.
 */
package com.melrivo.express_common.database.dao

import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import com.melrivo.express_common.database.converters.StringListConverter
import com.melrivo.express_common.database.entities.EntityStoreCategories

/** CategoryDao on the store_categories table of AppDatabase schema 27. */
class StoreCategoriesDaoImpl(private val db: RoomDatabase) : CategoryDao {

    override suspend fun insert(categories: EntityStoreCategories) = db.write {
        // With CONFLICT_REPLACE, writing the same id again overwrites the stored list.
        insert("store_categories", SQLiteDatabase.CONFLICT_REPLACE, contentValuesOf(
            "id" to categories.id, "categories" to StringListConverter.toJson(categories.categories)))
        Unit
    }

    /**
     * A null where clause deletes every row.
     */
    override suspend fun clear() = db.write { delete("store_categories", null, null); Unit }

    /**
     * Gives null when no row has the id.
     */
    override suspend fun getById(id: String): EntityStoreCategories? =
        db.read("SELECT * FROM store_categories WHERE id = ?", id) { cursor ->
            cursor.first { EntityStoreCategories(text("id"), StringListConverter.fromJson(text("categories")).orEmpty()) }
        }

    /**
     * Reports no converter classes, because StringListConverter is called directly.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
