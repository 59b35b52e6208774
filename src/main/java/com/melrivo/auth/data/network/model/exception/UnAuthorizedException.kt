package com.melrivo.auth.data.network.model.exception

import java.io.IOException

/**
 * IOException subclass with a required message, so handlers that catch IOException receive it.
 */
class UnAuthorizedException(override val message: String) : IOException()
