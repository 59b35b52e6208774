/*
 * Groups a cart product's selected options into addon, base pack and type pack lists.
 */
package com.melrivo.express_common.database.entities

data class EntityCartProductOptions(
    val addons: List<EntityCartProductOption>,
    val basePacks: List<EntityCartProductOption>,
    val typePacks: List<EntityCartProductOption>
)
