/*
 * Names which dark store screen to open; each route carries its store, and Category also carries a
 * category id.
 */
package com.melrivo.express.domain.models

sealed class DarkStoreRoute(val darkStore: DarkStore) {
    class Home(darkStore: DarkStore) : DarkStoreRoute(darkStore)
    class Category(darkStore: DarkStore, val categoryId: String) : DarkStoreRoute(darkStore)
    class Search(darkStore: DarkStore) : DarkStoreRoute(darkStore)
}
