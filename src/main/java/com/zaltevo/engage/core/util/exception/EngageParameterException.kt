package com.zaltevo.engage.core.util.exception

/**
 * Indicates invalid inputs to logic within the sdk
 */
class EngageParameterException(message: String) : Exception(message)
