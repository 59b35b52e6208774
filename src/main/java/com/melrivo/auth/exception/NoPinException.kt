/*
 * Exception for a missing PIN; the constructor requires the message text.
 */
package com.melrivo.auth.exception

class NoPinException(override val message: String) : Exception()
