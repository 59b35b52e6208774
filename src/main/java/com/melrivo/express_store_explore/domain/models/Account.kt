package com.melrivo.express_store_explore.domain.models

/**
 * The signed-in user as the address bar shows them: picture and name.
 */
data class Account(val imageUrl: String?, val name: String)
