package com.melrivo.express_store_explore.data

/**
 * Shared state read by the response mappers
 * when resolving image urls.
 */
object ExploreStateHolder {
    /**
     * Read at the moment a mapper resolves a url. Set it before mapping, because urls that are
     * already mapped do not pick up later changes.
     */
    var currentAddress: String = ""
}
