/*
 * Groups the categories, sections and stores lists with a nullable default service id.
 */
package com.melrivo.express_store_explore.domain.models

data class CategoriesSectionsStoresModel(
    val categories: List<CategoryModel>,
    val sections: List<SectionModel>,
    val stores: List<StoreModel>,
    val defaultServiceId: String?,
)
