/*
 * Wipes cached tables only when no cart exists. clear reads the cart first. If it is null, clear
 * empties eight DAOs inside one Room transaction and returns true; otherwise it touches nothing
 * and returns false.
 */
package com.melrivo.express_common.repo

import androidx.room.withTransaction
import com.melrivo.express_common.database.AppDatabase
import com.melrivo.express_common.database.dao.CachedItemDao
import com.melrivo.express_common.database.dao.CartPropertiesDao
import com.melrivo.express_common.database.dao.CategoryDao
import com.melrivo.express_common.database.dao.ClearDao
import com.melrivo.express_common.database.dao.ProductDao
import com.melrivo.express_common.database.dao.SectionDao
import com.melrivo.express_common.database.dao.StoreFavoriteDao
import com.melrivo.express_common.database.dao.SettingsDao
import com.melrivo.express_common.database.dao.AddressDao
import timber.log.Timber

class CacheRepo(
    private val db: AppDatabase,
    private val cartPropertiesDao: CartPropertiesDao,
    private val sectionStoreDao: CachedItemDao,
    private val storeDao: StoreFavoriteDao,
    private val storeSpecialOfferDao: AddressDao,
    private val storeDiscountDao: SettingsDao,
    private val storeCategoriesDao: CategoryDao,
    private val storeCategoryDao: SectionDao,
    private val categoryProductsDao: ClearDao,
    private val categoryProductDao: ProductDao,
) {

    suspend fun clear(): Boolean {
       var cleared = false
        val currentCart = cartPropertiesDao.getCart()
        // Only a null cart leads to clearing; the cart DAO itself is never cleared here.
        if(currentCart == null){
            // Set before the transaction runs, so a transaction that throws propagates the
            // exception rather than returning this value.
            cleared = true
            // withTransaction makes the eight clears commit together, so a failure partway rolls
            // back the earlier clears.
            db.withTransaction {
                sectionStoreDao.clear()
                storeDao.clear()
                storeSpecialOfferDao.clear()
                storeDiscountDao.clear()
                storeCategoriesDao.clear()
                storeCategoryDao.clear()
                categoryProductsDao.clear()
                categoryProductDao.clear()
            }
            Timber.d("CACHE: cleared")
        }
        return cleared

    }

}
