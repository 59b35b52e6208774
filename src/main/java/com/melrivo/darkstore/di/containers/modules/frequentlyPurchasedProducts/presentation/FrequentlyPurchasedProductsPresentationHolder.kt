/*
 * Exposes one lazily built view model factory that gathers the five use cases of this feature from
 * their holders. Reading viewModel builds each use case on demand, and the use cases in turn build
 * the module's repositories. Calling clear resets the module, every use case holder and the
 * factory, so the next read rebuilds the whole chain with one consistent set of repository
 * instances.
 */
package com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.presentation

import com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.businessLogic.DecrementQuantityUseCaseHolder
import com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.businessLogic.FetchProductsUseCaseHolder
import com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.businessLogic.IncrementQuantityUseCaseHolder
import com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.businessLogic.ObserveQuantityUpdateUseCaseHolder
import com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.businessLogic.SetProductUseCaseHolder
import com.melrivo.darkstore.di.containers.modules.frequentlyPurchasedProducts.data.FrequentlyPurchasedProductsModule

object FrequentlyPurchasedProductsPresentationHolder {
    /**
     * The property is nullable, but the getter assigns the field before returning, so a sequential
     * read returns a non-null factory.
     */
    var viewModel: FrequentlyPurchasedProductsViewModelFactory? = null
        get() {
            if (field == null) {
                field = FrequentlyPurchasedProductsViewModelFactory(
                    fetchProductsUseCase = FetchProductsUseCaseHolder.getFetchProductsUseCase(),
                    incrementQuantityUseCase = IncrementQuantityUseCaseHolder.getIncrementQuantityUseCase(),
                    decrementQuantityUseCase = DecrementQuantityUseCaseHolder.getDecrementQuantityUseCase(),
                    setProductUseCase = SetProductUseCaseHolder.getSetProductUseCase(),
                    observeQuantityUpdateUseCase = ObserveQuantityUpdateUseCaseHolder.getObserveQuantityUpdateUseCase()
                )
            }
            return field
        }
        /**
         * The private setter means only clear can reset the cached factory from outside the
         * getter.
         */
        private set

    fun clear() {
        // Clearing the module together with all five use case holders keeps rebuilt use cases from
        // holding repositories that differ from the ones other rebuilt use cases receive. The
        // order does not matter, because each call only sets fields to null.
        FrequentlyPurchasedProductsModule.clear()
        FetchProductsUseCaseHolder.clear()
        IncrementQuantityUseCaseHolder.clear()
        DecrementQuantityUseCaseHolder.clear()
        SetProductUseCaseHolder.clear()
        ObserveQuantityUpdateUseCaseHolder.clear()
        // Setting the property through the private setter stores null in the backing field, so the
        // next read rebuilds the factory.
        viewModel = null
    }
}
