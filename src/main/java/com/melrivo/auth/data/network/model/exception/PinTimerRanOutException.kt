/*
 * Exception subclass whose only state is a required non-null message.
 */
package com.melrivo.auth.data.network.model.exception

class PinTimerRanOutException(override val message: String) : Exception()
