/*
 * Exception with only a message, signalling an initialization failure.
 */
package com.zaltevo.engage.core.util.exception

class EngageInitException(message: String) : Exception(message)
