/*
 * Exception whose non-null message is required when it is constructed.
 */
package com.melrivo.auth.data.network.model.exception

class ConsecutiveRequestException(override val message: String) : Exception()
