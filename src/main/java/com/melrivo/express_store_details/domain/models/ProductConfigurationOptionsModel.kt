/*
 * Product configuration in one currency: optional addons and type packs, plus a list of base
 * packs.
 */
package com.melrivo.express_store_details.domain.models

import com.melrivo.express_common.domain.models.CurrencyModel

data class ProductConfigurationOptionsModel(
    val currency: CurrencyModel,
    val addons: ProductAddonsModel?,
    val basePacks: List<ProductBasePackModel>,
    val typePacks: ProductTypePacksModel?,
)
