/*
 * Stores and loads EntityCategoryProduct rows in category_product through the shared write and
 * read helpers, with one column for each property. The list, map and offer properties are kept as
 * JSON text. The converters encode them in insert and decode them in getById, so both methods must
 * use the same column names and converters. Rows are keyed by id.
 */
package com.melrivo.express_common.database.dao

import android.database.sqlite.SQLiteDatabase
import androidx.core.content.contentValuesOf
import androidx.room.RoomDatabase
import com.melrivo.express_common.database.converters.MapStringPairStringTypeConverter
import com.melrivo.express_common.database.converters.ProductOfferConverter
import com.melrivo.express_common.database.converters.StringListConverter
import com.melrivo.express_common.database.entities.EntityCategoryProduct

/** ProductDao on the category_product table of AppDatabase schema 27. */
class CategoryProductDaoImpl(private val db: RoomDatabase) : ProductDao {

    /**
     * Runs inside a write transaction. With CONFLICT_REPLACE, a product whose id is already stored
     * replaces the old row instead of failing.
     */
    override suspend fun insert(product: EntityCategoryProduct) = db.write {
        // A null offerDetails is stored as SQL NULL, because the converter only runs on a non-null
        // offer.
        insert("category_product", SQLiteDatabase.CONFLICT_REPLACE, contentValuesOf(
            "id" to product.id, "categories" to StringListConverter.toJson(product.categories), "title" to product.title,
            "currentPrice" to product.currentPrice, "originalPrice" to product.originalPrice, "visibility" to product.visibility,
            "description" to product.description, "priceDiscount" to product.priceDiscount,
            "priceDiscountPercent" to product.priceDiscountPercent, "image" to product.image,
            "unit" to MapStringPairStringTypeConverter.toJson(product.unit), "quantityPerUnit" to product.quantityPerUnit,
            "maxQuantity" to product.maxQuantity, "availability" to product.availability,
            "hasConfiguration" to product.hasConfiguration, "gallery" to StringListConverter.toJson(product.gallery),
            "offerDetails" to product.offerDetails?.let { ProductOfferConverter.toJson(it) },
            "isGroceryRecommendedProduct" to product.isGroceryRecommendedProduct,
            "isCartRecommendedProduct" to product.isCartRecommendedProduct))
        // Drops the row id that insert returns, so the method yields Unit.
        Unit
    }

    /**
     * A null where clause matches every row, so this empties the table.
     */
    override suspend fun clear() = db.write { delete("category_product", null, null); Unit }

    /**
     * Gives null when no row has the id.
     */
    override suspend fun getById(id: String): EntityCategoryProduct? =
        db.read("SELECT * FROM category_product WHERE id = ?", id) { cursor ->
            cursor.first {
                // The arguments are positional, so they must follow EntityCategoryProduct's
                // parameter order. Nullable columns use the OrNull readers because text and flag
                // cannot give null. orEmpty turns a null list decode into an empty list.
                EntityCategoryProduct(text("id"), StringListConverter.fromJson(text("categories")).orEmpty(), text("title"),
                    text("currentPrice"), textOrNull("originalPrice"), int("visibility"), text("description"),
                    flag("priceDiscount"), int("priceDiscountPercent"), text("image"),
                    MapStringPairStringTypeConverter.fromJson(textOrNull("unit")), int("quantityPerUnit"), int("maxQuantity"),
                    flag("availability"), flag("hasConfiguration"), StringListConverter.fromJson(text("gallery")).orEmpty(),
                    textOrNull("offerDetails")?.let { ProductOfferConverter.fromJson(it) },
                    flagOrNull("isGroceryRecommendedProduct"), flagOrNull("isCartRecommendedProduct"))
            }
        }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
