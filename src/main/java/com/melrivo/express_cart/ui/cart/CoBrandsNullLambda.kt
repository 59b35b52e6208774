package com.melrivo.express_cart.ui.cart

/**
 * Default content type for the co-brand carousel items: always null.
 */
internal object CoBrandsNullLambda : (Any?) -> Nothing? {
    /**
     * Ignores its argument, so every item gets the same null content type.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
