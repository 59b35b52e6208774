/*
 * Read-only contract exposing a nullable store id, user id and coordinates held as text.
 */
package com.melrivo.darkstore.modules.home.businessLogic.model

interface StoreCredentials {
    val storeId: String?
    val latitude: String?
    val longitude: String?
    val userId: String?
}
