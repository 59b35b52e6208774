/*
 * Caches EntitySectionStore rows in sections_store. displayName and description are stored as JSON
 * maps, and stores as a JSON list. insertAll writes a whole batch inside one write transaction.
 * deleteAllExcept removes the rows whose ids are not in the kept list, and getById decodes a
 * single row.
 */
package com.melrivo.express_common.database.dao

import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import com.melrivo.express_common.database.converters.StringListConverter
import com.melrivo.express_common.database.converters.StringMapConverter
import com.melrivo.express_common.database.entities.EntitySectionStore

/** CachedItemDao on the sections_store table of AppDatabase schema 27. */
class SectionsStoreDaoImpl(private val db: RoomDatabase) : CachedItemDao {

    override suspend fun insertAll(list: List<EntitySectionStore>) = db.write {
        // Each row replaces any stored row with the same id. An empty list writes nothing.
        list.forEach { section ->
            insert("sections_store", SQLiteDatabase.CONFLICT_REPLACE, contentValuesOf(
                "id" to section.id, "name" to section.name,
                "displayName" to StringMapConverter.toJson(section.displayName),
                "description" to StringMapConverter.toJson(section.description),
                "`order`" to section.order, "count" to section.count, "stores" to StringListConverter.toJson(section.stores)))
        }
    }

    override suspend fun getById(id: String): EntitySectionStore? =
        db.read("SELECT * FROM sections_store WHERE id = ?", id) { cursor ->
            cursor.first {
                // The column is read back as order without quotes, since the cursor's column name
                // has none. The value comes back as a Double and is narrowed to Float. Null map
                // and list decodes become empty.
                EntitySectionStore(text("id"), text("name"), StringMapConverter.fromJson(text("displayName")).orEmpty(),
                    StringMapConverter.fromJson(text("description")).orEmpty(), number("order").toFloat(), int("count"),
                    StringListConverter.fromJson(text("stores")).orEmpty())
            }
        }

    override suspend fun deleteAllExcept(exceptIds: List<String>) = db.write {
        // Builds one ? for each id; for example, [a, b] gives id NOT IN (?,?). An empty list gives
        // id NOT IN (), which SQLite treats as true for every row, so all rows are deleted.
        delete("sections_store", "id NOT IN (" + exceptIds.joinToString(",") { "?" } + ")", exceptIds.toTypedArray())
        Unit
    }

    override suspend fun clear() = db.write { delete("sections_store", null, null); Unit }

    /**
     * Reports no converter classes, because the converters are called directly above.
     */
    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
