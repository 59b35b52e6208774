/*
 * Plain Exception subclass; the caller must supply a message, and it cannot be null.
 */
package com.melrivo.auth.data.network.model.exception

class InvalidPinException(override val message: String) : Exception()
