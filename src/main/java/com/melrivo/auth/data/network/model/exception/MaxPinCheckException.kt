/*
 * Exception subclass holding a mandatory message string and no other state.
 */
package com.melrivo.auth.data.network.model.exception

class MaxPinCheckException(override val message: String) : Exception()
