package com.melrivo.express_cart.ui.cart

/**
 * Maps an item index of the recommendation carousel to the content type of the item at that index.
 */
internal class RecommendationIndexLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when i is outside the range of items.
     */
    override fun invoke(i: Int): Any? = contentType(items[i])
}
