/*
 * A single module-internal holder for a mutable session token, null until set.
 */
package com.lantevex.yassirfinancialservices.domain.config.model

internal object SessionHolder {
    var token: String? = null
}
