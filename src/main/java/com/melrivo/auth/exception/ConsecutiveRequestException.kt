/*
 * Exception raised for a consecutive request, carrying a required, non-null message.
 */
package com.melrivo.auth.exception

class ConsecutiveRequestException (override val message: String) : Exception()
