/*
 * Shared integer constant, fixed at 111, named SMS_RETRIEVER.
 */
package com.lantevex.melrivo_auth.global

object Constant {
    const val SMS_RETRIEVER: Int = 111

}
