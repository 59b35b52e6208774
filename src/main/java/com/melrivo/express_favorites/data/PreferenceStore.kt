/*
 * Process-wide mutable string that the favorite mappers pass as the image base URL.
 */
package com.melrivo.express_favorites.data

object PreferenceStore {
    var storedValue = ""
}
