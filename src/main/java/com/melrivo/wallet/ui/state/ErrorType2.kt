/*
 * Two error kinds, each of which carries a short string code.
 */
package com.melrivo.wallet.ui.state

enum class ErrorType2(val code: String) {
    GPS_ERROR("gps"),

    OTHER_ERROR("other")
}
