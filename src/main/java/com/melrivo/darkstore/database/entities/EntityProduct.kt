/*
 * Row of the products table. It holds a quantity, totals, an optional discount and the full
 * Product, with the last two stored as JSON text through the converters.
 */
package com.melrivo.darkstore.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melrivo.darkstore.repositories.communModels.DiscountItem
import com.melrivo.darkstore.repositories.communModels.Product

@Entity(tableName = "products")
data class EntityProduct(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "product_id")
    val productId: String,
    var quantity: Int = 1,
    val total: Double,
    val grandTotal: Double,
    @ColumnInfo(name = "is_recommended")
    var isRecommended: Boolean? = false,
    val discountItem: DiscountItem? = null,
    val product: Product,
)
