package com.melrivo.express_store_explore.ui.filters

// Always yields null for any item.
private object NoOpLambda : (Any?) -> Nothing? {
    /**
     * Return type Nothing? makes null the only possible result.
     */
    override fun invoke(item: Any?): Nothing? = null
}
