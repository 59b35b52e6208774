/*
 * Exception for a missing device ID, always carrying a non-null message.
 */
package com.melrivo.auth.exception

class NoDeviceIDException(override val message: String) : Exception()
