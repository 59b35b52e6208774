/*
 * Exception subclass carrying only a mandatory message string.
 */
package com.melrivo.auth.data.network.model.exception

class NoPinException(override val message: String) : Exception()
