/*
 * Exception that overrides the nullable Throwable message with a required non-null one.
 */
package com.melrivo.auth.data.network.model.exception

class NoDeviceIDException(override val message: String) : Exception()
