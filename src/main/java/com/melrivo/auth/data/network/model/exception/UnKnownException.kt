package com.melrivo.auth.data.network.model.exception

/**
 * Plain Exception subclass; its message must be supplied and is never null.
 */
class UnKnownException(override val message: String) : Exception()
