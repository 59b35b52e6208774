/*
 * Keeps one recipe's details and products in memory after fetching them, and mirrors the products
 * into the local product table. fetchRecipeDetails must succeed first, because until then the
 * product list is null, lookups return null and increments do nothing. Quantity changes go either
 * to the DAO or, as JSON, to the gateway. observeQuantityUpdate merges later DAO changes into the
 * cached list and emits re-mapped details.
 */
package com.melrivo.darkstore.repositories.recipeDetailsRepository

import com.google.gson.Gson
import com.melrivo.darkstore.database.dao.ProductDao
import com.melrivo.darkstore.database.entities.EntityProduct
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.FetchDetailsUseCase.FetchDetailsResult
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models.ProductDetailsBusinessModel
import com.melrivo.darkstore.modules.recipeProducts.businessLogic.usecase.fetchDetailsUseCase.models.RecipeDetailsBusinessModel
import com.melrivo.darkstore.repositories.ErrorMapper
import com.melrivo.darkstore.repositories.communModels.Product
import com.melrivo.darkstore.repositories.recipeDetailsRepository.model.RecipeProductsListRepositoryDTO
import com.melrivo.darkstore.repositories.recipeDetailsRepository.model.toRecipeDetails
import com.melrivo.darkstore.repositories.recipeDetailsRepository.model.toRecipeProduct
import com.melrivo.darkstore.repositories.recipeDetailsRepository.remoteDataSource.RecipeDetailsApi
import com.melrivo.darkstore.utils.ProductMerger
import com.melrivo.darkstore.wrappers.DarkStoreGateway
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop

class RecipeDetailsRepository(
    private val api: RecipeDetailsApi,
    private val adapter: DarkStoreGateway,
    val productDao: ProductDao
) : RecipeDetailsRepository2 {

    /**
     * Last successful payload, which the observer maps again through toRecipeDetails on each
     * database change.
     */
    private var details: RecipeProductsListRepositoryDTO? = null
    /**
     * Products whose quantity is set to available stock. The list is replaced on each fetch and by
     * each merge in the observer.
     */
    private var cachedProducts: List<Product>? = null

    override suspend fun fetchRecipeDetails(storeId: String, recipeId: String): FetchDetailsResult? {
        try {
            val response = api.fetchRecipeDetails(storeId, recipeId)
            this.details = response.recipeDetails
            // Each copy has quantity set to availableQuantity and is upserted by id while mapping.
            // details is assigned first, so an upsert failure leaves details new and
            // cachedProducts unchanged.
            cachedProducts = response.recipeDetails.products.map { p ->
                p.copy(quantity = p.availableQuantity).also { detail ->
                    productDao.upsertProduct(detail.id, detail)
                }
            }
            return FetchDetailsResult.Success(response.recipeDetails.toRecipeDetails())
        }catch (error : Exception){
            // Any exception is handed to ErrorMapper together with the Loading and Idle states.
            return ErrorMapper.resolveError(error, FetchDetailsResult.Loading, FetchDetailsResult.Idle)
        }
    }

    override suspend fun incrementQuantityInStore(id: String?): Boolean {
        // Raises the cached product's entity quantity by one, for example from 3 to 4, sends it to
        // the gateway as Gson JSON and returns the gateway's answer. An unknown or null id returns
        // false.
        val product = cachedProducts?.find { it.id == id }?.toEntity()
        if(product != null){
            val localProduct = product
            val newQuantity = localProduct.quantity + 1
            localProduct.quantity = newQuantity
            val jsonUpdatedProduct = Gson().toJson(localProduct)
            return adapter.insertProduct(jsonUpdatedProduct)
        }else{
            return false
        }
    }

    override suspend fun incrementQuantity(id: String?) {
        // Makes the same one-step increase but writes it straight to the DAO, and does nothing
        // when the id is not cached.
        val product = cachedProducts?.find { it.id == id }?.toEntity()
        if(product != null){
            val entity = product
            entity.quantity =  entity.quantity.plus(1)
            productDao.insertProductEntity(entity)
        }
    }

    override fun getProduct(productId: String): ProductDetailsBusinessModel? {
        return cachedProducts?.find { it.id == productId }?.toRecipeProduct()
    }

    override fun getProducts(): List<ProductDetailsBusinessModel>? {
        return cachedProducts?.map { it.toRecipeProduct() }
    }

    override suspend fun deleteProduct(id: String?) {
        // A null id returns before the DAO is called.
        return productDao.deleteProduct(id ?: return)
    }

    override suspend fun isQuantityAvailable(id: String?, quantity: Int): Boolean {
        // Returns the gateway's updateProductQuantity result for this id and quantity as it is.
        return adapter.updateProductQuantity(id, quantity)
    }

    override suspend fun isProductInCart(id: String?): Boolean {
        // Returns the gateway's deleteProduct result for this id.
        return adapter.deleteProduct(id)
    }

    override suspend fun updateProductQuantity(productId: String?, newQuantity: Int) {
        productDao.updateProductQuantity(productId ?: return, newQuantity)
    }

    override suspend fun observeQuantityUpdate(): Flow<RecipeDetailsBusinessModel?>? {
        // drop(1) skips the DAO flow's first list, so only later table changes produce emissions.
        return ObserveQuantityFlow(productDao.observeProducts().drop(1),this)
    }

    internal class ObserveQuantityFlow(
        private val updatedProductsFlow : Flow<List<EntityProduct>?>,
        private val recipeDetailsRepository : RecipeDetailsRepository
        ): Flow<RecipeDetailsBusinessModel?> {
        override suspend fun collect(collector: FlowCollector<RecipeDetailsBusinessModel?>) {
            updatedProductsFlow.collect(ObserveQuantityFlowCollector(collector,recipeDetailsRepository))
        }

        internal class ObserveQuantityFlowCollector(
            private val collector : FlowCollector<RecipeDetailsBusinessModel?>,
            private val recipeDetailsRepository: RecipeDetailsRepository
        ): FlowCollector<List<EntityProduct>?>{
            override suspend fun emit(value: List<EntityProduct>?) {
                if (value != null) {
                    // Each non-null list is merged into the cached products, and the cache stays
                    // null if nothing was fetched yet. Every list, null included, triggers an
                    // emission of details mapped again, which is null before any fetch.
                    recipeDetailsRepository.cachedProducts = recipeDetailsRepository.cachedProducts?.let { ProductMerger.mergeEntityProducts(it, value) }
                    recipeDetailsRepository.cachedProducts?.map { it.toRecipeProduct() } ?: emptyList<ProductDetailsBusinessModel>()
                } else {
                    emptyList<ProductDetailsBusinessModel>()
                }
                collector.emit(recipeDetailsRepository.details?.toRecipeDetails())            }

        }

    }


}
