/*
 * Groups the three cart DAOs behind one Room database so the cart can be emptied or replaced as a
 * unit. Each method runs inside withTransaction, so either every table change commits or, if any
 * call throws, none of them does.
 */
package com.melrivo.express_common.database.dao

import androidx.room.withTransaction
import com.melrivo.express_common.database.AppDatabase
import com.melrivo.express_common.database.entities.EntityCartProduct
import com.melrivo.express_common.database.entities.EntityCartProperties
import com.melrivo.express_common.database.entities.EntityCartShop

class CartDao(
    private val db: AppDatabase,
    private val cartPropertiesDao: CartPropertiesDao,
    private val cartShopDao: CartShopDao,
    private val cartProductsDao: CartProductDao
) {
    // Clears every cart table in a single transaction.
    suspend fun delete() {
        db.withTransaction {
            cartProductsDao.clear()
            cartShopDao.clear()
            cartPropertiesDao.clear()
        }
    }

    // Replaces the whole cart content in a single transaction.
    suspend fun deleteAndCreate(
        cartPropert: EntityCartProperties,
        cartShop: EntityCartShop,
        cartProducts: EntityCartProduct
    ) {
        // Each table is cleared just before its single insert, so once the transaction commits
        // each cart table holds exactly the row passed in.
        db.withTransaction {
            cartProductsDao.clear()
            cartProductsDao.insert(cartProducts)
            cartShopDao.clear()
            cartShopDao.insert(cartShop)
            cartPropertiesDao.clear()
            cartPropertiesDao.insert(cartPropert)
        }
    }
}
