package com.melrivo.express_store_explore.domain.models

import com.melrivo.express_common.interactor.DarkStoreInteractor.Route

/**
 * Each subclass fixes its own Route. Only CategoryRoute also carries a categoryId.
 */
sealed class SelectedStore(
    val store: StoreModel,
    val route: Route
){
    class HomeRoute(store: StoreModel) : SelectedStore(store, Route.DS_HOME)
    class CategoryRoute(store: StoreModel, val categoryId: String): SelectedStore(store, Route.DS_CATEGORY)
    class SearchRoute(store: StoreModel): SelectedStore(store, Route.DS_SEARCH)
}
