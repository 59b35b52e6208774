/*
 * Holds a user's name, email and number; each is mutable, optional and null by default.
 */
package com.melrivo.zendesk.models

data class UserData (
    var userName: String? = null,
    var userEmail: String? = null,
    var userNumber: String? = null)
