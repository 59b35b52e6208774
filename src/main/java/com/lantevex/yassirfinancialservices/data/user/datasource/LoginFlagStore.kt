/*
 * Process-wide singleton holding one nullable Boolean flag, initially false.
 */
package com.lantevex.yassirfinancialservices.data.user.datasource

object LoginFlagStore {
    var flag: Boolean? = false
}
