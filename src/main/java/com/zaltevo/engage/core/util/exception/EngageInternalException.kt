package com.zaltevo.engage.core.util.exception

/**
 * Indicates an internal error
 */
class EngageInternalException(message: String) : Exception(message)
