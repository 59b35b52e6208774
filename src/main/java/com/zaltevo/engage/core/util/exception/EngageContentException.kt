/*
 * Exception for content problems, optionally wrapping the JSONException that caused it.
 */
package com.zaltevo.engage.core.util.exception

import org.json.JSONException

class EngageContentException : Exception {

    constructor(message: String, jse: JSONException) : super(message, jse)

    constructor(message: String) : super(message)
}
