/*
 * Contract for turning any caught Throwable into one ErrorEntity that says how to show it.
 */
package com.melrivo.loyalty.repos

interface ErrorHandler {
    fun getError(throwable: Throwable): ErrorEntity
}
