package com.melrivo.express_common.domain

/** The languages of the express screens; code is what the settings store keeps. */
enum class LocaleSettings(val code: String) {
    EN("en"),
    FR("fr"),
    AR("ar");

    val language: String get() = code
}
