package com.melrivo.express_store_explore.domain.models

import com.melrivo.express_common.interactor.DarkStoreInteractor.RouteType

/**
 * Each subclass fixes its own RouteType. Only CategoryRoute also carries a categoryId.
 */
sealed class SelectedStore(
    val store: StoreModel,
    val route: RouteType
){
    class HomeRoute(store: StoreModel) : SelectedStore(store, RouteType.DS_HOME)
    class CategoryRoute(store: StoreModel, val categoryId: String): SelectedStore(store, RouteType.DS_CATEGORY)
    class SearchRoute(store: StoreModel): SelectedStore(store, RouteType.DS_SEARCH)
}
