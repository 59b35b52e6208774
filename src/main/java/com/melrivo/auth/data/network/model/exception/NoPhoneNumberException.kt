/*
 * Plain Exception subclass; its non-null message is passed to the constructor.
 */
package com.melrivo.auth.data.network.model.exception

class NoPhoneNumberException(override val message: String) : Exception()
