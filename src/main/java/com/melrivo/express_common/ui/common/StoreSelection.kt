/*
 * Three store-choice states: none, selected by id, or confirmed by id.
 */
package com.melrivo.express_common.ui.common

sealed interface StoreSelection {
    class NoStore : StoreSelection
    class StoreSelected(val storeId: String) : StoreSelection
    class StoreConfirmed(val storeId: String) : StoreSelection
}
