package com.melrivo.express_cart.ui.cart

/**
 * Maps an item index of the co-brand carousel to the content type of the item at that index.
 */
internal class CoBrandsIndexLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when i is outside the range of items.
     */
    override fun invoke(i: Int): Any? = contentType(items[i])
}
